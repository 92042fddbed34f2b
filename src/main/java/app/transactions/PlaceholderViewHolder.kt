/*
 * Provides a view holder for placeholder rows, inflating the empty-state layout into the given
 * parent; binding a text value changes nothing on screen.
 */
package app.transactions

import android.view.ViewGroup
import app.ui.binding2.EmptyStateItemBinding
import app.ui.holder.BaseViewHolder
import viewbinding.BindingInflater

class PlaceholderViewHolder(component: ViewGroup) : BaseViewHolder<TextValue>(
    BindingInflater.inflateBinding(
        component,
        EmptyStateItemBinding::class.java
    ) as EmptyStateItemBinding
) {
    // The placeholder layout shows no item data.
    override fun bind(item: TextValue) {
    }
}
