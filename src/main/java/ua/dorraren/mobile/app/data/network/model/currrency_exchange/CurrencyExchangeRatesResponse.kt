/*
 * Parcelable wrapper that Gson fills from the JSON key data with a list of exchange rates, which
 * may be null.
 */
package ua.dorraren.mobile.app.data.network.model.currrency_exchange

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.payment_flow.currency_exchange.ExchangeRate

@Parcelize
data class CurrencyExchangeRatesResponse(
    @field:SerializedName(value = "data")
    val data: List<ExchangeRate>?
) : Parcelable {

    /**
     * A null list appears as the text null between the decoded prefix and the closing parenthesis.
     */
    override fun toString(): String =
        StringDecoder.decode(4014) + data + ')'
}
