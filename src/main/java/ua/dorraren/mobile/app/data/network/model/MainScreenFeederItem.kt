/*
 * Carries one dated, named balance with its currency and exposes balance and currency through
 * Amount, so amount-handling code can read it without knowing this type. writeToParcel writes the
 * date as a Serializable, then the name, then the flagged balance and the flagged currency.
 * Creator reads them back in exactly that order.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.OffsetDateTime as DateItem

import kotlinx.coroutines.internal.m_2

import ua.dorraren.mobile.app.utils.amount.Amount

data class MainScreenFeederItem(
        val dateItem: DateItem? = null,
        val name: String? = null,
        val balance: Long? = null,
        val currencyType: CurrencyType? = null
) : Amount, Parcelable {

    override val amountValue: Long?
        get() = balance

    override val amountCurrency: CurrencyType?
        get() = currencyType

    override fun writeToParcel(
            parcel: Parcel,
            flags: Int
    ) {
        parcel.writeSerializable(dateItem)
        parcel.writeString(name)
        // Each nullable field starts with an int flag, and a 0 flag means null with nothing more
        // written for that field.
        val outBalance = balance
        if (outBalance == null) {
            parcel.writeInt(0)
        } else {
            // non-null balance goes out behind a presence flag of 1
            m_2.z(parcel, 1, outBalance)
        }
        val outCurrency = currencyType
        // The currency is stored by its constant name rather than its ordinal.
        if (outCurrency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(outCurrency.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainScreenFeederItem> {
        override fun createFromParcel(parcel: Parcel): MainScreenFeederItem {
            return MainScreenFeederItem(
                    parcel.readSerializable() as DateItem?,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() != 0) {
                        // This is reached only when the flag was non-zero. The !! throws if the
                        // name string reads back null, and valueOf throws for a name with no
                        // matching constant.
                        CurrencyType.valueOf(parcel.readString()!!)
                    } else {
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<MainScreenFeederItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainScreenFeederItem> = Creator()
    }
}
