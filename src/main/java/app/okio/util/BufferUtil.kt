@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.okio.util

import okio.Buffer as Buffer2
import okio.Options
import okio.Segment
import java.io.EOFException
import strings.StringDecoder

@JvmField
val CONSTANT_BYTES: ByteArray = StringDecoder.decode(28983).toByteArray(kotlin.text.Charsets.UTF_8)

/**
 * Walks the trie of [options] over the bytes of this buffer and returns the index of the matching
 * option, or a negative value when none matches.
 */
fun Buffer2.select(
  options: Options,
  selectTruncated: Boolean
): Int {
  // An empty buffer matches nothing; with selectTruncated it returns -2 instead of -1, so the
  // caller can tell that more input might still match.
  val head = this.head ?: return if (selectTruncated) -2 else -1

  var s: Segment? = head
  var pos = head.pos
  var limit = head.limit
  val trie = options.trie
  var data: ByteArray = head.data

  var possiblePrefixMatch = -1
  var triePos = 0

  navigateTrie@ while (true) {
    // Each trie node starts with two ints: its scan or select count, then the option index to fall
    // back on (-1 when the node adds none).
    val scanOrSelect = trie[triePos++]
    val selectChoiceCount = trie[triePos++]
    if (selectChoiceCount != -1) {
      possiblePrefixMatch = selectChoiceCount
    }

    if (s == null) break

    var nextStep = 0
    if (scanOrSelect < 0) {
      // Scan the prefix of this segment, starting at pos.
      val scanByteLimit = triePos + -1 * scanOrSelect

      while (true) {
        val byte = data[pos++].toInt() and 0xff
        if (byte != trie[triePos++]) return possiblePrefixMatch
        val scanComplete = triePos == scanByteLimit

        // Advance to the next buffer segment if this one is exhausted.
        if (pos == limit) {
          // Segments link in a ring, so getting back to head means every byte has been read.
          s = s!!.next!!
          pos = s.pos
          limit = s.limit
          data = s.data
          if (s === head) {
            if (!scanComplete) {
              // The buffer ran out before the scan completed.
              break@navigateTrie
            }
            s = null // No more segments. The scan is complete.
          }
        }
        if (scanComplete) {
          nextStep = trie[triePos] // Select node starts next.
          break
        }
      }
    } else { // It's a selection node.
      // Find a matching byte in the trie.
      val choiceCount = scanOrSelect
      val byte = data[pos++].toInt() and 0xff
      val selectLimit = triePos + choiceCount
      while (true) {
        if (triePos == selectLimit) return possiblePrefixMatch
        if (byte == trie[triePos]) {
          nextStep = trie[triePos + choiceCount]

          // Advance to the next buffer segment if this one is exhausted.
          if (pos == limit) {
            s = s!!.next!!
            pos = s.pos
            limit = s.limit
            data = s.data
            if (s === head) {
              s = null
            }
          }
          break
        }
        triePos++
      }
    }

    // If next is positive it's an int to return. Otherwise it's the trie position of the next node.
    if (nextStep >= 0) return nextStep
    // A negative step is the negated trie position of the next node.
    triePos = -nextStep
  }

  // The buffer ended inside the trie, so a longer input could still complete a match.
  if (selectTruncated) return -2
  return possiblePrefixMatch
}

/** Reads [newline] bytes as a line and skips the trailing `\n` or `\r\n`. */
@Throws(EOFException::class)
fun Buffer2.readUtf8Line(newline: Long): String =
  when {
    // The check newline > 0 keeps getByte from reading index -1 when the line is empty.
    newline > 0 && this[newline - 1] == '\r'.code.toByte() -> {
      // Read everything until '\r\n', then skip the '\r\n'.
      val result = readUtf8(newline - 1L)
      // This skips both the '\r' and the '\n' left after the read.
      skip(2L)
      result
    }
    else -> {
      // Read everything until '\n', then skip the '\n'.
      val result = readUtf8(newline)
      skip(1L)
      result
    }
  }
