/*
 * Holds a product's bank requisites as Gson-mapped strings nested under a data key, and lets the
 * whole object travel through an Android Parcel. The outer writeToParcel writes a presence flag
 * and then hands off to the nested data's own writeToParcel. The outer Creator reads that flag to
 * decide whether to call the nested CREATOR, so both sides must keep the same sequence.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProductRequisites(
    @SerializedName("data")
    val data: RequisitesDetailsData? = null
) : Parcelable {

    /**
     * Seven nullable strings, and both the write side and the read side below depend on this exact
     * order.
     */
    data class RequisitesDetailsData(
        @SerializedName("bankName")
        val bankName: String? = null,
        @SerializedName("bankMFO")
        val bankMFO: String? = null,
        @SerializedName("customerIPN")
        val customerIPN: String? = null,
        @SerializedName("customerIBAN")
        val customerIBAN: String? = null,
        @SerializedName("customerName")
        val customerName: String? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("purpose")
        val purpose: String? = null
    ) : Parcelable {

        /**
         * Every field is written, even a null one, so each record always takes exactly seven
         * string entries, from bankName first through purpose last, and the reader never has to
         * work out which fields were absent.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bankName)
            parcel.writeString(bankMFO)
            parcel.writeString(customerIPN)
            parcel.writeString(customerIBAN)
            parcel.writeString(customerName)
            parcel.writeString(currency)
            parcel.writeString(purpose)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<RequisitesDetailsData> {
            override fun createFromParcel(parcel: Parcel): RequisitesDetailsData {
                // Reads by position, so the first string becomes bankName and the seventh becomes
                // purpose, mirroring the write order. Reading a different count would shift every
                // later value in the parcel.
                return RequisitesDetailsData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RequisitesDetailsData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RequisitesDetailsData> = Creator()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        // Presence flag: 0 for null, 1 followed by the nested data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Passes the same flags on, so the nested data is written exactly as it would be if
            // parceled on its own.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductRequisites> {
        override fun createFromParcel(parcel: Parcel): ProductRequisites {
            // Reads the flag int first. For example, a parcel holding 0 gives a ProductRequisites
            // with null data and reads nothing more, while 1 hands the rest of the parcel to the
            // nested CREATOR.
            return ProductRequisites(
                if (parcel.readInt() == 0) null else RequisitesDetailsData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductRequisites?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRequisites> = Creator()
    }
}
