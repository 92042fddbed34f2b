/*
 * Holds the four contract and supplier strings of a phone-update result, as filled by Gson and
 * carried through Android Parcels. Every field is nullable and is written in a fixed order that
 * Creator reads back by position.
 */
package ua.dorraren.mobile.app.data.network.model.utility_payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import app.download.MiscUtils

data class IxlaRiaPutPhoneResponseData(
    @field:SerializedName("contractNo") val contractNo: String? = null,
    @field:SerializedName("contractHashId") val contractHashId: String? = null,
    @field:SerializedName("supplierCode") val supplierCode: String? = null,
    @field:SerializedName("supplierDescription") val supplierDescription: String? = null
) : Parcelable {
    override fun describeContents() =
        0

    /**
     * A Parcel keeps no field names, so this order (contractNo, contractHashId, supplierCode,
     * supplierDescription) must match the four readString calls in createFromParcel; swapping two
     * lines would silently swap the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(contractNo)
            writeString(contractHashId)
            writeString(supplierCode)
            writeString(supplierDescription)
        }

    class Creator : Parcelable.Creator<IxlaRiaPutPhoneResponseData> {
        override fun createFromParcel(source: Parcel): IxlaRiaPutPhoneResponseData =
            IxlaRiaPutPhoneResponseData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

        override fun newArray(size: Int): Array<IxlaRiaPutPhoneResponseData?> =
            arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxlaRiaPutPhoneResponseData> = Creator()
    }

    /**
     * Puts decoded separators between the fields and passes supplierDescription and a closing ')'
     * to MiscUtils.appendStringChar; a null field becomes the text "null" both in
     * StringBuilder.append and in toString().
     */
    override fun toString() =
        MiscUtils.appendStringChar(
            StringBuilder().apply {
                append(StringDecoder.decode(8968))
                append(contractNo)
                append(StringDecoder.decode(8969))
                append(contractHashId)
                append(StringDecoder.decode(8970))
                append(supplierCode)
                append(StringDecoder.decode(8971))
            },
            supplierDescription.toString(),
            ')'
        )
}
