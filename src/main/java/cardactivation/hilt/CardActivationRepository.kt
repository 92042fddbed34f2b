/*
 * Wraps the card API's activate call in NetworkCallHelper.safeApiCall and hands the wrapped result
 * to the caller, which branches on it.
 */
package cardactivation.hilt

import app.network.api.CardInstrumentApi
import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.model.product.InstrumentCardActivateRequest

/** The card activation call of the CVV screen's view model (POST .../cards/{productHashId}/activate). */
class CardActivationRepository(val source: CardInstrumentApi) {

    /** Activates the card of product [productHashId] with the [cvv] the user typed. */
    suspend fun activateCard(productHashId: String, cvv: String?) = NetworkCallHelper.safeApiCall {
        // The CVV, possibly null, is nested as CardActivateData inside the request body.
        source.activateCard(productHashId, InstrumentCardActivateRequest(InstrumentCardActivateRequest.CardActivateData(cvv)))
    }
}
