/*
 * Turns the confirmation screen's requisites into a product request and sends it when the user
 * confirms. On click it reads the view model's requisites and builds a recipient and an
 * account-type ProductRequest from the field texts. It then shows the loader and launches one of
 * two coroutine calls in the view model's scope, chosen by the product in the fragment's
 * arguments.
 */
package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites

import android.view.View

import androidx.lifecycle.viewModelScope

import app.pager.orDefault
import app.payment.sep.putProductCoroutine
import app.payment.sep.putProductWithInstrumentCoroutine

import kotlinx.coroutines.launch


import ua.dorraren.mobile.app.data.network.model.CountryEntity
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType

class ConfirmRequisitesClick(private val fragment: SepRequisitesConfirmationFragment) :
    Function1<View?, Unit> {

    override fun invoke(view: View?) {
        // Nothing happens when fragment.getContext() returns null.
        fragment.context?.let {
            val viewModel = fragment.viewModel
            val args = fragment.args
            viewModel.apply {
                with (requisites.value){
                    // This return leaves invoke itself, so with no requisites loaded no request is
                    // built and the loader is not shown.
                    if (this == null) return
                    // The recipient name, or a decoded constant when that is null, is handed to
                    // orDefault as the fallback for the payer name.
                    val payerName = payerName.getText().orDefault(recipientName.getText() ?: strings.StringDecoder.decode(23083))

                    val ownerData = ProductRequest.Recipient(
                        name = recipientName.getText(),
                        taxNo = itnNumber.getText() ,
                        passport = bankName.getText(),
                        residentCountry =  (country.value as? CountryEntity)?.iso
                    )
                    val productRequest = ProductRequest(
                        type = InstrumentType.ACCOUNT,
                        no = iban.getText(),
                        customName = payerName,
                        purpose = purpose.getText(),
                        recipient = ownerData)

                    // The loader is shown before either coroutine starts, and this method never
                    // hides it.
                    setLoading(true)

                    val product = args.product
                    // Only a product that has a hashId and is not stored as SYSTEM is sent along
                    // with the request. A null product, a missing hashId or a SYSTEM product all
                    // take the request-only branch.
                    if (product?.hashId != null &&
                        product.storeType != ProductStoreType.SYSTEM) {
                        viewModel.viewModelScope.launch {
                            viewModel.putProductWithInstrumentCoroutine(product, productRequest)
                        }
                    } else viewModel.viewModelScope.launch {
                        viewModel.putProductCoroutine(productRequest)
                    }
                }
            }
        }
    }
}
