/*
 * Maps IntValue items to spacer holders and FieldRule items to BenefitViewHolder, so benefits and
 * spacers can be mixed in one list.
 */
package onboarding

import android.view.ViewGroup
import app.address.FieldRule
import app.list.items.IntValue
import app.ui.holder.SpacerViewHolder
import ui.recycler.MultiTypeAdapter

class OnboardingNGAdapter : MultiTypeAdapter() {

    init {
        registerType(IntValue::class, NGFooterFactory)
        registerType(FieldRule::class, BenefitFactory)
    }

    object NGFooterFactory : Function1<ViewGroup, SpacerViewHolder> {
        override operator fun invoke(p1: ViewGroup): SpacerViewHolder {
            return SpacerViewHolder(p1)
        }
    }

    /**
     * It has no state, so one object serves every benefit row.
     */
    object BenefitFactory : Function1<ViewGroup, BenefitViewHolder> {
        override operator fun invoke(p1: ViewGroup): BenefitViewHolder {
            return BenefitViewHolder(p1)
        }
    }
}
