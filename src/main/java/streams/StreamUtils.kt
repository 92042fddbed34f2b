/*
 * Static helpers for Java callers. readAll closes its input, while copy closes neither stream.
 */
package streams

import java.io.InputStream
import java.io.OutputStream

/** Stream helpers: read a whole stream as UTF-8 text, copy one stream into another. */
object StreamUtils {
    @JvmStatic
    fun readAll(input: InputStream): String = input.use { it.readBytes().toString(Charsets.UTF_8) }

    /**
     * Returns the number of bytes copied.
     */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
