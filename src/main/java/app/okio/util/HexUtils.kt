/*
 * Looks up which segment of a SegmentedByteString holds a byte offset, and converts hex digit
 * characters to their values. The lookup is a binary search over the directory of cumulative
 * segment end offsets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.okio.util

import okio.SegmentedByteString
import strings.StringDecoder

/** Returns the index of the segment that contains the `pos`-th byte of data. */
internal fun SegmentedByteString.segment(pos: Int): Int {
  // Binary search over the directory for pos + 1.
  val directory = this.directory
  val value = pos + 1
  var low = 0
  var high = segments.size - 1
  var index: Int
  while (true) {
    if (low > high) {
      index = -low - 1
      break
    }
    val mid = (low + high) ushr 1
    val midValue = directory[mid]
    if (midValue < value) {
      low = mid + 1
    } else if (midValue > value) {
      high = mid - 1
    } else {
      index = mid
      break
    }
  }
  // On a miss, index is minus the insertion point minus one, and inv() turns it back into the
  // insertion point. For example, with directory [3, 7] and pos 3, the search for 4 ends with low
  // 1, so index is -2 and the result is segment 1.
  return if (index < 0) index.inv() else index
}

@JvmField
val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
    'a', 'b', 'c', 'd', 'e', 'f')

/**
 * Both letter cases are accepted, so 'C' and 'c' both give 12.
 */
fun Char.hexDigitToInt(): Int = when (this) {
  in '0'..'9' -> this - '0'
  in 'a'..'f' -> this - 'a' + 10
  in 'A'..'F' -> this - 'A' + 10
  else -> throw IllegalArgumentException(StringDecoder.decode(28961) + this)
}
