package ua.dorraren.mobile.app.ui.deposit_open.open_details

import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialog.DialogType
import kotlinx.coroutines.launch
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixCheckoutRequest

internal class CheckoutAction(
    private val fragment: MiviRixDetailsFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        val args = fragment.args
        val offerId = args.title
        val displayCurrencyId = args.offerDetails?.amountInfo?.currency

        fun showSkippedFieldError() =
            viewModel.messageDialogs.showFromFragment(
                fragment = fragment,
                kind = DialogType.STOPSIGN,
                msg = StringDecoder.decode(12861),
            )

        // Checkout goes ahead only when allSkipped is exactly true; a null fieldsSet also shows
        // the stop-sign dialog.
        if (viewModel.fieldsSet.value?.allSkipped != true) {
            showSkippedFieldError()
            return
        }
        val statusModel =
            MiviRixCheckoutRequest(
                data =
                    MiviRixCheckoutRequest.Data(
                        account = viewModel.fieldsSet.value?.parseAmount(),
                        currency = displayCurrencyId?.serializedName,
                        autoProlongation = viewModel.fieldsSet.value?.autoProlong?.checked,
                        offerId = offerId,
                        paymentCondition = viewModel.fieldsSet.value?.rate?.value?.id,
                        product = viewModel.fieldsSet.value?.product?.value?.hashId,
                    ),
            )

        // Switched off before the coroutine starts, so it is already false while checkout runs.
        viewModel.checkoutEnabled.value = false
        // Runs in viewModelScope, so the request keeps going after the fragment's view is gone and
        // is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.checkout(statusModel, fragment)
        }
    }
}
