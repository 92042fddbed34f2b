/*
 * Index checks that return quietly when the index is valid and otherwise throw
 * IndexOutOfBoundsException with a message built by MessageFormatter; a negative size raises
 * IllegalArgumentException instead. checkRangeIndexes hands the message for an out-of-range
 * position to badPositionMessage. It builds its own message only when both ends are in range but
 * end comes before start.
 */
package app.tapandpay.client;

import strings.StringDecoder;

public final class ArgumentChecks {
  public static void checkElementIndex(int index, int size) {
    // Valid means 0 <= index < size; index 3 with size 3 fails.
    if (index >= 0 && index < size) {
      return;
    }
    String indexName = StringDecoder.decode(680);
    String format;
    // A negative index is reported before the size is looked at, so index -1 with size -5 gets the
    // index message, not the size error.
    if (index < 0) {
      Object[] objectIndex = {indexName, index};
      format = MessageFormatter.format(StringDecoder.decode(683), objectIndex);
    } else if (size < 0) {
      throw new IllegalArgumentException(
              kotlinx.coroutines.internal.m_2.g(StringDecoder.decode(681), size));
    } else {
      Object[] objectSize = {indexName, index, size};
      format = MessageFormatter.format(StringDecoder.decode(682), objectSize);
    }
    throw new IndexOutOfBoundsException(format);
  }

  public static void checkRangeIndexes(int start, int end, int size) {
    // Valid means 0 <= start <= end <= size; an empty range with start equal to end passes.
    if (start >= 0 && end >= start && end <= size) {
      return;
    }
    String format;
    if (start < 0 || start > size) {
      format = badPositionMessage(start, size, StringDecoder.decode(686));
    } else if (end < 0 || end > size) {
      format = badPositionMessage(end, size, StringDecoder.decode(685));
    } else {
      // Reached only when both ends lie in [0, size] but end < start, for example start 4, end 2,
      // size 5.
      Object[] objectArray = {end, start};
      format = MessageFormatter.format(StringDecoder.decode(684), objectArray);
    }
    throw new IndexOutOfBoundsException(format);
  }


  /**
   * Returns the message instead of throwing it, except that a negative size throws here.
   */
  public static String badPositionMessage(int index, int size, String positionName) {
    if (index < 0) {
      Object[] objectIndex = {positionName, index};
      return MessageFormatter.format(StringDecoder.decode(687), objectIndex);
    } else if (size < 0) {
      throw new IllegalArgumentException(
              kotlinx.coroutines.internal.m_2.g(StringDecoder.decode(689), size));
    } else {
      Object[] objectSize = {positionName, index, size};
      return MessageFormatter.format(StringDecoder.decode(688), objectSize);
    }
  }
}
