/*
 * A no-op loading entry point: calling it any number of times, in any order, changes nothing.
 */
package strings

/**
 * The string decoder's loading step as the application calls it before any decode. The decoder
 * stand-in ([StringDecoder]) has no table, so there is nothing to load.
 */
object ResourceInitializer {
    @JvmStatic
    fun load() = Unit
}
