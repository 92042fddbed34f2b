/*
 * Callback is a fun interface, so a lambda can implement it.
 */
package app.proto

/**
 * Holder of [Callback], which receives an int result posted from another thread.
 */
class ProtoField {
    fun interface Callback {
        fun onResult(result: Int)
    }
}
