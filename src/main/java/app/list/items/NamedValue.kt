/*
 * A label and value pair, both possibly null, with value equality and a text form.
 */
package app.list.items

import kotlinx.coroutines.internal.m_2
import strings.StringDecoder

class NamedValue(
    val label: String?,
    val value: String?,
) {

    override fun toString(): String {
        // The text is built from a decoded prefix, the label and a decoded separator. m_2.m then
        // finishes it with the value and a closing parenthesis.
        return m_2.m(
            StringBuilder(StringDecoder.decode(20730)).append(label).append(StringDecoder.decode(20731)),
            value,
            ')'
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NamedValue) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null label starts the hash at 0, and a null value adds 0.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
