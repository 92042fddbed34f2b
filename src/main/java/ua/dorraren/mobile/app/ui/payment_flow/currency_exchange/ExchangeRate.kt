/*
 * Holds one rate entry, filled by Gson through the SerializedName keys and also passed through
 * Android parcels. Rate and precision stay private and are read through getters that turn null
 * into zero. Every field is nullable, so the parcel format puts a presence flag before each one.
 */
package ua.dorraren.mobile.app.ui.payment_flow.currency_exchange

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.domain.order.OrderSide
import ua.dorraren.mobile.app.data.network.model.CurrencyType

/** Exchange rate config
 * @property type Exchange type
 * @property currency Exchange currency
 * @property rate Currency rate
 * @property precision Rate precision
 * */
data class ExchangeRate(
    @SerializedName("type") val type: OrderSide? = null,
    @SerializedName("currency") val currency: CurrencyType? = null,
    @SerializedName("rate") private val rate: Long? = null,
    @SerializedName("precision") private val precision: Int? = null
) : Parcelable {

    fun getRate(): Long = rate ?: 0

    fun getPrecision(): Int = precision ?: 0

    /**
     * True only for a rate above zero, so null, 0 or a negative value all give false; callers can
     * use this to tell a missing rate from the zero that getRate returns.
     */
    fun hasRate(): Boolean = rate?.let { it > 0 } ?: false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written as int 0 when it is null, or as int 1 followed by the value.
     * createFromParcel reads the same four fields in the same order, and ExchangeConfig relies on
     * this when it writes several rates back to back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(currency.name)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(rate)
        }
        if (precision == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(precision)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExchangeRate> {
        override fun createFromParcel(parcel: Parcel): ExchangeRate {
            val type = if (parcel.readInt() == 0) null else OrderSide.valueOf(parcel.readString()!!)
            val currency = if (parcel.readInt() == 0) null else CurrencyType.valueOf(parcel.readString()!!)
            val rate = if (parcel.readInt() == 0) null else parcel.readLong()
            val precision = if (parcel.readInt() == 0) null else parcel.readInt()
            return ExchangeRate(type, currency, rate, precision)
        }

        override fun newArray(size: Int): Array<ExchangeRate?> {
            return arrayOfNulls(size)
        }
    }
}
