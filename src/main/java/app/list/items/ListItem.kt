/*
 * A named list row with an icon, badge, optional subtitle, hint and tint. It implements DiffItem
 * so that a row's identity depends on its name alone, while content equality covers every field.
 */
package app.list.items

import kotlinx.coroutines.internal.m_2
import strings.StringDecoder

class ListItem(
    val name: String,
    val iconRes: Int,
    subtitle: String?,
    val badgeRes: Int,
    val hint: CharSequence?,
    val tintColor: Int?,
) : DiffItem {

    val subtitle: CharSequence? = subtitle

    /**
     * Identity uses only the name. Two rows named "Cards" with different icons count as the same
     * row whose content changed.
     */
    override fun sameWith(other: DiffItem): Boolean {
        return other is ListItem && other.name == name
    }

    /**
     * Content equality is the full equals below, so any field difference counts as changed
     * content.
     */
    override fun hasSameContentWith(other: DiffItem): Boolean = this == other

    /**
     * No partial-change payload is ever produced.
     */
    override fun getChangePayload(other: DiffItem): Any? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ListItem) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (iconRes != other.iconRes) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (badgeRes != other.badgeRes) {
            return false
        }
        if (hint != other.hint) {
            return false
        }
        if (tintColor != other.tintColor) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order that equals compares them, and null subtitle, hint
        // or tint each add 0.
        var result = name.hashCode() * 31
        result = m_2.b(iconRes, result, 31)
        result = (result + (subtitle?.hashCode() ?: 0)) * 31
        result = m_2.b(badgeRes, result, 31)
        result = (result + (hint?.hashCode() ?: 0)) * 31
        // The last field is added without a further multiply by 31.
        return result + (tintColor?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StringDecoder.decode(20754) + name +
                StringDecoder.decode(20755) + iconRes +
                StringDecoder.decode(20756) + subtitle +
                StringDecoder.decode(20757) + badgeRes +
                StringDecoder.decode(20758) + hint +
                StringDecoder.decode(20759) + tintColor +
                ')'
    }
}
