/*
 * Wraps the encrypted CVV string from a card CVV response and parcels it as a single string with
 * no presence flag, since Parcel's writeString and readString carry null themselves.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Instrument card CVV response.
 */
data class InstrumentCardCVVResponse(

    @SerializedName("encryptedCvv")
    val encryptedCvv: String? = null

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InstrumentCardCVVResponse> = Creator()
    }

    class Creator : Parcelable.Creator<InstrumentCardCVVResponse> {
        override fun createFromParcel(parcel: Parcel) = InstrumentCardCVVResponse(
            encryptedCvv = parcel.readString()
        )

        override fun newArray(size: Int) =
            arrayOfNulls<InstrumentCardCVVResponse?>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // The result is the decoded prefix, then the encrypted value as stored or "null" when
        // absent, then a closing parenthesis.
        return StringBuilder(StringDecoder.decode(31844)).apply {
            append("$encryptedCvv")
            append(')')
        }.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(encryptedCvv)
    }
}
