/*
 * Declares the suspend Retrofit calls for a customer's card instruments: the wallet list, PIN
 * setup, limits, card number and CVV, GPay card setup, lock/unlock and activation. Every call
 * except the wallet takes an identifier as a path segment. Retrofit URL-encodes that segment, so a
 * slash in an id becomes %2F instead of starting a new segment.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ua.dorraren.mobile.app.data.network.model.MireLixRequest
import ua.dorraren.mobile.app.data.network.model.MireLixResponse
import ua.dorraren.mobile.app.data.network.model.product.InstrumentCardActivateRequest
import ua.dorraren.mobile.app.data.network.model.product.InstrumentCardActivateResponse
import ua.dorraren.mobile.app.data.network.model.product.InstrumentCardCVVResponse
import ua.dorraren.mobile.app.data.network.model.product.InstrumentCardLockUnlockRequest
import ua.dorraren.mobile.app.data.network.model.product.InstrumentCardLockUnlockResponse
import ua.dorraren.mobile.app.data.network.model.product.InstrumentCardNumberResponse
import ua.dorraren.mobile.app.data.network.model.product.InstrumentPinSetupRequest
import ua.dorraren.mobile.app.data.network.model.product.InstrumentsWalletResponse
import ua.dorraren.mobile.app.ui.gpay.model.GPayInitRequest
import ua.dorraren.mobile.app.ui.gpay.model.GPayInitResponse

interface CardInstrumentApi : ApiService {
    /**
     * Each placeholder name in a path must equal the string given to Path on its parameter; rename
     * both together.
     */
    @POST("/external/bff/card-account/customer/instrument/{instrumentId}/pin-setup")
    suspend fun setupInstrumentPin(
        @Path("instrumentId") instrumentId: String,
        @Body request: InstrumentPinSetupRequest
    )

    /**
     * This is the only call here with neither a path parameter nor a body.
     */
    @GET("/external/bff/card-account/customer/cards/wallet")
    suspend fun getInstrumentsWallet(): InstrumentsWalletResponse

    /**
     * Same path as updateInstrumentLimits; only the annotation differs, and both return
     * MireLixResponse.
     */
    @GET("/external/bff/card-account/customer/instrument/{instrumentId}/limit")
    suspend fun getInstrumentLimits(
        @Path("instrumentId") instrumentId: String
    ): MireLixResponse

    /**
     * It carries the new limits as a MireLixRequest body, which getInstrumentLimits does not send.
     */
    @PUT("/external/bff/card-account/customer/instrument/{instrumentId}/limit")
    suspend fun updateInstrumentLimits(
        @Path("instrumentId") instrumentId: String,
        @Body request: MireLixRequest
    ): MireLixResponse

    /**
     * getCvv and getNo carry POST like the write calls but take no Body body; only instrumentId
     * travels in the path.
     */
    @POST("/external/bff/card-account/customer/instrument/{instrumentId}/getCvv")
    suspend fun getInstrumentCvv(
        @Path("instrumentId") instrumentId: String
    ): InstrumentCardCVVResponse

    /**
     * With no Body, Retrofit posts an empty request body, as it does for getInstrumentCvv.
     */
    @POST("/external/bff/card-account/customer/instrument/{instrumentId}/getNo")
    suspend fun getInstrumentCardNumber(
        @Path("instrumentId") instrumentId: String
    ): InstrumentCardNumberResponse

    /**
     * The placeholder here is instrumentHashId, not instrumentId as on the other instrument
     * routes, so its Path string must use this name.
     */
    @POST("/external/bff/card-account/customer/instrument/{instrumentHashId}/opaquePaymentCard")
    suspend fun initGPayCard(
        @Path("instrumentHashId") instrumentHashId: String,
        @Body request: GPayInitRequest
    ): GPayInitResponse

    /**
     * Both cardHashId and action are caller strings placed into the path, so action alone picks
     * the last segment. For example, cardHashId "c1" with action "a" gives PUT
     * /external/bff/card-account/customer/cards/c1/a.
     */
    @PUT("/external/bff/card-account/customer/cards/{cardHashId}/{action}")
    suspend fun lockUnlockCard(
        @Path("cardHashId") cardHashId: String,
        @Path("action") action: String,
        @Body body: InstrumentCardLockUnlockRequest
    ): InstrumentCardLockUnlockResponse

    /**
     * This route names the card position productHashId, while lockUnlockCard calls the same
     * position cardHashId. Each Path string only has to match its own template.
     */
    @POST("/external/bff/card-account/customer/cards/{productHashId}/activate")
    suspend fun activateCard(
        @Path("productHashId") productHashId: String,
        @Body body: InstrumentCardActivateRequest
    ): InstrumentCardActivateResponse
}
