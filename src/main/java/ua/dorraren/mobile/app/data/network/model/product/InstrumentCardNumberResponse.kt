/*
 * Wraps the encrypted card number from a card number response and parcels it as one nullable
 * string, which the Creator reads back from the same position.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Instrument card number response.
 */
data class InstrumentCardNumberResponse(

    @SerializedName("encryptedNo")
    val encryptedNo: String? = null

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InstrumentCardNumberResponse> = Creator()
    }

    class Creator : Parcelable.Creator<InstrumentCardNumberResponse> {
        /**
         * A null written by writeToParcel is read back as null.
         */
        override fun createFromParcel(parcel: Parcel) = InstrumentCardNumberResponse(
            encryptedNo = parcel.readString()
        )

        override fun newArray(size: Int) =
            arrayOfNulls<InstrumentCardNumberResponse?>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Produces the decoded prefix, the encrypted number as held or "null", and a closing
        // parenthesis; no decryption happens here.
        return StringBuilder(StringDecoder.decode(37126)).apply {
            append("$encryptedNo")
            append(')')
        }.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(encryptedNo)
    }
}
