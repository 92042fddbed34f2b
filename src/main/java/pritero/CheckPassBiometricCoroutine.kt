/*
 * Confirms the user through a login call for the pass confirmation view model. Success hides the
 * loader and emits SUCCESS on resultLiveData. A failure hides the loader and is either posted as a
 * general failure or shown as an error.
 */
package pritero

import app.auth.repository.LoginCoroutine
import app.arch.event.Event
import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ChallengeResultType
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoViewModel

suspend fun checkPassBiometricCoroutine(thiz: PriteRoViewModel, usePassUser: Boolean, pass: String) {
    val passRouter = thiz.passRouter
    // With usePassUser true, the stored biometric user is sent and pass is ignored. Otherwise pass
    // is encrypted into the request.
    val request = if(usePassUser) thiz.passwordRepository.getStoredBiometricUser() else thiz.passwordRepository.encryptAndPrepareRequest(pass)
    val response = NetworkCallHelper.callNetwork(LoginCoroutine(passRouter, request, null) as suspend () -> Any)
    if(response is Resource.Success){
        thiz.apiDelegate.hideLoader()
        thiz.resultLiveData.setValue(Event<ChallengeResultType>(ChallengeResultType.SUCCESS))
    }else if(response is Resource.Failure){
        thiz.apiDelegate.hideLoader()
        val responseCode = response.code
        // Any failure except 401, including one with no code, goes to postFailure. A 401 is shown
        // through showError with the response's own message and error.
        if(responseCode == null || responseCode != 401){
            thiz.apiDelegate.postFailure(response)
        }else{
            ErrorHandler.ErrorHandlerDefaults.showError(thiz, 420, null, response.getErrorMessage(), response.error, 2)
        }
    }
}
