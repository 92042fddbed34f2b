/*
 * Every public method ends in formatAmount: format and formatRate pass their arguments through,
 * and the IconSizeSpec forms wrap either its output or the text given to them in a
 * SpannableString. formatAmount builds the digits from the absolute value, then adds a sign in
 * front and the currency code after, so the digit pattern never sees a minus.
 */
package amount

import android.text.SpannableString
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Money as the screens show it. Amounts come in minor units with [precision] fraction digits
 * (12345 with precision 2 is 123.45); thousands are grouped with a space, the fraction follows a
 * dot, and the currency symbol ([CurrencyType.iso]) follows after a space. The IconSizeSpec forms
 * give the same text as a spannable for views that style it.
 */
object AmountFormatter {

    /** The digit symbols every amount uses: space grouping, dot before the fraction. */
    @JvmStatic
    val symbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.US).apply {
        // Space grouping on a US base keeps the output the same whatever the device locale.
        groupingSeparator = ' '
        decimalSeparator = '.'
    }

    @JvmStatic
    @JvmOverloads
    fun formatAmount(
        amount: Long?,
        currency: CurrencyType?,
        showPositiveMarker: Boolean = false,
        precision: Int = 2,
        showCurrencySymbol: Boolean = true,
    ): String {
        // A null amount prints as zero, for example 0.00 with the symbol.
        val value = amount ?: 0L
        // The unscaled value and the precision place the point: 1234567 at precision 2 is
        // 12345.67, printed 12 345.67; precision 0 drops the point from the pattern.
        val digits = DecimalFormat(if (precision > 0) "#,##0." + "0".repeat(precision) else "#,##0", symbols)
            .format(BigDecimal.valueOf(abs(value), precision))
        // Negative wins over the marker, and zero never gets a sign: -150 with the marker on gives
        // -1.50.
        val sign = when {
            value < 0 -> "-"
            showPositiveMarker && value > 0 -> "+"
            else -> ""
        }
        // A null currency drops the symbol and its space.
        val symbol = if (showCurrencySymbol && currency != null) " " + currency.iso else ""
        return sign + digits + symbol
    }

    /**
     * Same text as formatAmount, for a non-null amount.
     */
    @JvmStatic
    @JvmOverloads
    fun format(
        amount: Long,
        currency: CurrencyType?,
        showPositiveMarker: Boolean = false,
        precision: Int = 2,
        showCurrencySymbol: Boolean = true,
    ): String = formatAmount(amount, currency, showPositiveMarker, precision, showCurrencySymbol)

    /** A rate: the same text as [formatAmount] with the rate's own precision. */
    @JvmStatic
    @JvmOverloads
    fun formatRate(value: Long, currency: CurrencyType?, showPositiveMarker: Boolean = false, precision: Int = 2): String =
        formatAmount(value, currency, showPositiveMarker, precision)

    /**
     * The amount at default precision with its currency symbol, as a SpannableString.
     */
    @JvmStatic
    fun format(iconSizeSpec: IconSizeSpec, style: String?, amountValue: Long, amountCurrency: CurrencyType?): CharSequence =
        SpannableString(formatAmount(amountValue, amountCurrency))

    @JvmStatic
    fun formatSpannable(iconSizeSpec: IconSizeSpec, style: String?, amountValue: Long, amountCurrency: CurrencyType?): CharSequence =
        format(iconSizeSpec, style, amountValue, amountCurrency)

    /** An amount as a spannable, led by [style] (the sign the screen shows before it, if any). */
    @JvmStatic
    fun styled(iconSizeSpec: IconSizeSpec, style: String?, amountValue: Long, amountCurrency: CurrencyType?): CharSequence =
        SpannableString((style ?: "") + formatAmount(amountValue, amountCurrency))

    /** Text that already holds formatted amounts, as a spannable. */
    @JvmStatic
    fun toSpannable(iconSizeSpec: IconSizeSpec, text: String): SpannableString = SpannableString(text)

    /**
     * This and the next two return toSpannable's result for the given text.
     */
    @JvmStatic
    fun formatSpanned(iconSizeSpec: IconSizeSpec, text: String): CharSequence = toSpannable(iconSizeSpec, text)

    @JvmStatic
    fun applySpans(iconSizeSpec: IconSizeSpec, text: String): CharSequence = toSpannable(iconSizeSpec, text)

    @JvmStatic
    fun styleAmount(iconSizeSpec: IconSizeSpec, text: String): CharSequence = toSpannable(iconSizeSpec, text)
}
