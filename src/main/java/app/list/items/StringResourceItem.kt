/*
 * A list row whose text comes either from a string resource or from a plain string, with an
 * enabled flag and an optional badge. For DiffItem, full equality decides both identity and
 * content.
 */
package app.list.items

import android.content.Context
import strings.StringDecoder

class StringResourceItem(
    val textRes: Int = 0,
    text: String? = null,
    val enabled: Boolean = false,
    val badgeRes: Int? = null,
) : DiffItem {

    val text: CharSequence? = text

    /**
     * Identity is full equality here. Changing any field, even enabled, makes it a different item
     * rather than the same item with changed content.
     */
    override fun sameWith(other: DiffItem): Boolean = this == other

    override fun hasSameContentWith(other: DiffItem): Boolean = this == other

    override fun getChangePayload(other: DiffItem): Any? = null

    fun getText(context: Context): CharSequence? {
        // A textRes of 0 means there is no resource. StringResourceItem(text = "abc") yields
        // "abc", and any non-zero textRes wins over text. With neither set, the result is null.
        return if (textRes == 0) text else context.getString(textRes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringResourceItem) {
            return false
        }
        if (textRes != other.textRes) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (badgeRes != other.badgeRes) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = textRes.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        // The enabled flag adds 1 or 0. A null badgeRes adds 0.
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (badgeRes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(20723) + textRes +
                StringDecoder.decode(20724) + text +
                StringDecoder.decode(20725) + enabled +
                StringDecoder.decode(20726) + badgeRes +
                ')'
    }
}
