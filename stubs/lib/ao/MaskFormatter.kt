/*
 * Stand-in for the input-mask library's MaskFormatter (package `ao` as the code names it; the library is not served
 * here). Formats a value through a mask: each '#' in the mask takes the next character of the value, every other mask
 * character is written as is. A value that does not fill the mask exactly throws MaskFormatException.
 */
package ao

class MaskFormatException(message: String) : Exception(message)

class MaskFormatter(private val mask: String, private val placeholder: Char?) {

    fun format(value: String): String {
        val out = StringBuilder()
        var next = 0
        for (m in mask) {
            if (m == '#') {
                if (next < value.length) out.append(value[next++])
                else out.append(placeholder ?: throw MaskFormatException(value))
            } else {
                out.append(m)
            }
        }
        if (next != value.length) throw MaskFormatException(value)
        return out.toString()
    }
}
