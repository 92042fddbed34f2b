/*
 * Multi-type list adapter for the wallet. Its init block registers a view holder factory for each
 * item class. StringResourceItem rows also serve as sticky headers: the adapter answers the
 * decoration's callbacks by finding the nearest header at or above a position and binding its text
 * into a separate single-text layout. hasHeader is recomputed on every submitList. When
 * selectedHashId is given, product cards are marked checked during binding.
 */
package ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.util.StickyHeaderDecoration
import app.pager.AppViewUtils
import app.ui.holder.ActionButtonViewHolder
import app.ui.holder.BaseViewHolder
import app.ui.holder.ColorStyle
import app.ui.holder.OptionItemViewHolder
import app.ui.holder.RowTextPairViewHolder
import app.ui.holder.SimpleTextViewHolder
import app.ui.holder.SpacerViewHolder
import app.list.items.EmptyItem
import app.list.items.IntValue
import app.list.items.ListItem
import app.list.items.StringResourceItem
import app.productdetails.ProductCardBinder
import ui.recycler.MultiTypeAdapter
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.model.OptionItem
import home.wallet.WalletProductHolder

class WalletProductsAdapter(
	private val navigator: ProductCardBinder,
	private val listener: WalletItemListener,
	private val selectedHashId: String? = null,
	showHeader: Boolean = true
) : MultiTypeAdapter(0), StickyHeaderDecoration.StickyHeaderCallbacks {

	/**
	 * Stays false until the first submitList.
	 */
	private var hasHeader: Boolean = false

	interface WalletItemListener {

		fun onProductClick(view: View, product: Product)

		fun onHeaderAction(view: View, item: EmptyItem)

		fun onOptionSelected(option: OptionItem)
	}

	/**
	 * Returns without changes if the view is null, the position is out of range, the item there is
	 * not a StringResourceItem, or the layout has no textView.
	 */
	override fun bindHeader(headerView: View?, headerPosition: Int) {
		headerView ?: return
		val item = items.getOrNull(headerPosition) as? StringResourceItem ?: return

		val headerText = headerView.findViewById<TextView>(R.id.textView) ?: return

		headerText.text = item.getText(headerView.context)
		AppViewUtils.applyTextColorRes(headerText, R.color.color_191818)
		headerText.setBackgroundColor(
			ContextCompat.getColor(headerText.context, R.color.colorWindowBackground))

	}

	/**
	 * Walks backward to the nearest header. For items [Header, A, B, Header, C], position 4 gives
	 * 3 and position 2 gives 0. If no header is found, or the input is negative, the result is 0
	 * whether or not position 0 is a header.
	 */
	override fun getHeaderPositionForItem(itemPosition: Int): Int {
		var p = itemPosition
		while (p >= 0) {
			if (isHeaderPosition(p)) return p
			p--
		}
		return 0
	}

	override fun getHeaderLayoutResId(): Int = R.layout.single_text_view

	override fun isHeaderPosition(position: Int): Boolean {
		// Positions out of range return false rather than throwing.
		return items.getOrNull(position) is StringResourceItem
	}

	override fun setHeaderOffset(offset: Float) {
	}

	override fun hasHeader(): Boolean = hasHeader

	override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
		super.onBindViewHolder(holder, position)
		// With no selection, binding stops after the base class, and the checked state is not
		// touched.
		selectedHashId?:return
		// Mark the card of the product that matches the selected hash id as checked
		val walletHolder = holder as? WalletProductHolder
		val item = getItem(position)
		val product = item as? Product
		// Non-product rows are skipped because the cast gives null. Matching products are set
		// checked and all others unchecked, so reused holders get their state reset.
		walletHolder?.binding?.cardView?.setChecked(
			product?.hashId == selectedHashId)
	}

	init {
		registerType(IntValue::class) { SpacerViewHolder(it) }
		registerType(StringResourceItem::class) { SimpleTextViewHolder(it) }
		registerType(ListItem::class) { RowTextPairViewHolder(it) }
		registerType(EmptyItem::class) {
			ActionButtonViewHolder(it, listener::onHeaderAction)
		}
		registerType(OptionItem::class) {
			OptionItemViewHolder(
				parent = it,
				onItemClick = listener::onOptionSelected,
				style = ColorStyle.ElevatedStyle()
			)
		}
		// Product cards get the binder and report taps to the listener's onProductClick.
		registerType(Product::class) {
			WalletProductHolder(
				parent = it,
				productBinder = navigator,
				clickListener = listener::onProductClick
			)
		}
	}

	override fun submitList(list: List<Any?>?) {
		// This is set before the list is handed to the base class. For example, [Product, Product]
		// gives false, and a null list also gives false.
		hasHeader = list?.any { it is StringResourceItem }?:false
		super.submitList(list)
	}
}
