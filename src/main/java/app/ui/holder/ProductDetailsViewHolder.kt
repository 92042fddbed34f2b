/*
 * Shows an InstrumentItem as a CurrentAccountViewBinding card and hands the card view and item to
 * the given ActionClickFunction when the card is tapped; a null binding only gets a warning
 * logged.
 */
package app.ui.holder

import android.view.View
import android.view.ViewGroup
import app.ui.binding.CurrentAccountViewBinding
import app.list.items.InstrumentItem
import app.logging.Logger2
import ua.dorraren.mobile.app.ui.main_screen.product_details.ActionClickFunction
import viewbinding.BindingInflater

class ProductDetailsViewHolder(
    parent: ViewGroup,
    clickHandler: ActionClickFunction,
    val binding: CurrentAccountViewBinding = BindingInflater.inflateBinding(parent, CurrentAccountViewBinding::class.java),
) : BaseViewHolder<InstrumentItem>(binding) {

    val clickHandler: (View, InstrumentItem) -> Unit = clickHandler

    override fun bind(item: InstrumentItem) {
        val binding = binding
        when (binding == null) {
            true -> Logger2.warn("$this${strings.StringDecoder.decode(30340)}")
            false -> {
                // The fields cross over: description fills titleTextView, subtitle fills
                // labelTextView and title fills numberTextView.
                binding.titleTextView.text = item.description

                binding.labelTextView.text = item.subtitle

                binding.numberTextView.text = item.title

                // The listener sits on cardView and always passes cardView itself, not the
                // lambda's view argument, to clickHandler.
                binding.cardView.setOnClickListener {
                    clickHandler(binding.cardView, item)
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0x0
    }
}
