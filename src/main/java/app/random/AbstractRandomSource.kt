/*
 * Subclasses supply random, which both nextInt and nextBits read. In nextBits a bitCount of 0
 * shifts by 32, which the JVM treats as a shift of 0, so it is the mask (-0) shr 31 = 0 that
 * yields 0. For bitCount 8 the shift is 24 and the mask is all ones.
 */
package app.random

import java.util.Random

/**
 * A RandomSource that draws its bits from a java.util.Random.
 */
internal abstract class AbstractRandomSource : RandomSource() {

    abstract val random: Random

    // The upper bitCount bits of a random int; 0 bits give 0.
    override fun nextBits(bitCount: Int): Int =
        random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = random.nextInt()
}
