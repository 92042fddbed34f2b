/*
 * Parcelable value holding an advertisement's optional texts and link, its category and an
 * optional badge. writeToParcel and CREATOR must keep the same field order, because Parcel data is
 * read back by position.
 */
package ua.dorraren.mobile.app.ui.welcome.data.model

import android.os.Parcel
import android.os.Parcelable
import advertising.model.AdvCategory

data class AdvItem(
    val title: String? = null,
    val subtitle: String? = null,
    val url: String? = null,
    val kind: AdvCategory = AdvCategory.UNKNOWN,
    val badge: String? = null,
) : Parcelable {

    /**
     * Writes the category by its enum name. On reading, valueOf throws IllegalArgumentException if
     * that name matches no AdvCategory constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(url)
        parcel.writeString(kind.name)
        parcel.writeString(badge)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvItem> {
            override fun createFromParcel(parcel: Parcel) = AdvItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                AdvCategory.valueOf(parcel.readString()!!),
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<AdvItem>(size)
        }
    }
}
