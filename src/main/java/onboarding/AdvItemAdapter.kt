/*
 * Shows onboarding advertisement items in a list. The adapter registers a factory for
 * OnboardingNGAdvItem, and that factory builds each view holder with the adapter's flipped value.
 * bind then fills the title, description and logo from the item or from its type's resources.
 */
package onboarding

import android.view.ViewGroup
import app.pager.getStringRes
import app.pager.setDrawableRes
import app.ui.binding2.ItemOnbrdNgAdvBinding
import app.ui.holder.BaseViewHolder
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingNGAdvItem
import ui.recycler.MultiTypeAdapter
import viewbinding.BindingInflater

class AdvItemAdapter : MultiTypeAdapter() {
    /**
     * AdvItemFactory reads this for every holder it builds; because it is false, holders keep
     * rotation 0.
     */
    val flipped = false

    init {
        registerType(OnboardingNGAdvItem::class, AdvItemFactory(this))
    }

    class OnboardingViewHolder(
            val binding: ItemOnbrdNgAdvBinding,
            flipped: Boolean
    ) : BaseViewHolder<Any>(binding) {

        @Suppress("UNCHECKED_CAST")
        constructor(parent: ViewGroup, flipped: Boolean) :
                this(BindingInflater.inflateBinding(parent, ItemOnbrdNgAdvBinding::class.java) as ItemOnbrdNgAdvBinding, flipped)

        init {
            // Rotation is set once at creation rather than in bind, so a reused holder keeps it.
            binding.container.rotation = if (flipped) 180.0F else 0.0F
        }

        override fun bind(item: Any) {
            item as OnboardingNGAdvItem
            // Texts given on the item take precedence over the type's default resources
            binding.titleText.text =
                    item.subtitle ?: itemView.getStringRes(item.type.titleRes)
            binding.descriptionText.text =
                    item.description ?: itemView.getStringRes(item.type.subTitleRes)
            binding.logoImage.setDrawableRes(item.type.drawableRes)
        }
    }
}
