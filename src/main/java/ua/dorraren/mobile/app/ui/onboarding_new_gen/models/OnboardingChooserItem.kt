/*
 * Holds one choice in an onboarding chooser list: a serializable payload, the label shown for it
 * and whether it is selected. It can be written to a Parcel and rebuilt by CREATOR. For list
 * diffing, sameWith treats two items as the same row when their payloads are equal, while
 * hasSameContentWith uses equals, which compares all three fields, so a changed label or selection
 * counts as new content for the same row.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.list.items.DiffItem
import kotlinx.coroutines.internal.m_2
import strings.StringDecoder
import java.io.Serializable

class OnboardingChooserItem(
    val payload: Serializable,
    val label: CharSequence,
    val selected: Boolean
) : Parcelable, DiffItem {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingChooserItem> {
            // Reads the fields in the order writeToParcel writes them: payload, then label, then
            // selected as an int where any non-zero value means true.
            override fun createFromParcel(parcel: Parcel) = OnboardingChooserItem(
                parcel.readSerializable()!!,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<OnboardingChooserItem?> = arrayOfNulls(size)
        }
    }

    /**
     * No change payload is offered for a changed item.
     */
    override fun getChangePayload(other: DiffItem): Any? = null

    override fun hasSameContentWith(other: DiffItem): Boolean = this == other

    override fun toString(): String = m_2.m(
        StringBuilder(StringDecoder.decode(37334))
            .append(payload)
            .append(StringDecoder.decode(37335))
            .append(label)
            .append(StringDecoder.decode(37336)),
        selected,
        ')',
    )

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingChooserItem) return false
        if (payload != other.payload) return false
        if (label != other.label) return false
        if (selected != other.selected) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, with the 31 multiplier, and selected adds
     * 1 or 0.
     */
    override fun hashCode(): Int {
        var result = payload.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    override fun sameWith(other: DiffItem): Boolean = other is OnboardingChooserItem && other.payload == payload

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(payload)
        TextUtils.writeToParcel(label, parcel, flags)
        parcel.writeInt(if (selected) 1 else 0)
    }
}
