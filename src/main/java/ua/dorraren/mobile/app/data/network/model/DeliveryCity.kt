/*
 * Models a city returned by the server, with id, name and koatuu all held as nullable strings.
 * writeToParcel writes them in that order, and the Creator reads them back in the same order.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryCity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("koatuu") val koatuu: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(name)
            writeString(koatuu)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DeliveryCity> {
        /**
         * The argument order must match the write order; otherwise values would land in the wrong
         * fields.
         */
        override fun createFromParcel(parcel: Parcel) = DeliveryCity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<DeliveryCity>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryCity> = Creator()
    }
}
