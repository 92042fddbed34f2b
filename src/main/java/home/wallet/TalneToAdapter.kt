/*
 * A multi-type adapter for choosing among products and options. Each item class is mapped to a
 * view holder at construction, and clicks on info buttons, options and product cards all go to one
 * ChooserListener. StringResourceItem entries serve as sticky headers, which are enabled only
 * while the current list holds at least one of them. When selectedHashId is set, the product card
 * with that hashId shows selectedTitle as its title and every other product card has its title
 * cleared.
 */
package home.wallet

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.list.items.EmptyItem
import app.list.items.IntValue
import app.list.items.ListItem
import app.list.items.StringResourceItem
import app.pager.applyTextColorRes
import app.productdetails.ProductCardBinder
import app.ui.holder.ActionButtonViewHolder
import app.ui.holder.BaseViewHolder
import app.ui.holder.ColorStyle
import app.ui.holder.OptionItemViewHolder
import app.ui.holder.RowTextPairViewHolder
import app.ui.holder.SimpleTextViewHolder
import app.ui.holder.SpacerViewHolder
import app.ui.util.StickyHeaderDecoration.StickyHeaderCallbacks
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.model.OptionItem
import ui.recycler.MultiTypeAdapter

class TalneToAdapter(
    val productBinder: ProductCardBinder,
    val listener: ChooserListener,
    val selectedHashId: String? = null,
    val selectedTitle: String? = null
) : MultiTypeAdapter(0), StickyHeaderCallbacks {

    interface ChooserListener {
        fun onOptionSelected(option: OptionItem)

        fun onInfoClick(view: View, fullInfoLink: EmptyItem)
        fun onProductClick(view: View, product: Product)
    }

    /**
     * This is a constant false, passed into every TalneToViewHolder this adapter creates.
     */
    val isSelectable = false

    /**
     * This is recomputed on each setItems and read by hasHeader.
     */
    var hasChooser: Boolean = false
        private set

    init {
        registerType<IntValue> { SpacerViewHolder(it) }
        registerType<StringResourceItem> { SimpleTextViewHolder(it) }
        registerType<ListItem> { RowTextPairViewHolder(it) }
        registerType<EmptyItem> { ActionButtonViewHolder(it, clickHandler = listener::onInfoClick) }
        registerType<OptionItem> {
            OptionItemViewHolder(
                it,
                onItemClick = listener::onOptionSelected,
                style = ColorStyle.ElevatedStyle()
            )
        }
        registerType<Product> {
            TalneToViewHolder(
                parent = it,
                productBinder = productBinder,
                onItemClicked = listener::onProductClick,
                isSelectable = isSelectable
            )
        }
    }

    override fun bindHeader(headerView: View?, headerPosition: Int) {
        headerView ?: return
        // A position holding anything other than a StringResourceItem leaves the header view
        // untouched.
        val item = items.getOrNull(headerPosition) as? StringResourceItem ?: return
        val textView = headerView.findViewById<TextView>(R.id.textView) ?: return
        textView.text = item.getText(headerView.context)
        val textColor = R.color.color_191818
        textView.applyTextColorRes(textColor)
        textView.setBackgroundColor(
            ContextCompat.getColor(textView.context, R.color.colorWindowBackground)
        )
    }

    // Nearest header at or above the item; falls back to the first position.
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // For example, with items [header, product, product, header, product], item 2 maps to 0
        // and item 4 maps to 3.
        for (i in itemPosition downTo 0) {
            if (isHeaderPosition(i)) return i
        }
        return 0
    }

    /**
     * The header offset is ignored.
     */
    override fun setHeaderOffset(headerOffset: Float) {}

    override fun isHeaderPosition(itemPosition: Int): Boolean {
        return items.getOrNull(itemPosition) is StringResourceItem
    }

    override fun hasHeader(): Boolean {
        return hasChooser
    }

    override fun getHeaderLayoutResId(): Int = R.layout.single_text_view

    override fun bindItem(holder: BaseViewHolder<Any>, position: Int) {
        super.bindItem(holder, position)
        // Without a configured selection, cards keep whatever title the holder's own bind set.
        selectedHashId ?: return
        val productHolder = holder as? TalneToViewHolder ?: return
        val product = getItem(position) as? Product
        // The else branch matters because holders are recycled. Without it, a card that once
        // showed selectedTitle would keep it after being rebound to another product.
        if (product?.hashId == selectedHashId) {
            productHolder.binding.cardView.title = selectedTitle
        } else {
            productHolder.binding.cardView.title = null
        }
    }

    override fun setItems(items: List<Any>?) {
        // A null list gives false. The flag is set before super.setItems, so anything that
        // super.setItems triggers already sees hasHeader for the new list.
        hasChooser = items?.any { it is StringResourceItem } ?: false
        super.setItems(items)
    }
}
