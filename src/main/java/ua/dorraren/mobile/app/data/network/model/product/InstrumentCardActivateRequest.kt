/*
 * Holds the request body for a card activation call: a Gson-serialized wrapper whose only field is
 * a nested object carrying an encrypted CVV string. Both levels can also travel through an Android
 * Parcel. The outer writeToParcel writes an int flag and then, only when data is present, the
 * nested object's own string. The outer Creator reads that flag first and hands the rest of the
 * parcel to the nested CREATOR, so both sides must keep this order.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Instrument card activate request.
 */
data class InstrumentCardActivateRequest(

    @SerializedName("data")
    val data: CardActivateData? = null

) : Parcelable {

    /**
     * Card activate data.
     */
    data class CardActivateData(
        @SerializedName("encryptedCvv")
        val encryptedCvv: String? = null

    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardActivateData> = Creator()
        }

        class Creator : Parcelable.Creator<CardActivateData> {
            /**
             * Reads exactly the one string written by the nested writeToParcel; a null written
             * there comes back as null.
             */
            override fun createFromParcel(parcel: Parcel) = CardActivateData(
                encryptedCvv = parcel.readString()
            )

            override fun newArray(size: Int) =
                arrayOfNulls<CardActivateData?>(size)
        }

        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(10357)).apply {
                append("$encryptedCvv")
                append(')')
            }.toString()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            parcel.writeString(encryptedCvv)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InstrumentCardActivateRequest> = Creator()
    }

    class Creator : Parcelable.Creator<InstrumentCardActivateRequest> {
        /**
         * A flag of 0 means data was null; 1 means the nested fields follow directly, with no
         * extra length or marker.
         */
        override fun createFromParcel(parcel: Parcel) = InstrumentCardActivateRequest(
            data = if (parcel.readInt() == 0) null
            else CardActivateData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) =
            arrayOfNulls<InstrumentCardActivateRequest?>(size)
    }

    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(18703)).apply {
            append("$data")
            append(')')
        }.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }

    }
}
