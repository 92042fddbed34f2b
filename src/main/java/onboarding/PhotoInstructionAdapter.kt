/*
 * Lists photo identification instructions. The adapter registers one factory for
 * OnboardingNGPhotoInstructionItem, and each holder shows the title string and drawable taken from
 * the item's instructionType.
 */
package onboarding

import android.view.ViewGroup
import app.pager.getStringRes
import app.pager.setDrawableRes
import app.ui.binding2.PhotoIdentificationInstructionBinding
import app.ui.holder.BaseViewHolder
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingNGPhotoInstructionItem
import ui.recycler.MultiTypeAdapter
import viewbinding.BindingInflater

class PhotoInstructionAdapter : MultiTypeAdapter() {

    init {
        registerType(OnboardingNGPhotoInstructionItem::class, PhotoInstructionFactory)
    }

    /**
     * It has no state, so a single object can be registered as the factory.
     */
    object PhotoInstructionFactory : Function1<ViewGroup, PhotoInstructionViewHolder> {
        override operator fun invoke(p1: ViewGroup): PhotoInstructionViewHolder {
            return PhotoInstructionViewHolder(p1)
        }
    }

    class PhotoInstructionViewHolder(
            val binding: PhotoIdentificationInstructionBinding
    ) : BaseViewHolder<Any>(binding) {

        @Suppress("UNCHECKED_CAST")
        constructor(parent: ViewGroup) :
                this(BindingInflater.inflateBinding(parent, PhotoIdentificationInstructionBinding::class.java) as PhotoIdentificationInstructionBinding)

        override fun bind(item: Any) {
            // Any other item type makes this cast throw. Unlike the advertisement holder, the
            // title always comes from the type's resource and cannot be overridden per item.
            item as OnboardingNGPhotoInstructionItem
            binding.titleTextView.text = itemView.getStringRes(item.instructionType.titleRes)
            binding.logoImageView.setDrawableRes(item.instructionType.drawableRes)
        }
    }
}
