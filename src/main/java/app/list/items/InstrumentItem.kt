/*
 * An immutable list row that pairs an instrument with up to three optional texts. It has value
 * equality over all four fields.
 */
package app.list.items

import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.product.Instrument

class InstrumentItem(
    instrument: Instrument,
    title: String?,
    subtitle: String?,
    description: String?,
) {

    /**
     * The field is typed Any, so equality and hashing rely on Instrument's own equals and
     * hashCode.
     */
    val instrument: Any = instrument
    /**
     * The texts are stored as CharSequence, and equals compares them with their own equals, so two
     * different CharSequence kinds with the same characters may not be equal.
     */
    val title: CharSequence? = title
    val subtitle: CharSequence? = subtitle
    val description: CharSequence? = description

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InstrumentItem) {
            return false
        }
        if (instrument != other.instrument) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (description != other.description) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31 in the order that equals compares them, and a
        // null text adds 0.
        var result = instrument.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(20451) + instrument +
                StringDecoder.decode(20452) + title +
                StringDecoder.decode(20453) + subtitle +
                StringDecoder.decode(20454) + description +
                ')'
    }
}
