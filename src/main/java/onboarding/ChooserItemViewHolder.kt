/*
 * Binds an OnboardingChooserItem into a tappable row. Its label goes into the title, and taps on
 * the container pass the item to the callback supplied by the adapter.
 */
package onboarding

import android.view.ViewGroup
import app.logging.Logger2
import app.pager.setDebouncedClickListener
import app.ui.binding2.OnbrdNgChooserBinding
import app.ui.holder.BaseViewHolder
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem
import viewbinding.BindingInflater

class ChooserItemViewHolder(
        val binding: OnbrdNgChooserBinding,
        val onItemClick: ((OnboardingChooserItem) -> Unit)?
) : BaseViewHolder<Any>(binding) {

    @Suppress("UNCHECKED_CAST")
    constructor(parent: ViewGroup, onItemClick: ((OnboardingChooserItem) -> Unit)?) :
            this(BindingInflater.inflateBinding(parent, OnbrdNgChooserBinding::class.java) as OnbrdNgChooserBinding, onItemClick)

    override fun bind(item: Any) {
        // Any item other than an OnboardingChooserItem makes this cast throw ClassCastException.
        item as OnboardingChooserItem

        with(binding) {
            if(this == null) {
                Logger2.log("${this@ChooserItemViewHolder}" + strings.StringDecoder.decode(34645))
            } else {
                titleTextView.text = item.label
                // Without a click callback the listener is cleared
                if (onItemClick != null) {
                    // The lambda captures this item, so rebinding a reused holder replaces the
                    // listener with one for the new item, set through setDebouncedClickListener.
                    containerLayout.setDebouncedClickListener { onItemClick.invoke(item) }
                } else {
                    containerLayout.setDebouncedClickListener(null as android.view.View.OnClickListener?)
                }
            }
        }
    }
}
