/*
 * A single shared instance, current, supplies the default random source; each defaultRandom call
 * builds a new ThreadLocalRandomSource.
 */
package app.platform

import app.random.RandomSource
import app.random.ThreadLocalRandomSource

/**
 * The platform's implementations that RandomSource.Default delegates to.
 */
open class PlatformImplementations {

    open fun defaultRandom(): RandomSource = ThreadLocalRandomSource()

    companion object {
        @JvmField
        val current = PlatformImplementations()
    }
}
