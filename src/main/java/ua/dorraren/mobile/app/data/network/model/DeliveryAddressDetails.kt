/*
 * Holds a delivery address from JSON and lets it pass between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle fields in the same order: country, postCode, a
 * flag with the nested city, street, houseNo, flatNo. The platform finds the CREATOR field to
 * rebuild instances.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryAddressDetails(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("postCode")
    val postCode: String? = null,
    @SerializedName("city")
    val city: DeliveryCity? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("houseNo")
    val houseNo: String? = null,
    @SerializedName("flatNo")
    val flatNo: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(postCode)
        // A 0/1 flag before the city tells the reader whether city data follows, so a null city
        // can be restored.
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The city writes inline into the same parcel, between postCode and street.
            city.writeToParcel(parcel, flags)
        }
        parcel.writeString(street)
        parcel.writeString(houseNo)
        parcel.writeString(flatNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeliveryAddressDetails> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddressDetails {
            // Any nonzero flag makes DeliveryCity's CREATOR read the nested city.
            return DeliveryAddressDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { DeliveryCity.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryAddressDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddressDetails> = Creator()
    }
}
