package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites

import android.view.View

import androidx.lifecycle.viewModelScope

import app.pager.orDefault
import app.payment.sep.PutProductCoroutine
import app.payment.sep.PutProductWithInstrumentCoroutine

import coroutines.CoroutineLauncher

import kotlin.jvm.functions.Function1

import ua.dorraren.mobile.app.data.network.model.CountryEntity
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType

class ConfirmRequisitesClick(private val fragment: SepRequisitesConfirmationFragment) :
    Function1<View?, Unit> {

    override fun invoke(view: View?) {
        // Nothing happens when fragment.R() returns null.
        fragment.R()?.let {
            val viewModel = fragment.viewModel
            val args = fragment.args
            viewModel.apply {
                with (requisitesState.value){
                    // This return leaves invoke, so with no state yet, no request is sent and the
                    // loader stays off.
                    if (this == null) return
                    // If the payer name is not given, the recipient name is used instead, and a
                    // fixed fallback string is used when both are missing.
                    val payerName = payerName.text.orDefault(recipientName.text ?: strings.StringDecoder.decode(23083))

                    val ownerData = ProductRequest.Recipient(
                        firstName = recipientName.text,
                        itn = itnNumber.text ,
                        bankName = bankName.text,
                        country =  (country.value as? CountryEntity)?.iso
                    )
                    val productRequest = ProductRequest(
                        instrumentType = InstrumentType.ACCOUNT,
                        identifier = iban.text,
                        name = payerName,
                        purpose = purpose.text,
                        ownerData = ownerData)

                    setLoading(true)

                    val product = args.product
                    // Only a product that has a hashId and is not SYSTEM-stored is updated with
                    // the new instrument. Any other case creates a new product from the request.
                    if (product?.hashId != null &&
                        product.storeType != ProductStoreType.SYSTEM) {
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            null,
                            PutProductWithInstrumentCoroutine(viewModel, product, productRequest, null),
                            3
                        )
                    } else CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        PutProductCoroutine(viewModel, productRequest, null),
                        3
                    )
                }
            }
        }
    }
}
