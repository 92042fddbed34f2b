/*
 * Exposes an optional amount and currency; the default method hands both, with the icon size and
 * style, to AmountFormatter to get styled text.
 */
package ua.dorraren.mobile.app.utils.amount

import amount.AmountFormatter
import amount.IconSizeSpec
import ua.dorraren.mobile.app.data.network.model.CurrencyType

interface Amount {

  val amountValue: Long?

  val amountCurrency: CurrencyType?

  /**
   * Default implementation that supplies styled CharSequence instance to be displayed
   */
  fun getStyledBalance(iconSizeSpec: IconSizeSpec, style: String?): CharSequence? {
    // A null amount returns null; a null currency is still passed on.
    return amountValue?.let { amountValue ->
      AmountFormatter.format(
        iconSizeSpec = iconSizeSpec,
        style = style,
        amountValue = amountValue,
        amountCurrency = amountCurrency
      )
    }
  }
}
