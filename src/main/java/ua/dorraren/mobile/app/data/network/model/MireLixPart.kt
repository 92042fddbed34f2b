/*
 * Holds an amount, a currency and a count from JSON and passes them between Android components as
 * a Parcelable. Creator reads the fields in the order amount, currency, count. Before each value
 * it reads an int flag, where 0 means null. writeToParcel must keep that order.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.internal.m_2

data class MireLixPart(
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("currency") val currency: CurrencyType? = null,
    @SerializedName("count") val count: Long? = null
) : Parcelable {

    /**
     * Integer division drops the remainder and keeps null, so 12345 gives 123.
     */
    val amountReal: Long? get() = amount?.div(100)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MireLixPart> = Creator()
    }

    class Creator : Parcelable.Creator<MireLixPart> {
        /**
         * valueOf throws if the stored name matches no CurrencyType constant.
         */
        override fun createFromParcel(parcel: Parcel): MireLixPart = MireLixPart(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else CurrencyType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int): Array<MireLixPart?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            m_2.z(parcel, 1, amount)
        }
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            // The currency is stored by its enum name, which createFromParcel passes back to
            // valueOf.
            parcel.writeInt(1)
            parcel.writeString(currency.name)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            m_2.z(parcel, 1, count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
