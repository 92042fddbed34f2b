/*
 * Parcelable holder of an optional amount and currency that fulfils Amount by returning its
 * private constructor values, so it inherits the styled formatting.
 */
package ua.dorraren.mobile.app.utils.amount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.dorraren.mobile.app.data.network.model.CurrencyType

@Parcelize
data class SimpleBalance @JvmOverloads constructor(
  private val amount: Long? = null,
  private val currency: CurrencyType? = null
) : Parcelable, Amount {

  override val amountValue: Long?
    get() = amount

  override val amountCurrency: CurrencyType?
    get() = currency
}
