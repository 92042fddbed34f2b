/*
 * Drives the amount-entry step of a payment by keeping a PaymentFormState in LiveData.
 * handleAction rewrites the field states of that object on every input: it stores the new value,
 * derives the currency, and validates the amount against the paying product and a maximum. It then
 * sets the source, target and combined inputMode states before re-posting the same object so
 * observers refresh. The navigation methods open the product and phone choice screens with
 * arguments built from that state, and errors go through apiDelegate.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_amount

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.core.os.bundleOf
import app.util.loadstate.LoadState
import app.util.loadstate.setValueDefault
import app.logging.Logger2
import androidx.navigation.fragment.findNavController
import app.payment.operations.PaymentType
import app.domain.order.OrderSide
import app.payment.repository.TopupSecondStepFragment
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

/** ViewModel ввода суммы в процессе платежа */
class EnterAmountViewModel(
    private val repository: AmountValidator,
    val apiDelegate: ApiViewModelDelegate,
    val scope: TopupSecondStepFragment
) : ViewModel(), ErrorHandler {

    override fun getErrorTag(): String = StringDecoder.decode(14586)

    /**
     * Uses the same tag as getErrorTag, with no message or error body; the four-argument overload
     * forwards the call to apiDelegate.
     */
    fun showError(code: Int) = showError(code, getErrorTag(), null, null)

    /**
     * handleAction changes this state in place, and the navigation methods do nothing while it is
     * null.
     */
    val exchangeState = MutableLiveData<PaymentFormState>()

    /** Selected product */
    var product: Product? = null

    /** This viewModel input args */
    var args: EnterAmountFragment.Arguments = EnterAmountFragment.Arguments()

    /** Set loading state */
    fun setLoading(loading: Boolean) = if (loading) apiDelegate.showLoader() else apiDelegate.hideLoader()

    /** Handle click on Phone choice*/
    fun openPhoneChoice(tabId: Int, fragment: Fragment) {
        val paymentState = exchangeState.value ?: return
        fragment.findNavController().navigate(
            R.id.action_payment_enter_amount_to_phone_choice,
            bundleOf(
                StringDecoder.decode(14589) to paymentState.getProduct(PaymentSide.TARGET),
                StringDecoder.decode(14590) to tabId
            ),
            null,
            null
        )
    }

    /** Handle click on Payment method  */
    fun openProductChoice(paymentSide: PaymentSide, fragment: Fragment) {
        val paymentState = exchangeState.value ?: return
        val payment = args.type
        val selectedProduct = product
        val choceChild = paymentState.getProduct(paymentSide)
        // When there is no opposite product, an empty Product takes its place, so the bundle
        // always carries one.
        val opposite = paymentState.getProduct(paymentSide.reverse()) ?: Product()
        val type = paymentState.operationType

        // The title is the exchange title for currency exchange on either side, and otherwise the
        // source or target title by side. The first flag needs UAH, an opposite product that
        // allows card and a non-exchange type, and it excludes CARD_WITHDRAWAL_FREE on the source
        // side and CARD_WITHDRAWAL_REQUISITES on the target side. The second flag needs the target
        // side, UAH, an opposite product that allows account, and a type other than
        // CARD_WITHDRAWAL_FREE or CURRENCY_EXCHANGE.
        fragment.findNavController().navigate(
            R.id.action_payment_enter_amount_to_choose_product,
            bundleOf(
                StringDecoder.decode(14595) to paymentSide,
                StringDecoder.decode(14596) to payment,
                StringDecoder.decode(14597) to if (args.type == PaymentType.CURRENCY_EXCHANGE) R.string.payment_choose_exchange_product_toolbar_title else if (paymentSide == PaymentSide.SOURCE) R.string.payment_choose_source_product_toolbar_title else R.string.payment_choose_target_product_toolbar_title,
                StringDecoder.decode(14598) to ((type != PaymentType.CARD_WITHDRAWAL_FREE || paymentSide != PaymentSide.SOURCE) && (type != PaymentType.CARD_WITHDRAWAL_REQUISITES || paymentSide != PaymentSide.TARGET) && paymentState.currency == CurrencyType.UAH && paymentState.getProduct(paymentSide.reverse())?.allow?.card == true && type != PaymentType.CURRENCY_EXCHANGE),
                StringDecoder.decode(14599) to ((type != PaymentType.CARD_WITHDRAWAL_FREE || paymentSide != PaymentSide.TARGET) && paymentSide == PaymentSide.TARGET && paymentState.currency == CurrencyType.UAH && paymentState.getProduct(paymentSide.reverse())?.allow?.account == true && type != PaymentType.CURRENCY_EXCHANGE),
                StringDecoder.decode(14600) to choceChild,
                StringDecoder.decode(14601) to opposite,
                StringDecoder.decode(14602) to selectedProduct,
                StringDecoder.decode(14603) to args.config
            ),
            null,
            null
        )
    }

    /** Handle input action */
    fun handleAction(input: PaymentFormState.InputField, data: Any?) {
        Logger2.log(StringBuilder(
            StringDecoder.decode(14605)
        ).append(input).append(StringDecoder.decode(14606)).append(data).toString())
        exchangeState.value?.apply {
            val amount = this.limits
            val target = this.targetProduct
            val source = this.sourceProduct

            // Only the field named by input gets the data; any other InputField leaves the form
            // values as they are.
            when (input) {
                PaymentFormState.InputField.SOURCE -> source.setValueDefault(input, data)
                PaymentFormState.InputField.TARGET -> target.setValueDefault(input, data)
                PaymentFormState.InputField.AMOUNT -> amount.setValueDefault(input, data)
                else -> {}
            }

            // Example: for currency exchange with source UAH and target USD, the result is USD,
            // and with no source it defaults to USD. Outside exchange, the source currency wins,
            // then the target currency, then UAH.
            fun evaluateCurrency(): CurrencyType {
                return if (this.operationType == PaymentType.CURRENCY_EXCHANGE) {
                    val send = source.value
                    if (send?.currency == CurrencyType.UAH) {
                        target.value?.currency ?: CurrencyType.UAH
                    } else {
                        source.value?.currency ?: CurrencyType.USD
                    }
                } else {
                    source.value?.currency ?: target.value?.currency ?: CurrencyType.UAH
                }
            }

            this.currency = evaluateCurrency()

            val exchange = exchangeConfig
            // A BUY exchange validates the converted amount and anything else validates the parsed
            // input; a null result leaves the amount in Loading and skips validation.
            val amountValue = if (exchange?.type == OrderSide.BUY) {
                convertedAmount()
            } else {
                parseAmount()
            }
            amount.state = (
                amountValue?.let {
                    val paying = getProduct(PaymentSide.SOURCE)
                    AmountValidator.validateAmount(
                        paying?.instrument?.type,
                        paying?.amountValue,
                        it,
                        this.maxAmount
                    )
                } ?: LoadState.Loading
            )

            // When the amount fails, the source mirrors the failure only if the digit-only input
            // times 100 exceeds the source balance. For example, input 15 gives 1500, which fails
            // against a balance of 1200. Non-digit input leaves the source state unchanged.
            if (amount.state is LoadState.Failed) {
                val inputAmount = amount.value.toString()
                val productAmount = source.value?.getProductBalance()?.amount ?: 0L
                if (TextUtils.isDigitsOnly(inputAmount)) {
                    source.state = (
                        if (inputAmount.toLong() * 100 > productAmount)
                            amount.state
                        else
                            LoadState.Idle
                    )
                }
            } else {
                source.state = (if (source.value == null) LoadState.Loading else LoadState.Idle)
            }

            // An unselected product keeps its field in Loading, and inputMode can then report that
            // state when the amount is idle.
            target.state = (if (target.value == null) LoadState.Loading else LoadState.Idle)

            // first non-idle state of amount, source and target, otherwise idle
            inputMode = when {
                amount.state is LoadState.Idle ->
                    if (source.state is LoadState.Idle) if (target.state is LoadState.Idle) LoadState.Idle else target.state else source.state
                else -> amount.state
            }
        }
        // Assigning the same object triggers the LiveData observers, because the changes above
        // were made in place; this line runs even when the value is null.
        exchangeState.value = exchangeState.value
    }

    /** Show error state*/
    override fun showError(code: Int, title: String, message: String?, error: ErrorResponse?) =
        apiDelegate.showError(code, title, message, error)
}
