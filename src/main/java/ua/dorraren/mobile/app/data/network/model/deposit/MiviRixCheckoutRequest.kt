/*
 * Holds the JSON body of a checkout request, with Gson mapping each property to the key in its
 * SerializedName annotation and the fields nested under a "data" object. The outer class and its
 * nested Data are both Parcelable, so the request can be moved between Android components. The
 * parcel layout is a presence int for data followed by the Data fields inline. The Parcel
 * constructors and writeToParcel must read and write the same values in the same order, or later
 * fields are read from the wrong bytes.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MiviRixCheckoutRequest(
    @SerializedName("data")
    val data: Data?,
) : Parcelable {
    /**
     * A leading int of 0 means data was null when written; any other value means a Data's fields
     * follow directly.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    )

    data class Data(
        @SerializedName("amount")
        val amount: Long? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("isAutoProlong")
        val isAutoProlong: Boolean? = true,
        @SerializedName("offerId")
        val offerId: String? = null,
        @SerializedName("rateId")
        val rateId: String? = null,
        @SerializedName("sourceProductHashId")
        val sourceProductHashId: String? = null,
    ) : Parcelable {
        // Parcel has no null for primitives, so the nullable Long and Boolean are each preceded by
        // a presence int, while strings carry their own null marker.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // With amount null a single 0 is written; with amount 500 the parcel gets 1 and then
            // 500.
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(amount)
            }
            parcel.writeString(currency)
            if (isAutoProlong == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The Boolean is stored as 1 or 0 and read back as true for any non-zero value.
                parcel.writeInt(if (isAutoProlong) 1 else 0)
            }
            parcel.writeString(offerId)
            parcel.writeString(rateId)
            parcel.writeString(sourceProductHashId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the presence flag and then Data's fields into the same parcel, which is the layout
     * the Parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiviRixCheckoutRequest> {
        override fun createFromParcel(parcel: Parcel): MiviRixCheckoutRequest {
            return MiviRixCheckoutRequest(parcel)
        }

        override fun newArray(size: Int): Array<MiviRixCheckoutRequest?> {
            return arrayOfNulls(size)
        }
    }
}
