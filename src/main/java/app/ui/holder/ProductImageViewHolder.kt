/*
 * Shows a NamedValue's label and value in a RequisitesBinding row and calls onImageClick with the
 * item when copyIcon is tapped; a null binding only gets a warning logged.
 */
package app.ui.holder

import android.view.ViewGroup
import app.ui.binding.RequisitesBinding
import app.list.items.NamedValue
import app.logging.Logger2
import ua.dorraren.mobile.app.ui.main_screen.product_details.BannerClickFunction
import app.pager.ViewExtensions
import viewbinding.BindingInflater

class ProductImageViewHolder(
    parent: ViewGroup,
    onImageClick: BannerClickFunction,
    val binding: RequisitesBinding = BindingInflater.inflateBinding(parent, RequisitesBinding::class.java),
) : BaseViewHolder<NamedValue>(binding) {

    val onImageClick: (NamedValue) -> Unit = onImageClick

    override fun bind(item: NamedValue) {
        when (binding == null) {
            true -> Logger2.warn("$this${strings.StringDecoder.decode(30660)}")
            false -> {
                val label = item.label
                binding.titleView.text = label

                binding.descriptionView.text = item.value

                // The click goes through ViewExtensions.setDebouncedClickListener rather than a
                // plain listener, and only copyIcon, not the whole row, triggers onImageClick.
                ViewExtensions.setDebouncedClickListener(binding.copyIcon) {
                    onImageClick(item)
                }
            }
        }
    }
}
