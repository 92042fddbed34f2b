/*
 * A RecyclerView adapter that shows country rows mixed with section headers, where each
 * StringResourceItem in the list acts as a header for the sticky-header decoration. Item classes
 * are mapped to holder factories once at construction. setItems records whether the new list has
 * any header before passing it to submitList. The decoration then uses isHeaderPosition,
 * getHeaderPositionForItem, getHeaderLayoutResId and bindHeader to draw the pinned header. When a
 * country row is bound, the first case-insensitive match of filterText in its name is highlighted
 * with theme colors.
 */
package app.countries

import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.list.items.IntValue
import app.list.items.StringResourceItem
import app.pager.applyTextColorRes
import app.pager.resolveThemeColor
import app.ui.holder.BaseViewHolder
import app.ui.util.StickyHeaderDecoration.StickyHeaderCallbacks
import ua.dorraren.mobile.app.data.network.model.CountryEntity
import ua.dorraren.mobile.app.pbu.R
import ui.recycler.MultiTypeAdapter
import java.util.Locale

class CountryListAdapter(
    val listener: OnCountryClickListener,
    val query: String?,
    val onShowAll: (() -> Unit)?
) : MultiTypeAdapter(0), StickyHeaderCallbacks {

    /**
     * Set by setItems and returned by hasHeader, so the decoration can tell whether there is any
     * header to pin.
     */
    var hasHeaders: Boolean = false
    /**
     * Text matched against each country name in bindItem; rows already on screen keep their old
     * highlight until they are bound again.
     */
    var filterText: String = strings.StringDecoder.decode(9955)

    interface OnCountryClickListener {
        fun onCountryClick(country: CountryEntity)
    }

    init {
        registerType(IntValue::class, app.ixlaria.HeaderHolderFactory)
        registerType(StringResourceItem::class, EmptyViewHolderCreator)
        registerType(CountryEntity::class, CountryViewHolderFactory(this))
    }

    // Walks back from the item to the closest header, falling back to the first position
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        // With headers at positions 0 and 5, item 7 checks 7, 6 and 5 and returns 5, while item 4
        // finds only position 0.
        for (i in itemPosition downTo 0) {
            if (isHeaderPosition(i)) {
                headerPosition = i
                break
            }
        }
        return headerPosition
    }

    override fun setHeaderOffset(offset: Float) {}

    override fun isHeaderPosition(position: Int): Boolean {
        // Positions past the end give null from getOrNull, so they count as non-headers rather
        // than throwing.
        return items.getOrNull(position) is StringResourceItem
    }

    override fun hasHeader(): Boolean {
        return hasHeaders
    }

    /**
     * Runs the base binding first, then changes only country rows; when the filter has no match,
     * the name view is not touched here.
     */
    override fun bindItem(holder: BaseViewHolder<Any>, position: Int) {
        super.bindItem(holder, position)
        val holder1 = holder as? CountryViewHolder
        val country = getItem(position) as? CountryEntity

        if (holder1 != null) {
            val text = country?.name
            val query = filterText

            if (text != null) {
                val spannable = SpannableString(text)
                // Both strings are lowercased with Locale.ROOT so the match ignores case and does
                // not depend on the device locale; "Ukraine" with filter "kr" gives startIndex 1
                // and spans over indices 1 until 3.
                val startIndex = text.lowercase(Locale.ROOT).indexOf(query.lowercase(Locale.ROOT))

                // Highlight the part of the name that matches the filter
                if (startIndex != -1) {
                    // The background and foreground spans cover the same range, so the matched
                    // part gets both theme colors.
                    spannable.setSpan(
                        BackgroundColorSpan(holder1.itemView.resolveThemeColor(R.attr.colorTextViewHighlighted)),
                        startIndex,
                        startIndex + query.length,
                        0
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(holder1.itemView.resolveThemeColor(R.attr.colorTextViewMain)),
                        startIndex,
                        startIndex + query.length,
                        0
                    )
                    holder1.binding.nameTextView.setText(spannable)
                }
            }
        }

        if (query != null && holder1 != null && country?.id == query) {
        }
    }

    override fun setItems(items: List<Any>?) {
        // A null list gives false, so no header is pinned.
        hasHeaders = items?.any { it is StringResourceItem } == true

        // onShowAll, when set, runs from the callback passed to submitList rather than
        // immediately.
        submitList(items) { onShowAll?.invoke() }
    }


    override fun bindHeader(view: View?, headerPosition: Int) {
        // Returns early when there is no view, or when the item at headerPosition is not a
        // StringResourceItem.
        if (view == null) return

        val item = items.getOrNull(headerPosition) as? StringResourceItem ?: return

        // Looks up R.id.textView inside the single_text_view layout from getHeaderLayoutResId,
        // then applies the header's text, a fixed color resource and a gradient background.
        view.findViewById<TextView>(R.id.textView)?.let { headerText ->
            headerText.text = item.getText(view.context)
            headerText.applyTextColorRes(R.color.color_919191)
            headerText.setBackgroundResource(R.drawable.feeder_list_header_bck_white_transparent_bottom_gradient)
        }
    }

    override fun getHeaderLayoutResId(): Int {
        return R.layout.single_text_view
    }

}
