/*
 * Carries an order side plus a per-currency map of ExchangeRate values across Android parcels.
 * writeToParcel writes the side name, the entry count, then each currency name followed by that
 * rate's own fields. CREATOR reads them back in exactly that order, so both methods must change
 * together.
 */
package ua.dorraren.mobile.app.ui.payment_flow.currency_exchange

import android.os.Parcel
import android.os.Parcelable
import app.domain.order.OrderSide
import ua.dorraren.mobile.app.data.network.model.CurrencyType

/** Currency exchange options
 * @property type Exchange type
 * @property rates Exchange rates by currency
 * */
data class ExchangeConfig(
    val type: OrderSide,
    val rates: Map<CurrencyType, ExchangeRate>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(type.name)
        // The count tells createFromParcel how many currency and rate pairs to read before it
        // stops.
        parcel.writeInt(rates.size)
        rates.forEach { entry ->
            parcel.writeString(entry.key.name)
            entry.value.writeToParcel(parcel, p1)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExchangeConfig> {
        override fun createFromParcel(parcel: Parcel): ExchangeConfig {
            val type = OrderSide.valueOf(parcel.readString()!!)
            val rateSize = parcel.readInt()
            val rates = mutableMapOf<CurrencyType, ExchangeRate>()
            for (i in 0 until rateSize) {
                rates[CurrencyType.valueOf(parcel.readString()!!)] = ExchangeRate.createFromParcel(parcel)
            }
            return ExchangeConfig(type, rates)
        }

        override fun newArray(p0: Int): Array<ExchangeConfig?> = arrayOfNulls(p0)
    }
}
