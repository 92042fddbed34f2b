/*
 * Holds the enter-amount form: the selected source and target products, the typed amount text and
 * the exchange config. It derives from them the values used to build a checkout request. The typed
 * text is parsed into cents, and for exchanges it is converted with the rate stored for the
 * current currency, which is only offered once a target product is chosen.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_amount

import app.payment.operations.PaymentType
import app.util.loadstate.InputField as FormField
import app.util.loadstate.LoadState
import app.pager.parseAmountToCents
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.ui.payment_flow.currency_exchange.ExchangeConfig

data class PaymentFormState(
	val operationType: PaymentType = PaymentType.CARD_REPLENISH,
	var inputMode: LoadState = LoadState.Loading,
	var currency: CurrencyType = CurrencyType.UAH,
	val targetProduct: FormField.GenericField<Product> = FormField.GenericField(),
	val sourceProduct: FormField.GenericField<Product> = FormField.GenericField(),
	val limits: FormField.TextField = FormField.TextField(),
	val exchangeConfig: ExchangeConfig? = null,
	val maxAmount: Long = Long.MAX_VALUE
) {
	/**
	 * Reads the amount from the limits field; a missing or blank value gives null.
	 */
	fun parseAmount(): Long? {
		val amountText = limits.value?.toString()?.trim()
		return if (amountText.isNullOrEmpty()) {
			null
		} else {
			amountText.parseAmountToCents()
		}
	}

	// Converts the entered amount (in cents) with the rate of the selected currency, rounded to cents
	fun convertedAmount(): Long? {
		val config = exchangeConfig ?: return null
		val rate = config.rates[currency] ?: return null
		return rate.let {
			// A missing amount counts as 0. Example: 10000 cents, rate 27500, precision 3 gives
			// 275000000 / 100 / 1000 = 2750.00, returned as 275000 cents.
			BigDecimal.valueOf(parseAmount() ?: 0L)
				.multiply(BigDecimal.valueOf(it.getRate()))
				.divide(100.0.toBigDecimal())
				.divide(10.toDouble().pow(it.getPrecision()).toBigDecimal())
				.setScale(2, RoundingMode.HALF_UP)
				.multiply(100.toBigDecimal())
				.toLong()
		}
	}

	fun findExchangeRate() = if (targetProduct.value != null) {
		exchangeConfig?.rates?.get(currency)
	} else {
		null
	}

	fun getProduct(side: PaymentSide) =
			when (side) {
				PaymentSide.SOURCE -> sourceProduct.value
				PaymentSide.TARGET -> targetProduct.value
			}

	/**
	 * The library InputField is imported as FormField so that inside this class the name
	 * InputField means this enum; AMOUNT has no PaymentSide, so toInputField never returns it.
	 */
	enum class InputField {
		SOURCE, TARGET, AMOUNT;

		companion object {
			fun toInputField(side: PaymentSide): InputField {
				return when (side) {
					PaymentSide.SOURCE -> SOURCE
					PaymentSide.TARGET -> TARGET
				}
			}
		}
	}
}
