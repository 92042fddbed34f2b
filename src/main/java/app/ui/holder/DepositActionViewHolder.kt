/*
 * Shows an EmptyItem as the ArchiveDepositButtonBinding button and passes the button and item to
 * the given InfoClickCallback on each click; a null binding only gets a warning logged.
 */
package app.ui.holder

import android.view.View
import android.view.ViewGroup
import app.ui.binding.ArchiveDepositButtonBinding
import app.list.items.EmptyItem
import app.logging.Logger2
import ua.dorraren.mobile.app.ui.main_screen.deposits.InfoClickCallback
import viewbinding.BindingInflater

class DepositActionViewHolder(
    root: ViewGroup,
    clickHandler: InfoClickCallback,
    val binding: ArchiveDepositButtonBinding = BindingInflater.inflateBinding(root, ArchiveDepositButtonBinding::class.java),
) : BaseViewHolder<EmptyItem>(binding) {

    /**
     * The callback is kept as a plain (View, EmptyItem) -> Unit, the form that bind's click lambda
     * invokes.
     */
    val clickHandler: (View, EmptyItem) -> Unit = clickHandler

    override fun bind(item: EmptyItem) {
        when (binding == null) {
            true -> Logger2.warn("$this${strings.StringDecoder.decode(30425)}")
            false -> {
                with(binding.button) {
                    setText(0)

                    // A fresh lambda replaces any earlier listener, so a recycled view reports
                    // only the item it was last bound to.
                    setOnClickListener {
                        clickHandler(this, item)
                    }
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0x0
    }
}
