/*
 * Shows or hides the extra-cards view from a list of cards: a null or empty list hides it, and any
 * other list shows it, turns off its empty state and hands it to the fragment's instrument
 * adapter.
 */
package app.productdetails

import app.pager.setVisibleOrGone
import app.ui.binding2.ProductDetailsNgBinding
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment
import ua.dorraren.mobile.app.ui.main_screen.product_details.WalletAdapter

class ExtraCardsListUpdater(val binding: ProductDetailsNgBinding, val fragment: ProductDetailsFragment) : Function1<List<*>?, Unit> {
    override fun invoke(cards: List<*>?): Unit {
        if (cards == null || cards.isEmpty()) {
            binding.extraCardsView.setVisibleOrGone(false)
        } else {
            binding.extraCardsView.setVisibleOrGone(true)
            binding.extraCardsView.showEmptyState = false
            fragment.instrumentAdapter.submitList(cards as List<Any>)
        }
    }
}
