/*
 * Fills a RateEntityViewBinding row's label and text from a ListItem, preferring string resources
 * over plain fields.
 */
package app.ui.holder

import android.view.ViewGroup
import app.ui.binding.RateEntityViewBinding
import app.list.items.ListItem
import app.logging.Logger2
import viewbinding.BindingInflater

class RowTextPairViewHolder(
    parent: ViewGroup,
    val binding: RateEntityViewBinding = BindingInflater.inflateBinding(parent, RateEntityViewBinding::class.java),
) : BaseViewHolder<ListItem>(binding) {

    override fun bind(item: ListItem) {
        when (val binding = binding as RateEntityViewBinding?) {
            null -> Logger2.warn("$this${strings.StringDecoder.decode(30613)}")
            else -> {
                // A nonzero iconRes is read as a string resource for the label; 0 means there is
                // none, so subtitle is shown instead.
                val label = when (item.iconRes != 0) {
                    true -> binding.root.context.getString(item.iconRes)
                    false -> item.subtitle
                }

                with(binding.rowView) {
                    this.label = label

                    // The text follows the same rule: badgeRes is resolved as a string when
                    // nonzero, and hint is used otherwise.
                    val text = when (item.badgeRes != 0) {
                        true -> binding.root.context.getString(item.badgeRes)
                        false -> item.hint
                    }
                    this.text = text
                }
            }
        }
    }
}
