/*
 * Merges a new CashBackInfo into the adapter's list and submits an edited copy. An existing
 * cashback entry is replaced when the new value is active and removed when it is not; a missing
 * entry is inserted only when active.
 */
package more.handlers

import app.list.items.IntValue
import cashback.CashBackInfo
import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment

class ItemListUpdater(
        private val fragment: MoreFragment,
        private val adapter: MoreAdapter
) : (CashBackInfo) -> Unit {
    override fun invoke(value: CashBackInfo) {
        // Only the first CashBackInfo in the list counts. When there is none, the cast gives null
        // and index becomes -1.
        val cashBack = adapter.currentList.firstOrNull { it is CashBackInfo } as? CashBackInfo
        val index = adapter.currentList.indexOf(cashBack)

        val items = adapter.currentList.toMutableList()

        // A null active flag counts as active, so the item is kept or added.
        val isActive = value.active ?: true
        if (index >= 0) {
            if (isActive) {
                items[index] = value
            } else {
                items.removeAt(index)
            }
        } else if (isActive) {
            // Goes to position 1 when the list ends with an IntValue item, otherwise to the top.
            items.add(if (items.lastOrNull() is IntValue) 1 else 0, value)
        }

        adapter.submitList(items)
    }
}
