/*
 * Fills a ProgressRowPairBinding row from a ListItem. The label and text come from string
 * resources when those are nonzero, and from subtitle and hint otherwise. If either ends up null
 * or empty, the progress indicator is shown with placeholder text instead of the row's values.
 */
package app.ui.holder

import android.view.View
import android.view.ViewGroup
import app.ui.binding.ProgressRowPairBinding
import app.list.items.ListItem
import app.logging.Logger2
import viewbinding.BindingInflater

class StyledRowViewHolder(
    parent: ViewGroup,
    val binding: ProgressRowPairBinding = BindingInflater.inflateBinding(parent, ProgressRowPairBinding::class.java),
) : BaseViewHolder<ListItem>(binding) {

    override fun bind(item: ListItem) {
        when (val binding = binding as ProgressRowPairBinding?) {
            null -> Logger2.warn("$this${strings.StringDecoder.decode(30719)}")
            else -> {
                val header = item.tintColor
                val rowView = binding.rowView

                // When tintColor is non-null, it is applied as the row's text style; otherwise the
                // style from an earlier bind stays.
                when (header != null) {
                    true -> rowView.setTextStyle(header)
                    false -> Unit
                }

                val text = when (item.badgeRes != 0) {
                    true -> context.getString(item.badgeRes)
                    false -> item.hint
                }

                val label = when (item.iconRes != 0) {
                    true -> context.getString(item.iconRes)
                    false -> item.subtitle
                }

                when {
                    // Both strings must be non-empty: for example, badgeRes 0 with an empty hint
                    // makes text empty, so the placeholder shows even when the label is set.
                    label.isNullOrEmpty() || text.isNullOrEmpty() -> showPlaceholder()
                    else -> with(binding) {
                        hideRow()
                        rowView.text = text
                        rowView.label = label
                    }
                }
            }
        }
    }

    fun hideRow() {
        binding.progressIndicator.visibility = View.INVISIBLE
    }

    fun showPlaceholder() {
        binding.progressIndicator.visibility = View.VISIBLE
        binding.rowView.text = strings.StringDecoder.decode(30723)
    }
}
