/*
 * Picks a uniform Int from an inclusive range and rejects an empty range with
 * IllegalArgumentException.
 */
package app.random

import strings.StringDecoder

fun RandomSource.Default.nextIntInRange(range: IntRange): Int {
    if (range.isEmpty()) throw IllegalArgumentException(StringDecoder.decode(26078) + range)
    return if (range.last < Int.MAX_VALUE)
        nextInt(range.first, range.last + 1)
    else if (range.first > Int.MIN_VALUE)
        // When last is MAX_VALUE, the range is shifted down one and the result is shifted back, so
        // 5..MAX_VALUE becomes nextInt(4, MAX_VALUE)+1.
        nextInt(range.first - 1, range.last) + 1
    else
        nextInt()
}
