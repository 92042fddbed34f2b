package app.ui.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.AddProductButtonBinding
import app.ui.binding.WalletCardAddBinding
import app.list.items.EmptyItem

/**
 * Forwards a button click to the holder's click handler.
 * Type 0 is used by [ActionButtonViewHolder], any other type by [ItemButtonViewHolder].
 */
class ButtonClickListener(
    private val holder: BaseViewHolder<*>,
    private val binding: ViewBinding,
    private val item: EmptyItem,
    private val type: Int
) : View.OnClickListener {

    /**
     * The holder and binding must match the type. A mismatch throws ClassCastException on click,
     * not when the listener is built.
     */
    override fun onClick(v: View) = when (type) {
        0 -> with(holder as ActionButtonViewHolder) {
            with(this@ButtonClickListener.binding as WalletCardAddBinding) {
                // The view passed on is the binding's button, not v.
                clickHandler(button, item)
            }
        }
        else -> with(holder as ItemButtonViewHolder) {
            with(this@ButtonClickListener.binding as AddProductButtonBinding) {
                clickHandler(button, item)
            }
        }
    }
}
