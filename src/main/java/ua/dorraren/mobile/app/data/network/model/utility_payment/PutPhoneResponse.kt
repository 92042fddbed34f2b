/*
 * Wraps IxlaRiaPutPhoneResponseData in a "data" field for Gson and parcels it as a 0/1 presence
 * int. When the int is 1, it is followed by the nested object's own four strings.
 */
package ua.dorraren.mobile.app.data.network.model.utility_payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class PutPhoneResponse(@field:SerializedName("data") val data: IxlaRiaPutPhoneResponseData? = null) : Parcelable {
    override fun describeContents() =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data.writeToParcel(this, flags)
            }
        }

    class Creator : Parcelable.Creator<PutPhoneResponse> {
        /**
         * A 0 gives a null data. Any other value hands the stream to the nested CREATOR, which
         * expects the four strings to come next.
         */
        override fun createFromParcel(source: Parcel): PutPhoneResponse =
            PutPhoneResponse(
                if (source.readInt() == 0) null else IxlaRiaPutPhoneResponseData.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int) =
            arrayOfNulls<PutPhoneResponse>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PutPhoneResponse> = Creator()
    }

    override fun toString() =
        StringDecoder.decode(11640).plus(data).plus(')')
}
