/*
 * Parcelable value holding the optional title, subtitle and description of one onboarding
 * advertising item, plus its type, which defaults to AdvertisingItemType.UNKNOWN. writeToParcel
 * and CREATOR must keep the same field order: title, subtitle, description, type, with the enum
 * sent as its constant name. equals and hashCode both use all four fields, and a null text hashes
 * as 0.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.models

import app.address.AdvertisingItemType
import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder

class OnboardingNGAdvItem(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val type: AdvertisingItemType = AdvertisingItemType.UNKNOWN,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingNGAdvItem> {
            // valueOf throws IllegalArgumentException if the stored name matches no
            // AdvertisingItemType constant. writeToParcel always writes a non-null name because
            // type is non-null, so the assertion holds for parcels written by this class.
            override fun createFromParcel(parcel: Parcel) = OnboardingNGAdvItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                AdvertisingItemType.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<OnboardingNGAdvItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingNGAdvItem) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String = StringBuilder(StringDecoder.decode(8974))
        .append(title)
        .append(StringDecoder.decode(8975))
        .append(subtitle)
        .append(StringDecoder.decode(8976))
        .append(description)
        .append(StringDecoder.decode(8977))
        .append(type)
        .append(')')
        .toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        // The name is stored rather than the ordinal, so reordering the enum constants does not
        // change what is read back.
        parcel.writeString(type.name)
    }
}
