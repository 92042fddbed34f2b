/*
 * Shows a StringResourceItem's text in a single TextView, marks disabled items with a white
 * background and applies the optional badgeRes as a text color resource.
 */
package app.ui.holder

import android.graphics.Color
import android.view.ViewGroup
import app.ui.binding.SingleTextViewBinding
import app.list.items.StringResourceItem
import app.pager.AppViewUtils
import viewbinding.BindingInflater

class SimpleTextViewHolder(
    parent: ViewGroup,
    val binding: SingleTextViewBinding = BindingInflater.inflateBinding(parent, SingleTextViewBinding::class.java),
) : BaseViewHolder<StringResourceItem>(binding) {

    override fun bind(item: StringResourceItem) {
        with(binding) {
            textView.text = item.getText(context)

            // Enabled items get a transparent background, which also clears the white background
            // that a disabled item left on a recycled view.
            val color = if (item.enabled) Color.TRANSPARENT else Color.WHITE
            textView.setBackgroundColor(color)

            val badgeRes = item.badgeRes
            when (badgeRes) {
                null -> Unit
                else -> AppViewUtils.applyTextColorRes(textView, badgeRes)
            }
        }
    }
}
