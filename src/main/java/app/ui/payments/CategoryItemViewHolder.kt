package app.ui.payments

import android.view.View
import android.view.ViewGroup
import app.logging.Logger2
import app.pager.setDebouncedClickListener
import app.pager.setDrawableRes
import strings.StringDecoder
import app.ui.binding2.PaymentUtilsBillerCategoryBinding
import app.ui.holder.BaseViewHolder
import com.bumptech.glide.Glide as GlideApp
import ua.dorraren.mobile.app.data.network.model.payment.utility.CategoryItems
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.CategoryClickAdapter
import viewbinding.BindingInflater

/**
 * Binds one biller category row. The title comes from the item's name, the subtitle is a fixed
 * decoded text, and a debounced click passes the row and item to the click adapter. The icon is
 * loaded with Glide, with a default biller drawable for the placeholder, error and null cases, or
 * set directly when the item has no icon.
 */
class CategoryItemViewHolder(
    parent: ViewGroup,
    onCategoryClick: CategoryClickAdapter,
    val binding: PaymentUtilsBillerCategoryBinding =
        BindingInflater.inflateBinding(parent, PaymentUtilsBillerCategoryBinding::class.java)
) : BaseViewHolder<Any>(binding) {

    /**
     * The adapter is held as a plain function of the clicked view and the item, and is called from
     * the row click.
     */
    val onCategoryClick: (View, CategoryItems) -> Unit = onCategoryClick

    override fun bind(item: Any) {
        // bind accepts Any. An item that is not a CategoryItems fails this cast with an exception.
        val categoryItem = item as CategoryItems
        val b = binding ?: run {
            Logger2.log("$this" + StringDecoder.decode(21821))
            return
        }

        // Used both as the subtitle and as the icon path when none is given
        val defaultText = StringDecoder.decode(21822)
        b.utilityOptionItemView.apply {
            title = categoryItem.name
            subtitle = defaultText

            // The listener is set on each bind, so a click reports the item bound at that moment.
            b.rootLayout.setDebouncedClickListener {
                onCategoryClick(b.rootLayout, categoryItem)
            }
        }

        b.utilityOptionItemView.badgeVisible = false

        // With an icon object, Glide loads its path, or the default text when the path is null.
        // The listener receives the item. With no icon object, the default drawable is set without
        // Glide.
        categoryItem.itemIcon?.let { icon ->
            GlideApp.with(itemView.context)
                .load(icon.path ?: defaultText)
                .placeholder(R.drawable.ic_utility_biller_default)
                .error(R.drawable.ic_utility_biller_default)
                .fallback(R.drawable.ic_utility_biller_default)
                .centerCrop()
                .listener(CategoryItemIconTarget(categoryItem))
                .into(b.utilityOptionItemView.icon)
        } ?: run {
            b.utilityOptionItemView.icon.setDrawableRes(R.drawable.ic_utility_biller_default)
        }
    }
}
