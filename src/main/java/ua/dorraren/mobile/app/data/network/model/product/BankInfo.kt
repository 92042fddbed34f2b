/*
 * Carries a bank's identifier and names, filled from JSON by Gson and passed between Android
 * components as a Parcelable. All four fields are nullable strings, so writeToParcel writes them
 * in sequence with no presence flags. createFromParcel reads them back in exactly that order, so
 * adding or reordering a field means changing both methods together.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BankInfo(
        @SerializedName(value = "id")
        val id: String? = null,
        @SerializedName(value = "shortName")
        val shortName: String? = null,
        @SerializedName(value = "sname")
        val sname: String? = null,
        @SerializedName(value = "juridicalBankId")
        val juridicalBankId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(shortName)
            writeString(sname)
            writeString(juridicalBankId)
        }
    }

    class Creator : Parcelable.Creator<BankInfo> {

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<BankInfo?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): BankInfo {
            return parcel.run {
                BankInfo(
                        id = readString(),
                        shortName = readString(),
                        sname = readString(),
                        juridicalBankId = readString()
                )
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankInfo> = Creator()
    }
}
