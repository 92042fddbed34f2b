/*
 * A multi-type RecyclerView adapter for the transaction feed that also answers a sticky-header
 * decoration. Date rows (OffsetDateTime), TextValue placeholder rows and TransactionEvent rows
 * each get their own holder factory. The decoration calls isHeaderPosition and
 * getHeaderPositionForItem to find the date row that heads a position. bindHeader then writes that
 * date into the pinned header view through DateHeaderFormatter.
 */
package app.transactions

import android.view.View
import android.widget.TextView
import org.threeten.bp.OffsetDateTime as DateItem
import app.logging.Logger2
import strings.StringDecoder
import app.ui.util.AppFormatter
import app.ui.util.StickyHeaderDecoration
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse.TransactionEvent
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment
import ui.recycler.MultiTypeAdapter

class FeederHeaderAdapter(
    val repository: AppFormatter,
    clickListener: HomeFragment
) : MultiTypeAdapter(0), StickyHeaderDecoration.StickyHeaderCallbacks {

    interface TransactionClickListener {
        fun onTransactionClick(transactionEvent: TransactionEvent)
    }

    /**
     * Reported to the decoration through hasHeader. Nothing in this class sets it.
     */
    var headerPinned = false

    /** True while the feed shows real rows (events), false while only the loading placeholder shows. */
    var showProgress = false

    /** The rows now shown, less the loading placeholder, so a next page is added after real rows only. */
    fun currentItems(): List<Any> = currentList.filter { it !is TextValue }
    /**
     * The HomeFragment argument is kept only through the TransactionClickListener interface.
     */
    val clickListener: TransactionClickListener = clickListener
    val dateFormatter = DateHeaderFormatter()

    init {
        registerType(DateItem::class, TransactionHolderFactory)
        // TextValue rows are also the ones currentItems filters out.
        registerType(TextValue::class, PendingHolderFactory)
        registerType(
            TransactionEvent::class,
            TransactionsAdapterFactory(this))
    }

    /**
     * Only logs the offset. The adapter keeps no header offset state.
     */
    override fun setHeaderOffset(offset: Float) {
        Logger2.log(StringDecoder.decode(31184) + offset)
    }

    override fun isHeaderPosition(position: Int): Boolean {
        // Checks the bounds so that probing an empty list or a position past the end returns false
        // instead of throwing.
        if (items.isEmpty() || position >= items.size) {
            return false
        }
        val item = items[position]
        return item is DateItem
    }

    override fun hasHeader(): Boolean {
        return headerPinned
    }

    override fun bindHeader(view: View?, position: Int) {
        // Returns without binding when the position is out of range or is not a date row, or when
        // the view has no headerTitleTextView.
        val item = items.getOrNull(position) as? DateItem ?: return
        val titleTextView = view?.findViewById<TextView>(R.id.headerTitleTextView) ?: return
        val ctx = view.context
        titleTextView.text = dateFormatter.formatHeaderDate(ctx, item)
    }

    // Walks back to the nearest header position, falling back to 0.
    override fun getHeaderPositionForItem(position: Int): Int {
        var index = position
        // For items [date, event, event, date, event], position 2 walks back to 0 and position 4
        // walks back to 3. If no date row precedes the position, the walk stops at 0 even when row
        // 0 is not a date.
        while (!isHeaderPosition(index)) {
            if (--index < 0) {
                index = 0
                break
            }
        }
        return index
    }

    override fun getHeaderLayoutResId(): Int {
        // This layout must contain headerTitleTextView, which bindHeader looks up.
        return R.layout.item_main_screen_feeder_list_header
    }
}
