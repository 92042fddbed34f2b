/*
 * Offers an init entry point that does nothing, so calling it any number of times has no effect.
 */
package guard

/**
 * The string decoder's set-up as the Hilt application base calls it. The decoder stand-in
 * (strings.StringDecoder) has no table, so there is nothing to set up.
 */
object ResourceInitializer {
    @JvmStatic
    fun init() = Unit
}
