/*
 * Pairs product and customer identifiers with an optional Balance, for Gson-mapped JSON and Parcel
 * transfer. The identifiers go straight through writeString and readString, which carry null
 * themselves. The nested Balance gets a 1 or 0 presence flag first, then writes its own fields
 * into the same Parcel.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BalanceProduct(
        @SerializedName(value = "productHashId")
        val productHashId: String? = null,
        @SerializedName(value = "customerHashId")
        val customerHashId: String? = null,
        @SerializedName(value = "balance")
        val balance: Balance? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(productHashId)
            writeString(customerHashId)
            balance?.let {
                writeInt(1)
                it.writeToParcel(
                        this,
                        flags
                )
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<BalanceProduct> {

        override fun newArray(size: Int): Array<BalanceProduct?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): BalanceProduct {
            return parcel.run {
                BalanceProduct(
                        productHashId = readString(),
                        customerHashId = readString(),
                        balance = if (readInt() == 0) null else Balance.CREATOR.createFromParcel(this)
                )
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceProduct> = Creator()
    }
}
