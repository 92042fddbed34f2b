/*
 * Abstract random source that builds every Int from nextBits. The companion Default forwards each
 * call to a platform generator that is read once, when the companion is initialized.
 */
package app.random

import app.platform.PlatformImplementations
import strings.StringDecoder

import java.io.Serializable

abstract class RandomSource {

    abstract fun nextBits(bitCount: Int): Int

    open fun nextInt(): Int = nextBits(32)

    open fun nextInt(from: Int, until: Int): Int {
        require(until > from) {
            StringDecoder.decode(26299) + from + StringDecoder.decode(26300) + until + StringDecoder.decode(26301)
        }

        val n = until - from

        // n equals MIN_VALUE when until - from overflows to exactly 2^31, which is still a usable
        // span.
        return if (n > 0 || n == Int.MIN_VALUE) {
            val rnd = if (n and -n == n) {  // n is a power of 2
                // For n=8 there are 28 leading zeros, so 3 bits are drawn, giving 0..7.
                val bitCount = 31 - n.countLeadingZeroBits()
                nextBits(bitCount)
            } else {
                var v: Int
                do {
                    val bits = nextInt().ushr(1)
                    v = bits % n
                } while (bits - v + (n - 1) < 0)

                v
            }

            from + rnd
        } else {
            // The span is wider than 2^31, so full Ints are drawn until one falls in [from,
            // until).
            var v: Int
            do {
                v = nextInt()
            } while (v < from || v >= until)

            v
        }
    }

    /**
     * The default implementation of `RandomSource`.
     *
     * It delegates to the platform's random-number generator.
     */
    companion object Default : RandomSource(), Serializable {
        @JvmField
        val platformRandom: RandomSource = PlatformImplementations.current.defaultRandom()

        override fun nextBits(bitCount: Int) = platformRandom.nextBits(bitCount)

        override fun nextInt() = platformRandom.nextInt()
        override fun nextInt(from: Int, until: Int): Int = platformRandom.nextInt(from, until)
    }
}
