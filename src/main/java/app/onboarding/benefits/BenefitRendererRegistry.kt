/*
 * Adapter that draws IntValue items with SpacerViewHolder and BenefitItem items with
 * BenefitViewHolder; both types are registered at construction.
 */
package app.onboarding.benefits

import app.list.items.IntValue
import app.ui.holder.SpacerViewHolder
import ui.recycler.MultiTypeAdapter

class BenefitRendererRegistry : MultiTypeAdapter(0) {

    init {
        registerType(IntValue::class, ::SpacerViewHolder)
        registerType(BenefitItem::class, ::BenefitViewHolder)
    }
}
