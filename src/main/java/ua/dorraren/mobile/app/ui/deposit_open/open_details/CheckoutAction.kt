/*
 * Handles a tap on the checkout control. Unless the offer form's allSkipped check returns true, it
 * shows a stop-sign dialog and stops. Otherwise it builds a MiviRixCheckoutRequest from the form
 * and the screen arguments and hands it to DepositCheckoutCoroutine.
 */
package ua.dorraren.mobile.app.ui.deposit_open.open_details

import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialog.DialogType
import kotlinx.coroutines.launch
import app.mivirix.coroutines.DepositCheckoutCoroutine
import coroutines.CoroutineLauncher
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixCheckoutRequest

internal class CheckoutAction(
    private val fragment: MiviRixDetailsFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        val args = fragment.args
        val offerId = args.offerId
        // Null when the offer details or their amount info are absent, which leaves the request's
        // currency null.
        val displayCurrencyId = args.offerDetails?.amountInfo?.currency

        fun showSkippedFieldError() =
            viewModel.dialogs.showFromFragment(
                activity = fragment,
                type = DialogType.STOPSIGN,
                description = StringDecoder.decode(12861),
            )

        // A null form also lands here, since null is not true, so no request is built without a
        // form.
        if (viewModel.offerForm.value?.allSkipped() != true) {
            showSkippedFieldError()
            return
        }
        // Each form field is read through safe calls, so a missing form or field puts null in the
        // request instead of throwing.
        val statusModel =
            MiviRixCheckoutRequest(
                data =
                    MiviRixCheckoutRequest.Data(
                        amount = viewModel.offerForm.value?.parseAmount(),
                        currency = displayCurrencyId?.serializedName,
                        isAutoProlong = viewModel.offerForm.value?.autoProlongField?.value,
                        offerId = offerId,
                        rateId = viewModel.offerForm.value?.rateTypeField?.value?.id,
                        sourceProductHashId = viewModel.offerForm.value?.productField?.value?.hashId,
                    ),
            )

        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared,
        // not when the fragment's view goes away.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, DepositCheckoutCoroutine(viewModel, statusModel, fragment, null), 3)
    }
}
