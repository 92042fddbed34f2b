/*
 * Shows one DepositBenefits as a text row with a leading icon picked from its icon code; the
 * public constructor inflates the row layout into the parent given by DepositBenefitsDelegate.
 */
package app.ui.callbacks

import android.view.ViewGroup
import app.logging.Logger2
import app.pager.setCompoundDrawablesRes
import app.ui.binding2.ItemDepositBenefitBinding
import app.ui.holder.BaseViewHolder
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.deposit.DepositBenefits
import ua.dorraren.mobile.app.data.network.model.deposit.DepositIconCode
import ua.dorraren.mobile.app.pbu.R
import viewbinding.inflateBinding

class DepositBenefitsViewHolder private constructor(
  val binding: ItemDepositBenefitBinding
) : BaseViewHolder<Any>(binding) {

  constructor(parent: ViewGroup) : this(parent.inflateBinding(ItemDepositBenefitBinding::class.java))

  @Suppress("SetTextI18n")
  override fun bind(any: Any) {
    val depositBenefits = any as DepositBenefits

    binding ?: run {
      Logger2.log("$this${StringDecoder.decode(9331)}")
      return@bind
    }

    // A benefit without a title returns early, leaving the row as it was last bound.
    val title = depositBenefits.title ?: return
    // A null or unlisted icon code falls back to the star drawable.
    val icon = when (depositBenefits.iconCode) {
      DepositIconCode.JAR -> R.drawable.ic_deposit_benefit_jar
      DepositIconCode.TIME -> R.drawable.ic_deposit_benefit_time
      DepositIconCode.AGRREEMENT -> R.drawable.ic_deposit_benefit_agrreement
      DepositIconCode.PERCENT -> R.drawable.ic_deposit_benefit_percent
      else -> R.drawable.ic_deposit_benefit_star
    }
    binding.tvBenefit.text = title

    // The icon is passed in the first of the four drawable slots, with null for the other three.
    binding.tvBenefit.setCompoundDrawablesRes(icon, null, null, null)
  }
}
