/*
 * Suspend extensions on DetailsState that build a call-body object and invoke it through runCall.
 * They return the body's result or let its exception propagate to the caller. Only
 * completeOnboardingStage wraps its call in NetworkCallHelper.callNetwork, so it runs on
 * Dispatchers.IO and returns a Resource. runCall's cast to a suspend function type is unchecked,
 * so a body whose result type differs from T fails only where the result is used, with a
 * ClassCastException.
 */
package app.repository

import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.AddressCityResponse
import ua.dorraren.mobile.app.data.network.model.AddressStreetResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteRequest
import ua.dorraren.mobile.app.data.network.model.OnBoardingResourceUrlResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode
import ua.dorraren.mobile.app.data.network.model.OnboardingNGFaceVerificationRequest
import ua.dorraren.mobile.app.data.network.model.OnboardingNGFaceVerificationResponse
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.data.network.model.UserProfile

/*
 * The onboarding calls of the user repository (DetailsState) under the names the onboarding
 * screens call them by. Each runs the repository's own call body (the UserRepository$...$2
 * classes in this package).
 */

suspend fun DetailsState.processInfoSuspend(processId: String): OnBoardingResponse =
    runCall(ProcessInfoSuspend(this, processId, null))

/**
 * Returns the profile bare; a failing call throws out of this function, unlike
 * completeOnboardingStage.
 */
suspend fun DetailsState.getUserProfileSuspend(): UserProfile = runCall(GetUserProfileSuspend(this, null))

suspend fun DetailsState.verifySuspend(
    processId: String,
    request: OnboardingNGFaceVerificationRequest
): OnboardingNGFaceVerificationResponse = runCall(VerifySuspend(this, processId, request, null))

/** Completes a stage; the answer comes wrapped like every network call's. */
suspend fun DetailsState.completeOnboardingStage(
    processId: String,
    stageCode: OnBoardingStageCode,
    request: OnBoardingNGCompleteRequest
): Resource<OnBoardingResponse> = NetworkCallHelper.callNetwork {
    // The explicit type argument fixes runCall's T, since body is typed Any and gives nothing to
    // infer it from.
    runCall<OnBoardingResponse>(CompleteOnboardingStageCall(this, processId, stageCode, request, null))
}

suspend fun DetailsState.getCities(name: String, limit: Int): AddressCityResponse =
    runCall(GetCitiesListCall(this, name, limit, null))

/**
 * The arguments go to the body in declared order. regionId, cityId and name are all Strings, so
 * swapping them at a call site still compiles.
 */
suspend fun DetailsState.getStreets(regionId: String, cityId: String, name: String, limit: Int): AddressStreetResponse =
    runCall(GetStreetsListCall(this, regionId, cityId, name, limit, null))

suspend fun DetailsState.getResourceUrl(processId: String, type: ResourceUrlType): OnBoardingResourceUrlResponse =
    runCall(GetResourceUrlCall(this, processId, type, null))

/**
 * Not wrapped here; DeclineCoroutine wraps this call in callNetwork itself.
 */
suspend fun DetailsState.decline(processId: String): OnBoardingResponse = runCall(DeclineCall(this, processId, null))

/** Runs a call body: each is a suspend function of no arguments compiled to a class. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> runCall(body: Any): T = (body as suspend () -> T)()
