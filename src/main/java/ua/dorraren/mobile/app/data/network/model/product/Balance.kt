/*
 * Holds one balance entry. Gson fills it from JSON through the @SerializedName keys, and it moves
 * between Android components as a Parcelable. writeToParcel writes each nullable field as an int
 * presence flag (1 or 0), then the value, with enums written by constant name.
 * Creator.createFromParcel reads the same flags in the same order and rebuilds the enums with
 * valueOf. The two methods must match field by field, because a Parcel carries no keys.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable

import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.OperationSign

import com.google.gson.annotations.SerializedName

data class Balance(
        @SerializedName(value = "amount")
        val amount: Long? = null,
        @SerializedName(value = "currency")
        val currency: CurrencyType? = null,
        @SerializedName(value = "sign")
        val sign: OperationSign? = null,
        @SerializedName(value = "type")
        val type: BalanceType? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * For example, a Balance with amount 500 and all other fields null writes 1, 500L, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            amount?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            currency?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            sign?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            type?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Balance> {

        override fun newArray(size: Int): Array<Balance?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): Balance {
            return parcel.run {
                Balance(
                        amount = if (readInt() == 0) null else readLong(),
                        currency = if (readInt() == 0) null else CurrencyType.valueOf(readString()!!),
                        sign = if (readInt() == 0) null else OperationSign.valueOf(readString()!!),
                        type = if (readInt() == 0) null else BalanceType.valueOf(readString()!!)
                )
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Balance> = Creator()
    }
}
