/*
 * A list entry that pairs a key with an optional instrument for list diffing. Only the key decides
 * row identity, while content equality compares both key and instrument. A row whose instrument
 * goes from null to loaded therefore counts as the same row with changed content.
 */
package home.wallet

import app.list.items.DiffItem
import ua.dorraren.mobile.app.data.network.model.product.Instrument

internal class InstrumentItem(val key: String, val instrument: Instrument?) : DiffItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstrumentItem) return false

        if (key != other.key) return false
        if (instrument != other.instrument) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null instrument adds 0, keeping hashCode consistent with equals.
        result = 31 * result + (instrument?.hashCode() ?: 0)
        return result
    }

    override fun sameWith(target: DiffItem): Boolean =
        target is InstrumentItem && target.key == key

    override fun hasSameContentWith(target: DiffItem): Boolean = this == target

    /**
     * There is no partial payload, so a content change rebinds the whole row.
     */
    override fun getChangePayload(target: DiffItem): Any? = null

    override fun toString(): String {
        return "${strings.StringDecoder.decode(2593)}$key${strings.StringDecoder.decode(2594)}$instrument)"
    }
}
