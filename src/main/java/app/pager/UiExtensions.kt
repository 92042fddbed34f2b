package app.pager

import android.text.SpannableString
import android.view.View
import java.math.BigDecimal
import app.metrics.encoding.CommonUtils
import app.ui.util.BalanceFormatter
import ua.dorraren.mobile.app.data.network.model.product.Balance

// More view and text helpers in extension form: each one calls the helper that holds it
// (BalanceFormatter, AmountFormatter, CommonUtils, ViewExtensions).

fun View.setVisible(visible: Boolean) = ViewExtensions.setVisibleOrGone(this, visible)

/** The balance with two fraction digits and no sign; null when there is no balance or amount. */
fun Balance?.formatBalanceWithDefaults(): SpannableString? = BalanceFormatter.formatBalanceWithDefaults(this, false, 3)

/**
 * An amount in minor units as the plain text an amount field takes ("1000,00", the separator the
 * field's DecimalTextWatcher uses); empty when there is none.
 */
fun formatAmount(amount: Long?): String = amount?.let { BigDecimal.valueOf(it, 2).toPlainString().replace('.', ',') } ?: ""

/** Typed text as minor units: "12.34" gives 1234; empty or unreadable text gives 0. */
fun String?.parseAmountToCents(): Long = CommonUtils.parseAmountToCents(this)

/** A number as text, or null when there is none. */
fun Int?.toDisplayString(): String? = this?.toString()
