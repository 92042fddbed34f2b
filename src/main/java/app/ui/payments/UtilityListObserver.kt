/*
 * Observer for the category list. An empty list hides the recycler and shows the not-found view. A
 * non-empty list does the reverse and submits the items to the adapter. When the fragment has no
 * binding, only a warning is logged for the views.
 */
package app.ui.payments

import app.logging.Logger2
import app.pager.hide
import app.pager.show
import ua.dorraren.mobile.app.data.network.model.payment.utility.CategoryItems
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.CategoryAdapter
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentsUtilityFragment

internal class UtilityListObserver(
    private val fragment: PaymentsUtilityFragment,
    private val adapter: CategoryAdapter
) : Function1<List<CategoryItems>, Unit> {
    override fun invoke(items: List<CategoryItems>) {
        if (items.isEmpty()) {
            val binding = fragment.binding
            if (binding == null) {
                Logger2.warn(fragment.toString() + strings.StringDecoder.decode(22638))
            } else {
                binding.rvCategory.hide()
                binding.clNotFound.show()
            }
        } else {
            val binding = fragment.binding
            if (binding == null) {
                Logger2.warn(fragment.toString() + strings.StringDecoder.decode(22638))
            } else {
                binding.rvCategory.show()
                binding.clNotFound.hide()
            }
            // The adapter is updated even when the binding is null. On an empty list it is not
            // updated, so earlier rows stay inside the hidden recycler.
            adapter.submitList(items)
        }
    }
}
