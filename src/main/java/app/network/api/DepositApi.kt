/*
 * Declares the suspend Retrofit calls for deposits: the list, single-deposit details, offers,
 * receipt URLs, the opening flow under /deposits/open, and edits to an existing deposit. The
 * opening flow has four calls: checkout, init, verify and status. Verify also takes a challenge
 * type as a path segment. Edits go through PUT with a DepositEditRequest and return
 * DepositDetailsResponse.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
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
    
    /**
     * This call takes nothing and returns the whole DepositDataResponse; getDeposit fetches one
     * deposit by productHashId instead.
     */
    @GET("/external/bff/deposit/customer/deposits")
    suspend fun getDeposits(): DepositDataResponse
    
    /**
     * Identical path template to getDepositProductReceiptUrl; only the first placeholder's name
     * differs, so both produce the same URL for the same strings. processID is spelled with a
     * capital D and must match Path exactly.
     */
    @GET("/external/bff/deposit/customer/deposits/products/{processID}/resource/{resourceCode}/url")
    suspend fun getDepositReceiptUrl(
        @Path("processID") processID: String,
        @Path("resourceCode") resourceCode: String
    ): ReceiptUrlResponse

    /**
     * Worked example: productParameter "p" with resourceCode "r" gives GET
     * /external/bff/deposit/customer/deposits/products/p/resource/r/url.
     */
    @GET("/external/bff/deposit/customer/deposits/products/{productParameter}/resource/{resourceCode}/url")
    suspend fun getDepositProductReceiptUrl(
        @Path("productParameter") productParameter: String,
        @Path("resourceCode") resourceCode: String
    ): ReceiptUrlResponse

    @GET("/external/bff/deposit/customer/offers")
    suspend fun getDepositOffers(): DepositOfferResponse

    /**
     * Of the open routes, only checkout lacks a processId; init, verify and status all take one
     * and return MiviRixChallengeResponse.
     */
    @POST("/external/bff/deposit/customer/deposits/open/checkout")
    suspend fun checkoutMiviRix(
        @Body request: MiviRixCheckoutRequest
    ): MiviRixCheckoutResponse

    @POST("/external/bff/deposit/customer/deposits/open/{processId}/init")
    suspend fun initMiviRix(
        @Path("processId") processId: String,
        @Body request: MiviRixInitRequest
    ): MiviRixChallengeResponse

    /**
     * challengeType is a free string placed as the last segment: processId "p1" with challengeType
     * "t" gives POST .../deposits/open/p1/verify/t.
     */
    @POST("/external/bff/deposit/customer/deposits/open/{processId}/verify/{challengeType}")
    suspend fun verifyMiviRix(
        @Path("processId") processId: String,
        @Path("challengeType") challengeType: String,
        @Body request: MiviRixVerifyRequest
    ): MiviRixChallengeResponse

    @GET("/external/bff/deposit/customer/deposits/open/{processId}/status")
    suspend fun getMiviRixStatus(
        @Path("processId") processId: String
    ): MiviRixChallengeResponse

    /**
     * This has the same path as updateDeposit; this GET reads the deposit, that PUT writes it, and
     * both return DepositDetailsResponse.
     */
    @GET("/external/bff/deposit/customer/deposits/{productHashId}")
    suspend fun getDeposit(
        @Path("productHashId") productHashId: String
    ): DepositDetailsResponse

    /**
     * It takes the same DepositEditRequest body type as updateDeposit but adds an /auto-prolong
     * segment. Gson serializes the whole object and omits null fields by default, so any non-null
     * field goes out even if this call doesn't use it.
     */
    @PUT("/external/bff/deposit/customer/deposits/{productHashId}/auto-prolong")
    suspend fun setDepositAutoProlong(
        @Path("productHashId") productHashId: String,
        @Body request: DepositEditRequest
    ): DepositDetailsResponse

    @PUT("/external/bff/deposit/customer/deposits/{productHashId}")
    suspend fun updateDeposit(
        @Path("productHashId") productHashId: String,
        @Body request: DepositEditRequest
    ): DepositDetailsResponse
}
