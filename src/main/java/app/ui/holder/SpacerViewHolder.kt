/*
 * Shows an IntValue as blank vertical space whose height is the dimension resource given by
 * item.value.
 */
package app.ui.holder

import android.view.ViewGroup
import app.ui.binding.SingleSpaceBinding
import app.list.items.IntValue
import viewbinding.BindingInflater

class SpacerViewHolder(
    parent: ViewGroup,
    val binding: SingleSpaceBinding = BindingInflater.inflateBinding(parent, SingleSpaceBinding::class.java),
) : BaseViewHolder<IntValue>(binding) {

    override fun bind(item: IntValue) {
        with(binding.spaceView) {
            val layoutParams = layoutParams
            layoutParams.height = this@SpacerViewHolder.context.resources.getDimensionPixelSize(item.value)
            // Setting the edited params back makes the view request a new layout with the new
            // height.
            setLayoutParams(layoutParams)
        }
    }
}
