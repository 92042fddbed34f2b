package app.network.api

import annotations.a_2
import annotations.f_2
import annotations.o_2
import annotations.p_2
import annotations.s_2
import ua.dorraren.mobile.app.data.network.model.ReceiptUrlResponse
import ua.dorraren.mobile.app.data.network.model.deposit.DepositDataResponse
import ua.dorraren.mobile.app.data.network.model.deposit.DepositDetailsResponse
import ua.dorraren.mobile.app.data.network.model.deposit.DepositEditRequest
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferResponse
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixChallengeResponse
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixCheckoutRequest
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixCheckoutResponse
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixInitRequest
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixVerifyRequest

interface DepositApi : ApiService {
    
    @f_2("/external/bff/deposit/customer/deposits")
    suspend fun getDeposits(): DepositDataResponse
    
    /**
     * Identical path template to getDepositProductReceiptUrl; only the first placeholder's name
     * differs, so both produce the same URL for the same strings. processID is spelled with a
     * capital D and must match s_2 exactly.
     */
    @f_2("/external/bff/deposit/customer/deposits/products/{processID}/resource/{resourceCode}/url")
    suspend fun getDepositReceiptUrl(
        @s_2("processID") processID: String,
        @s_2("resourceCode") resourceCode: String
    ): ReceiptUrlResponse

    @f_2("/external/bff/deposit/customer/deposits/products/{productParameter}/resource/{resourceCode}/url")
    suspend fun getDepositProductReceiptUrl(
        @s_2("productParameter") productParameter: String,
        @s_2("resourceCode") resourceCode: String
    ): ReceiptUrlResponse

    @f_2("/external/bff/deposit/customer/offers")
    suspend fun getDepositOffers(): DepositOfferResponse

    /**
     * Of the open routes, only checkout lacks a processId; init, verify and status all take one
     * and return MiviRixChallengeResponse.
     */
    @o_2("/external/bff/deposit/customer/deposits/open/checkout")
    suspend fun checkoutMiviRix(
        @a_2 request: MiviRixCheckoutRequest
    ): MiviRixCheckoutResponse

    @o_2("/external/bff/deposit/customer/deposits/open/{processId}/init")
    suspend fun initMiviRix(
        @s_2("processId") processId: String,
        @a_2 request: MiviRixInitRequest
    ): MiviRixChallengeResponse

    /**
     * challengeType is a path segment, so its string selects the verify route.
     */
    @o_2("/external/bff/deposit/customer/deposits/open/{processId}/verify/{challengeType}")
    suspend fun verifyMiviRix(
        @s_2("processId") processId: String,
        @s_2("challengeType") challengeType: String,
        @a_2 request: MiviRixVerifyRequest
    ): MiviRixChallengeResponse

    @f_2("/external/bff/deposit/customer/deposits/open/{processId}/status")
    suspend fun getMiviRixStatus(
        @s_2("processId") processId: String
    ): MiviRixChallengeResponse

    @f_2("/external/bff/deposit/customer/deposits/{productHashId}")
    suspend fun getDeposit(
        @s_2("productHashId") productHashId: String
    ): DepositDetailsResponse

    /**
     * Same DepositEditRequest and DepositDetailsResponse as updateDeposit, at the auto-prolong
     * subpath.
     */
    @p_2("/external/bff/deposit/customer/deposits/{productHashId}/auto-prolong")
    suspend fun setDepositAutoProlong(
        @s_2("productHashId") productHashId: String,
        @a_2 request: DepositEditRequest
    ): DepositDetailsResponse

    /**
     * Same path as getDeposit; the annotation alone separates update from read.
     */
    @p_2("/external/bff/deposit/customer/deposits/{productHashId}")
    suspend fun updateDeposit(
        @s_2("productHashId") productHashId: String,
        @a_2 request: DepositEditRequest
    ): DepositDetailsResponse
}
