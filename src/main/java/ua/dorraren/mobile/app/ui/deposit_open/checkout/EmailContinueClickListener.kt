/*
 * Starts deposit initialisation from the email screen. It wraps the email typed into the checkout
 * form in an init request, marks the view model as loading, then launches InitDepositCoroutine in
 * the view model's scope. Missing checkout info or a missing process id makes the click a no-op.
 */
package ua.dorraren.mobile.app.ui.deposit_open.checkout

import android.view.View
import androidx.lifecycle.viewModelScope
import app.mivirix.coroutines.InitDepositCoroutine
import coroutines.CoroutineLauncher
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixInitRequest

class EmailContinueClickListener(
    private val fragment: MiviRixCheckoutEmailFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val checkoutInfo = fragment.args.checkoutInfo ?: return
        val processId = checkoutInfo.processId ?: return
        val viewModel = fragment.viewModel
        val enterEmail = fragment.checkoutViewModel.formState.value?.emailField?.getText()
        val body = MiviRixInitRequest(
            MiviRixInitRequest.Data(email = enterEmail)
        )
        // If the form produced no email, a decoded default is stored on the view model instead.
        val email = body.data?.email ?: StringDecoder.decode(8208)
        viewModel.email = email
        viewModel.setLoading(true)
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            InitDepositCoroutine(viewModel, processId, body, fragment, false, null),
            3
        )
    }
}
