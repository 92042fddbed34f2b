/*
 * Builds an account-type product request from the requisites entry form when the submit button is
 * clicked, and sends it. It reads the view model's requisitesState and maps the field texts into a
 * recipient and a ProductRequest. It then shows the loader and launches one of two coroutine calls
 * in the view model's scope, chosen by the product in the fragment's arguments.
 */
package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites

import android.view.View

import androidx.lifecycle.viewModelScope

import app.pager.orDefault
import app.payment.sep.putProductInstrument
import app.payment.sep.putProductRequest

import kotlinx.coroutines.launch


import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType

class SubmitRequisitesClick(private val fragment: SepRequisitesFragment) :
    Function1<View?, Unit> {

    override fun invoke(view: View?) {
        // Without a context the click does nothing.
        fragment.context?.let {
            val viewModel = fragment.viewModel
            val args = fragment.args
            viewModel.apply {
                with (requisitesState.value){
                    // A null form state ends invoke here, before the loader is shown.
                    if (this == null) return
                    // The payer name falls back through orDefault to the recipient name, or to a
                    // decoded constant when that is null.
                    val payerName = payerName.getText().orDefault(recipientName.getText() ?: strings.StringDecoder.decode(23125))

                    val ownerData = ProductRequest.Recipient(
                        name = recipientName.getText(),
                        taxNo = itnNumber.getText() ,
                        passport = bankName.getText(),
                        residentCountry =  country.value?.iso
                    )
                    val productRequest = ProductRequest(
                        type = InstrumentType.ACCOUNT,
                        no = iban.getText(),
                        customName = payerName,
                        purpose = purpose.getText(),
                        recipient = ownerData)

                    setLoading(true)
                    val product = args.product
                    // Any non-null product not stored as SYSTEM goes with the request to
                    // putProductInstrument. Unlike the confirmation click, no hashId is required
                    // here.
                    if (product != null && product.storeType != ProductStoreType.SYSTEM) {
                        viewModel.viewModelScope.launch {
                            viewModel.putProductInstrument(product, productRequest)
                        }
                    } else viewModel.viewModelScope.launch {
                        viewModel.putProductRequest(productRequest)
                    }
                }
            }
        }
    }
}
