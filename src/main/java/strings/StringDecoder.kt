/*
 * Maps integer ids to strings with no lookup. init and register do nothing, so decode needs no
 * set-up call or call order before it.
 */
package strings

/**
 * Stand-in for the app's string decoder, which the tree calls but does not hold. It decodes nothing:
 * every id comes back as its own decimal digits (decode(36895) is "36895"). There is no table and no
 * hidden text; a key that must match the other side of a protocol matches because both sides call this.
 */
object StringDecoder {

    @JvmStatic
    fun decode(id: Int): String = id.toString()

    /** The decoder's per-class set-up; with no table there is nothing to set up. */
    @JvmStatic
    fun init(owner: Class<*>, count: Int) = Unit

    /** The decoder's per-class set-up for the shaded protos; with no table there is nothing to register. */
    @JvmStatic
    fun register(owner: Class<*>, count: Int) = Unit
}
