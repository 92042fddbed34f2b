/*
 * Builds the transactions list rows from a FeederUiState and sets how the bottom sheet can be
 * hidden. The rows are either a single TextValue placeholder, or the current rows (kept only when
 * not loading) followed by the events in TransactionEventComparator order, with a day header
 * before each new day. ScrollToTopAction runs once submitList has finished.
 */
package app.home.callbacks

import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.binding2.MainScreenHomeBinding
import app.logging.Logger
import strings.StringDecoder
import app.transactions.FeederUiState
import app.transactions.TextValue
import app.transactions.TransactionEventComparator
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse
import org.threeten.bp.OffsetDateTime as LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment

class TransactionsSheetHandler(
  val binding: MainScreenHomeBinding,
  val homeFragment: HomeFragment,
  ) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    // A null state ends the call without changing anything.
    val state = value as FeederUiState? ?: return
    val adapter = homeFragment.productListAdapter
    val scrollToTopAction = ScrollToTopAction(state, homeFragment, binding)

    val events = state.events
    Logger.debug(StringDecoder.decode(15651) + events?.size)
    val isEventsNotNullOrEmpty = events.isNullOrEmpty().not()
    adapter.showProgress = isEventsNotNullOrEmpty
    val currentItems = adapter.currentItems()
    // Loading with zero events gives [TextValue]; not loading, with one current row and no events,
    // also gives [TextValue].
    val items: List<Any> = if (state.isLoading && isEventsNotNullOrEmpty.not()) {
      listOf(TextValue())
    } else if (currentItems.size > 1 || isEventsNotNullOrEmpty) {
      mutableListOf<Any>().apply {
        if (state.isLoading.not()) {
          addAll(currentItems)
        }
        if (events != null) {
          // A date header goes before the first event of each day
          var lastDay: LocalDateTime? = null
          for (event in events.sortedWith(TransactionEventComparator<Any>() as Comparator<TransactionsPageResponse.TransactionEvent>)) {
            val day = event.eventTimestamp?.truncatedTo(ChronoUnit.DAYS)
            // Headers compare timestamps truncated to days, so events at 09:00 and 18:00 on one
            // day share one header; an event without a timestamp adds no header.
            if (day != null && lastDay != day) {
              add(day)
              lastDay = day
            }
            add(event)
          }
        }
      }
    } else {
      listOf(TextValue())
    }
    adapter.submitList(items) { scrollToTopAction() }

    val lastItem = items.lastOrNull()
    BottomSheetBehavior.from(binding.bottomSheetParent.root).apply {
      // When the last row is real, the user may hide the sheet; a placeholder or an empty list
      // collapses the sheet and prevents hiding.
      if (lastItem != null && lastItem !is TextValue) {
        isHideable = true
      } else {
        this.state = BottomSheetBehavior.STATE_COLLAPSED
        isHideable = false
      }
    }
  }
}
