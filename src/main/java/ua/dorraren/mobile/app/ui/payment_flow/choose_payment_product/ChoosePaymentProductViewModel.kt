/*
 * Holds the product chooser's published item list and the shared ProductListBuilder, and starts
 * the setup coroutine in viewModelScope. It also makes section headers and exchange-rate list
 * items that BuildProductsList places in the list.
 */
package ua.dorraren.mobile.app.ui.payment_flow.choose_payment_product

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.list.items.ListItem
import app.list.items.StringResourceItem
import amount.AmountFormatter
import amount.IconSizeSpec
import java.util.UUID
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.currency_exchange.ExchangeRate

class ChoosePaymentProductViewModel(val listBuilder: ProductListBuilder) : ViewModel() {

    /**
     * Starts as an empty list, so observers get a value before setup publishes one.
     */
    val productItems: MutableLiveData<List<Any>> = MutableLiveData(emptyList())

    fun createSectionHeader(@StringRes text: Int) =
        StringResourceItem(
            textRes = text
        )

    /** Builds the product list off the main thread and publishes it to [productItems]. */
    internal fun setup(context: Context, state: ChoosePaymentProductFragment.ScreenState) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared. The
        // view model itself is handed over together with the state.
        viewModelScope.launch(block = ChoosePaymentProductSetupCoroutine(context, null, state, this) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        @JvmStatic
        fun createExchangeRateItem(
            context: Context,
            currencyType: CurrencyType,
            rate: ExchangeRate
        ): ListItem {
            // The source amount uses this currency with a fixed value. The UAH amount below comes
            // from the rate, using the rate's own precision.
            val from = AmountFormatter.formatAmount(100L, currencyType, true)
            val to = AmountFormatter.formatAmount(
                rate.getRate(),
                CurrencyType.UAH,
                false,
                rate.getPrecision()
            )
            // With no rate, the title becomes the null-rate label instead of the currency's full
            // name.
            val name = if (!rate.hasRate()) context.getString(R.string.currency_exchange_null_rate_label)
            else currencyType.getFullName(context)
            val hint = AmountFormatter.toSpannable(
                IconSizeSpec.DefaultSizedSpec(),
                context.getString(R.string.curency_exchange_rate_pattern, from, to)
            )
            // A fresh random UUID string is the first argument, so two calls with identical input
            // never produce equal values there.
            return ListItem(UUID.randomUUID().toString(), 0, name, 0, hint, null)
        }
    }
}
