/*
 * Declares the suspend Retrofit endpoints for onboarding: starting, reading, advancing and
 * declining a process addressed by processId, plus device registration, user profile, address and
 * branch lookups, 3DS challenges, cash-back bonus and chat links. Every path begins with a slash,
 * so Retrofit resolves it against the host of the base URL and drops any path the base URL
 * carries. Each call suspends until the response arrives, and a non-2xx status surfaces as an
 * HttpException rather than a returned value. Path arguments such as processId are URL-encoded by
 * Retrofit before they are put into the path.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import com.evlador.gmsmap.BranchResponse
import ua.dorraren.mobile.app.data.network.model.AddressCityResponse
import ua.dorraren.mobile.app.data.network.model.AddressStreetResponse
import ua.dorraren.mobile.app.data.network.model.CashBackBonusResponse
import ua.dorraren.mobile.app.data.network.model.ChatDeepLinkResponse
import ua.dorraren.mobile.app.data.network.model.CountriesResponse
import ua.dorraren.mobile.app.data.network.model.DeliveryBranchesResponse
import ua.dorraren.mobile.app.data.network.model.DeviceRegistrationResult
import ua.dorraren.mobile.app.data.network.model.OnBoardingCompleteRequest
import ua.dorraren.mobile.app.data.network.model.OnBoardingInitiateRequest
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteRequest
import ua.dorraren.mobile.app.data.network.model.OnBoardingResourceUrlResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.data.network.model.OnboardingNGFaceVerificationRequest
import ua.dorraren.mobile.app.data.network.model.OnboardingNGFaceVerificationResponse
import ua.dorraren.mobile.app.data.network.model.OnbrdPushTokenRequest
import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSResponse
import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSStatusResponse
import ua.dorraren.mobile.app.data.network.model.UserProfile
import ua.dorraren.mobile.app.data.network.model.UserProfileRequest
import ua.dorraren.mobile.app.utils.cryptography.EncryptedObject

interface OnboardingApi : ApiService {

    /**
     * Starts a process. The same OnBoardingResponse type comes back from getOnboardingInfo, both
     * completeOnboardingStage overloads and declineOnboarding, so a caller can read the state of a
     * process the same way after any of them.
     */
    @POST("/external/bff/onboarding/process/initiate")
    suspend fun initiateOnboarding(
        @Body request: OnBoardingInitiateRequest
    ): OnBoardingResponse

    @GET("/external/bff/onboarding/process/{processId}/info")
    suspend fun getOnboardingInfo(@Path("processId") processId: String): OnBoardingResponse

    /**
     * Both overloads post to the same path. Kotlin picks one at compile time from the static type
     * of request (OnBoardingNGCompleteRequest here), and that body is what gets serialised.
     */
    @POST("/external/bff/onboarding/process/{processId}/stage/{stageCode}/complete")
    suspend fun completeOnboardingStage(
        @Path("processId") processId: String,
        @Path("stageCode") stageCode: String,
        @Body request: OnBoardingNGCompleteRequest
    ): OnBoardingResponse

    /** The legacy onboarding (OnboardingActivity) completes its signing with its own request: e-mail, signature, secret word. */
    @POST("/external/bff/onboarding/process/{processId}/stage/{stageCode}/complete")
    suspend fun completeOnboardingStage(
        @Path("processId") processId: String,
        @Path("stageCode") stageCode: String,
        @Body request: OnBoardingCompleteRequest
    ): OnBoardingResponse

    @GET("/external/bff/onboarding/process/{processId}/resource/{resourceCode}/url")
    suspend fun getOnboardingResourceUrl(
        @Path("processId") processId: String,
        @Path("resourceCode") resourceCode: String
    ): OnBoardingResourceUrlResponse

    /**
     * challengeType fills a path segment of its own, so this one method reaches a different verify
     * endpoint for each challenge type string passed in.
     */
    @POST("/external/bff/onboarding/process/{processId}/{challengeType}/verify")
    suspend fun verifyOnboardingFace(
        @Path("processId") processId: String,
        @Path("challengeType") challengeType: String,
        @Body request: OnboardingNGFaceVerificationRequest
    ): OnboardingNGFaceVerificationResponse

    /**
     * Returns Unit. The call completes normally on a success status and throws on a failed one,
     * with no body read.
     */
    @PUT("/external/bff/onboarding/process/{processId}/device-token")
    suspend fun updateOnboardingPushToken(
        @Path("processId") processId: String,
        @Body request: OnbrdPushTokenRequest
    )

    /**
     * Unlike the stage calls, this call and registerDevice sit under the auth service path, take
     * an EncryptedObject body and return DeviceRegistrationResult.
     */
    @POST("/external/bff/auth/service/onboarding/{processId}/complete")
    suspend fun completeOnboarding(
        @Path("processId") processId: String,
        @Body request: EncryptedObject
    ): DeviceRegistrationResult

    @PUT("/external/bff/onboarding/process/{processId}/decline")
    suspend fun declineOnboarding(@Path("processId") processId: String): OnBoardingResponse

    @POST("/external/bff/auth/device/register")
    suspend fun registerDevice(@Body request: EncryptedObject): DeviceRegistrationResult

    @GET("/external/bff/auth/service/user-profile")
    suspend fun getUserProfile(): UserProfile

    @PUT("/external/bff/auth/service/user-profile")
    suspend fun updateUserProfile(@Body request: UserProfileRequest)

    /**
     * Retrofit leaves off any query parameter whose value is null, so a null searchQuery sends
     * only limit. getCities, by contrast, requires a name.
     */
    @GET("/external/bff/address/countries")
    suspend fun getCountries(
        @Query("name") searchQuery: String?,
        @Query("limit") limit: Int,
    ): CountriesResponse

    @GET("/external/bff/address/cities")
    suspend fun getCities(
        @Query("name") searchQuery: String,
        @Query("limit") limit: Int,
    ): AddressCityResponse

    @GET("/external/bff/address/streets")
    suspend fun getStreets(
        @Query("regionId") regionId: String,
        @Query("cityId") cityId: String,
        @Query("name") name: String,
        @Query("limit") limit: Int,
    ): AddressStreetResponse

    @GET("/external/bff/address/reference/branches")
    suspend fun getBranches(): BranchResponse

    /**
     * The argument named processId fills the challengeId segment, both here and in the confirm and
     * decline calls below.
     */
    @GET("/external/bff/3ds/challenge/{challengeId}")
    suspend fun getThreedsChallenge(
        @Path("challengeId") processId: String
    ): ThreedsChallengeResponse3DSResponse

    @POST("/external/bff/3ds/challenge/{challengeId}/confirm")
    suspend fun confirmThreedsChallenge(
        @Path("challengeId") processId: String
    ): ThreedsChallengeResponse3DSStatusResponse

    @POST("/external/bff/3ds/challenge/{challengeId}/decline")
    suspend fun declineThreedsChallenge(
        @Path("challengeId") processId: String,
    ): ThreedsChallengeResponse3DSStatusResponse

    /**
     * cityId and deliveryProviderCode go into the path, while name and limit go into the query
     * string.
     */
    @GET("/external/bff/address/cities/{cityId}/delivery-branches/{deliveryProviderCode}")
    suspend fun getDeliveryBranches(
        @Path("cityId") cityId: String,
        @Path("deliveryProviderCode") deliveryProviderCode: String,
        @Query("name") name: String,
        @Query("limit") limit: Int,
    ): DeliveryBranchesResponse

    @GET("/external/bff/card-account/customer/bonus")
    suspend fun getCashBackBonus(): CashBackBonusResponse

    @GET("/external/bff/auth/chat/{messenger}/link")
    suspend fun getChatDeepLink(
        @Path("messenger") messenger: String,
    ): ChatDeepLinkResponse
}
