/*
 * Runs when a card activation view is clicked. It reads the instrument and origin tab from the
 * fragment's arguments and the CVV from the input view, then launches CardActivationCoroutine in
 * the view model's scope. If no instrument was passed, the click does nothing.
 */
package ua.dorraren.mobile.app.ui.card_activation

import android.view.View
import androidx.lifecycle.viewModelScope
import app.pager.textOrNull
import app.ui.binding2.FragmentCardActivationEnterCvvBinding
import common.OriginScreen as Tab
import cardactivation.hilt.CardActivationCoroutine
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.pbu.R

class CardActivationClickHandler(
    private val fragment: CardActivationFragment,
    private val binding: FragmentCardActivationEnterCvvBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        val instrument = fragment.args.instrument ?: return
        val vm = fragment.viewModel
        val cvv = binding.cvvEnterView.text.textOrNull()
        // The token maps to a navigation id: MAINSCREEN gives tab_home, WALLET gives wallet, and
        // any other or null token gives 0.
        val source = when (fragment.args.token) {
            Tab.MAINSCREEN -> R.id.tab_home
            Tab.WALLET -> R.id.wallet
            else -> 0
        }

        // Launched in viewModelScope, so the work is cancelled when the view model is cleared
        // rather than when the view goes away.
        vm.viewModelScope.launch(block = CardActivationCoroutine(vm, instrument, cvv, fragment, source))
    }

}
