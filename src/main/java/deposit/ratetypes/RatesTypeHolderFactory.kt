/*
 * Creates a RatesTypeViewHolder for a parent ViewGroup, wired to the owner registry's
 * onTypeSelected callback.
 */
package deposit.ratetypes

import android.view.ViewGroup
import functions.LambdaBase

class RatesTypeHolderFactory(
  val owner: RatesTypeChoiceRegistry
) : LambdaBase(1), (ViewGroup) -> RatesTypeViewHolder {
  override fun invoke(params: ViewGroup): RatesTypeViewHolder {
    return RatesTypeViewHolder(params, owner.onTypeSelected)
  }
}
