/*
 * Shows an EmptyItem as the AddProductButtonBinding button and forwards clicks, through
 * ButtonClickListener, to the InfoClickFunction given at construction; a null binding only gets a
 * warning logged.
 */
package app.ui.holder

import android.view.View
import android.view.ViewGroup
import app.ui.binding.AddProductButtonBinding
import product.cards.InfoClickFunction
import app.list.items.EmptyItem
import app.logging.Logger2
import viewbinding.BindingInflater

class ItemButtonViewHolder(
    root: ViewGroup,
    clickHandler: InfoClickFunction,
    val binding: AddProductButtonBinding = BindingInflater.inflateBinding(root, AddProductButtonBinding::class.java),
) : BaseViewHolder<EmptyItem>(binding) {

    val clickHandler: (View, EmptyItem) -> Unit = clickHandler

    override fun bind(item: EmptyItem) {
        val binding = binding
        when (binding == null) {
            true -> Logger2.warn("$this${strings.StringDecoder.decode(30478)}")
            false -> {
                with(binding.button) {
                    setText(0)

                    // Any type other than 0 sends ButtonClickListener down its
                    // ItemButtonViewHolder branch, where it casts the binding to
                    // AddProductButtonBinding and calls clickHandler with the button and item.
                    setOnClickListener(ButtonClickListener(
                        holder = this@ItemButtonViewHolder,
                        binding = binding,
                        item = item,
                        type = 1
                    ))
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0x0
    }
}
