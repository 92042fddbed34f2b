/*
 * Shows an EmptyItem as the WalletCardAddBinding button row and routes its clicks to clickHandler;
 * a null binding only gets a warning logged.
 */
package app.ui.holder

import android.view.View
import android.view.ViewGroup
import app.ui.binding.WalletCardAddBinding
import app.list.items.EmptyItem
import app.logging.Logger2
import viewbinding.BindingInflater

class ActionButtonViewHolder(
    root: ViewGroup,
    val clickHandler: (View, EmptyItem) -> Unit,
    val binding: WalletCardAddBinding = BindingInflater.inflateBinding(root, WalletCardAddBinding::class.java),
) : BaseViewHolder<EmptyItem>(binding) {

    override fun bind(item: EmptyItem) {
        val binding = binding
        when (binding == null) {
            true -> Logger2.warn("$this${strings.StringDecoder.decode(30392)}")
            false -> {
                with(binding.button) {
                    setText(0)

                    // Type 0 is required here: ButtonClickListener uses that number to cast the
                    // holder to ActionButtonViewHolder and the binding to WalletCardAddBinding,
                    // then calls clickHandler with the button and item.
                    setOnClickListener(ButtonClickListener(
                        holder = this@ActionButtonViewHolder,
                        binding = binding,
                        item = item,
                        type = 0
                    ))
                }
            }
        }
    }
}
