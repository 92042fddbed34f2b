/*
 * Binds one BenefitItem into a list row by choosing a drawable from the item's QuickAction and
 * setting it, together with the item's text, on the row's icon and title views. The secondary
 * constructor inflates the row binding from a parent ViewGroup, so a holder can be created from
 * the parent alone, as an adapter needs when it creates rows.
 */
package app.onboarding.benefits

import android.view.ViewGroup
import app.address.QuickAction
import app.logging.Logger2
import app.ui.binding2.ItemBenefitRegistryBinding
import app.ui.holder.BaseViewHolder
import ua.dorraren.mobile.app.pbu.R
import viewbinding.BindingInflater

class BenefitViewHolder(
    val binding: ItemBenefitRegistryBinding
) : BaseViewHolder<Any?>(binding) {

    /**
     * Inflates an ItemBenefitRegistryBinding for the parent; the cast assumes that inflateBinding
     * returns that binding class.
     */
    constructor(parent: ViewGroup) : this(
        BindingInflater.inflateBinding(
            parent,
            ItemBenefitRegistryBinding::class.java
        ) as ItemBenefitRegistryBinding
    )

    override fun bind(item: Any?) {
        // Items of any other type throw ClassCastException, so only BenefitItem objects may be
        // routed here.
        val benefit = item as BenefitItem
        val b = binding ?: run {
            Logger2.forest.log("$this${strings.StringDecoder.decode(32377)}")
            return
        }
        // This when is an expression with no else branch, so every QuickAction constant needs an
        // entry; adding a new constant makes this line fail to compile until it is given a
        // drawable.
        val drawableRes = when (benefit.type) {
            QuickAction.STAR                                                      -> R.drawable.ic_onbrd_benefit_first
            QuickAction.GIFT                                                      -> R.drawable.ic_onbrd_benefit_second
            QuickAction.CARDTRANSFER                                              -> R.drawable.ic_onbrd_benefit_third
            QuickAction.BILLLIST                                                  -> R.drawable.ic_onbrd_benefit_fourth
            QuickAction.PASS                                                      -> R.drawable.ic_benefit_password_minimalistic_24
            QuickAction.PASS_INPUT                                                -> R.drawable.ic_benefit_password_minimalistic_input_24
            QuickAction.PHONE                                                     -> R.drawable.ic_benefit_phone_24
            QuickAction.CHECKED                                                   -> R.drawable.ic_benefit_verified_check_24
        }
        b.benefitIcon.setImageResource(drawableRes)
        b.benefitTitle.setText(benefit.text)
    }
}
