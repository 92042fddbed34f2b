/*
 * Starts a utility-bill checkout when a view is clicked. It reads the selected id from the
 * create-bill view model, the product hash id from the utility view model and the bill's contract
 * hash id from the fragment's arguments. It wraps these with the currency in a checkout request
 * and runs paymentCheckoutCoroutine in the view model's scope.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import paymentinit.paymentCheckoutCoroutine
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.payment.utility.Bill
import ua.dorraren.mobile.app.data.network.model.payment.utility.CreateBillDataResponse
import ua.dorraren.mobile.app.data.network.model.utility_payment.UtilityPaymentCheckoutRequest

class CheckoutClickHandler(
    private val fragment: PaymentUtilityCreateBillFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // If any of these five values is null, the click ends here and nothing is sent or shown.
        val id: Long = fragment.createBillViewModel.selectedId ?: return
        val serviceHashId: String = fragment.utilityViewModel.product.value?.hashId ?: return
        val data: CreateBillDataResponse = fragment.billArgs.response ?: return
        val bill: Bill = data.bill ?: return
        val hashId: String = bill.contractHashId ?: return

        val viewModel = fragment.createBillViewModel
        // The currency is always UAH, and its serialized name is what goes into the request.
        val type = CurrencyType.UAH
        val request = UtilityPaymentCheckoutRequest(
            UtilityPaymentCheckoutRequest.Data(
                id,
                type.serializedName,
                serviceHashId,
                hashId
            )
        )
        // The coroutine belongs to the view model, not the view, so it is cancelled only when the
        // view model is cleared.
        viewModel.viewModelScope.launch {
            paymentCheckoutCoroutine(viewModel, request, fragment, serviceHashId)
        }
    }
}
