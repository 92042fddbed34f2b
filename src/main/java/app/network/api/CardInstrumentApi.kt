package app.network.api

import annotations.a_2
import annotations.f_2
import annotations.o_2
import annotations.p_2
import annotations.s_2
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
     * Each placeholder name in a path must equal the string given to s_2 on its parameter; rename
     * both together.
     */
    @o_2("/external/bff/card-account/customer/instrument/{instrumentId}/pin-setup")
    suspend fun setupInstrumentPin(
        @s_2("instrumentId") instrumentId: String,
        @a_2 request: InstrumentPinSetupRequest
    )

    @f_2("/external/bff/card-account/customer/cards/wallet")
    suspend fun getInstrumentsWallet(): InstrumentsWalletResponse

    /**
     * Same path as updateInstrumentLimits; only the annotation differs, and both return
     * MireLixResponse.
     */
    @f_2("/external/bff/card-account/customer/instrument/{instrumentId}/limit")
    suspend fun getInstrumentLimits(
        @s_2("instrumentId") instrumentId: String
    ): MireLixResponse

    @p_2("/external/bff/card-account/customer/instrument/{instrumentId}/limit")
    suspend fun updateInstrumentLimits(
        @s_2("instrumentId") instrumentId: String,
        @a_2 request: MireLixRequest
    ): MireLixResponse

    /**
     * getCvv and getNo carry o_2 like the write calls but take no a_2 body; only instrumentId
     * travels in the path.
     */
    @o_2("/external/bff/card-account/customer/instrument/{instrumentId}/getCvv")
    suspend fun getInstrumentCvv(
        @s_2("instrumentId") instrumentId: String
    ): InstrumentCardCVVResponse

    @o_2("/external/bff/card-account/customer/instrument/{instrumentId}/getNo")
    suspend fun getInstrumentCardNumber(
        @s_2("instrumentId") instrumentId: String
    ): InstrumentCardNumberResponse

    /**
     * Keyed by instrumentHashId, where the routes above use instrumentId.
     */
    @o_2("/external/bff/card-account/customer/instrument/{instrumentHashId}/opaquePaymentCard")
    suspend fun initGPayCard(
        @s_2("instrumentHashId") instrumentHashId: String,
        @a_2 request: GPayInitRequest
    ): GPayInitResponse

    /**
     * action is inserted as a path segment, so the caller's string picks the lock or unlock route.
     */
    @p_2("/external/bff/card-account/customer/cards/{cardHashId}/{action}")
    suspend fun lockUnlockCard(
        @s_2("cardHashId") cardHashId: String,
        @s_2("action") action: String,
        @a_2 body: InstrumentCardLockUnlockRequest
    ): InstrumentCardLockUnlockResponse

    /**
     * Takes a productHashId even though the route sits under cards.
     */
    @o_2("/external/bff/card-account/customer/cards/{productHashId}/activate")
    suspend fun activateCard(
        @s_2("productHashId") productHashId: String,
        @a_2 body: InstrumentCardActivateRequest
    ): InstrumentCardActivateResponse
}
