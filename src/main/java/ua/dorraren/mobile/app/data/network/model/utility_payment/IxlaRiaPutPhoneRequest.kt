/*
 * Wraps one nullable phone number in a nested "data" object for a JSON request body and lets both
 * levels travel through Android Parcels. Gson matches fields by the @SerializedName names, which
 * @field places on the backing fields. The outer writeToParcel writes a presence int and then
 * hands the Parcel to the inner writeToParcel. The outer Creator reads that int and passes the
 * rest of the stream to the inner CREATOR, so both levels must read in the order they write.
 */
package ua.dorraren.mobile.app.data.network.model.utility_payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import app.download.MiscUtils

data class IxlaRiaPutPhoneRequest(@field:SerializedName("data") val data: IxlaRiaPutPhoneData? = null) :
    Parcelable {
    data class IxlaRiaPutPhoneData(@field:SerializedName("phoneNo") val phoneNo: String? = null) : Parcelable {
        override fun describeContents() =
            0

        /**
         * Writes only phoneNo, and createFromParcel reads it back with a single readString, so a
         * new field has to be added to both in the same position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                writeString(phoneNo)
            }

        class Creator : Parcelable.Creator<IxlaRiaPutPhoneData> {
            override fun createFromParcel(source: Parcel): IxlaRiaPutPhoneData =
                IxlaRiaPutPhoneData(source.readString())

            override fun newArray(size: Int): Array<IxlaRiaPutPhoneData?> =
                arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IxlaRiaPutPhoneData> = Creator()
        }

        override fun toString() =
            MiscUtils.appendStringChar(
                StringBuilder().apply {
                    append(StringDecoder.decode(26304))
                },
                phoneNo.toString(),
                ')'
            )
    }

    override fun describeContents() =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            // Example: a null data writes just the int 0, and createFromParcel reads 0 and returns
            // IxlaRiaPutPhoneRequest(null).
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data.writeToParcel(this, flags)
            }
        }

    class Creator : Parcelable.Creator<IxlaRiaPutPhoneRequest> {
        override fun createFromParcel(source: Parcel): IxlaRiaPutPhoneRequest {
            return IxlaRiaPutPhoneRequest(
                if (source.readInt() == 0) null else IxlaRiaPutPhoneData.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int) =
            arrayOfNulls<IxlaRiaPutPhoneRequest>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxlaRiaPutPhoneRequest> = Creator()
    }

    override fun toString() =
        StringDecoder.decode(19590).plus(data).plus(')')
}
