/*
 * Describes a product request body that Gson maps to the JSON keys named in each SerializedName,
 * with every field nullable and defaulting to null. Only the nested recipient implements
 * Parcelable; the outer request has no Parcel code of its own.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductRequest(
    @SerializedName("type")
    val type: InstrumentType? = null,
    @SerializedName("no")
    val no: String? = null,
    @SerializedName("customName")
    val customName: String? = null,
    @SerializedName("expiryDate")
    val expiryDate: String? = null,
    @SerializedName("purpose")
    val purpose: String? = null,
    @SerializedName("recipient")
    val recipient: Recipient? = null
) {

    /**
     * Every parameter defaults to null, so a Recipient can be built with any subset of its fields,
     * or with none.
     */
    data class Recipient(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("taxNo")
        val taxNo: String? = null,
        @SerializedName("passport")
        val passport: String? = null,
        @SerializedName("residentCountry")
        val residentCountry: String? = null
    ) : Parcelable {

        /**
         * Writes the four fields in declaration order, and createFromParcel reads them back by
         * position, so adding, removing or reordering a field means changing both methods
         * together. Null values survive the round trip because writeString records null and
         * readString returns it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(taxNo)
            parcel.writeString(passport)
            parcel.writeString(residentCountry)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Recipient> {
            override fun createFromParcel(parcel: Parcel): Recipient {
                return Recipient(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Recipient?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android looks up by name when
             * unparceling a Recipient.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Recipient> = Creator()
        }
    }
}
