/*
 * Binds a FieldRule into a benefit row, with its rule choosing the icon and its label filling the
 * title.
 */
package onboarding

import android.view.ViewGroup
import app.address.FieldRule
import app.address.QuickAction
import app.logging.Logger2
import app.ui.binding2.ItemOnbrdNgBenefitBinding
import app.ui.holder.BaseViewHolder
import ua.dorraren.mobile.app.pbu.R
import viewbinding.BindingInflater

class BenefitViewHolder(
        val binding: ItemOnbrdNgBenefitBinding
) : BaseViewHolder<Any>(binding) {

    @Suppress("UNCHECKED_CAST")
    constructor(parent: ViewGroup) : this(BindingInflater.inflateBinding(parent, ItemOnbrdNgBenefitBinding::class.java) as ItemOnbrdNgBenefitBinding)

    override fun bind(item: Any) {
        // The cast throws ClassCastException for any other type; OnboardingNGAdapter registers
        // this holder only for FieldRule.
        item as FieldRule

        with(binding) {
            // On a null binding only a log line naming this holder is written, and no view is
            // touched.
            if(this == null) {
                Logger2.log("${this@BenefitViewHolder}" + strings.StringDecoder.decode(34520))
            } else {
                // The when has no else branch, so as an expression it must cover every QuickAction
                // value; a new value needs its own icon case here.
                benefitIcon.setImageResource(when(item.rule) {
                    QuickAction.STAR -> R.drawable.ic_onbrd_benefit_first
                    QuickAction.GIFT -> R.drawable.ic_onbrd_benefit_second
                    QuickAction.CARDTRANSFER ->  R.drawable.ic_onbrd_benefit_third
                    QuickAction.BILLLIST -> R.drawable.ic_onbrd_benefit_fourth
                    QuickAction.PASS -> R.drawable.ic_benefit_password_minimalistic_24
                    QuickAction.PASS_INPUT -> R.drawable.ic_benefit_password_minimalistic_input_24
                    QuickAction.PHONE -> R.drawable.ic_benefit_phone_24
                    QuickAction.CHECKED -> R.drawable.ic_benefit_verified_check_24
                })
                benefitTitle.setText(item.label)
            }
        }
    }
}
