/*
 * Confirms a password against an auth challenge. It builds the same request as
 * checkPassBiometricCoroutine and sends it with the challenge id through the pass interactor's
 * holder. A successful reply becomes either an invalid-password error or a ChallengeResultType
 * event. A failed reply is posted, or shown when it is a 401.
 */
package pritero

import android.content.Context
import app.arch.event.Event
import app.network.api.NetworkCallHelper
import app.products.CheckAuthContinuation
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.AuthChallengeResult
import ua.dorraren.mobile.app.data.network.model.ChallengeResultType
import ua.dorraren.mobile.app.data.network.model.makeWith
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoViewModel

suspend fun checkPassCoroutine(thiz: PriteRoViewModel, challengeId: String, usePassUser: Boolean, pass: String, context: Context?) {
    val passInteractor = thiz.passInteractor
    val request = if(usePassUser) thiz.passwordRepository.getStoredBiometricUser() else thiz.passwordRepository.encryptAndPrepareRequest(pass)
    // The reply is typed as AuthChallengeResult, and its result field decides the branch below.
    val response = NetworkCallHelper.callNetwork(CheckAuthContinuation(passInteractor.holder, challengeId, request, null) as suspend () -> AuthChallengeResult)
    if(response is Resource.Success){
        thiz.apiDelegate.hideLoader()
        val result = response.data as AuthChallengeResult?
        if((if(result != null) result.result else null) == ChallengeResultType.FAIL){
            ErrorHandler.ErrorHandlerDefaults.showError(thiz, 420, null, null, makeWith(message = context?.getString(R.string.text_more_option_account_settings_pass_change_pas_confirmation_pass_invalid)), 6)
        }else{
            // A null body or null result becomes UNKNOWN, so observers always get a value. For
            // example, a SUCCESS result passes through unchanged.
            val successResult = response.data as AuthChallengeResult?
            thiz.resultLiveData.setValue(Event<ChallengeResultType>((if(successResult != null) successResult.result else null) ?: ChallengeResultType.UNKNOWN))
        }
    }else if(response is Resource.Failure){
        thiz.apiDelegate.hideLoader()
        val responseCode = response.code
        // The same 401 rule applies as in the biometric check: 401 goes to showError, and every
        // other code, or no code, goes to postFailure.
        if(responseCode == null || responseCode != 401){
            thiz.apiDelegate.postFailure(response)
        }else{
            ErrorHandler.ErrorHandlerDefaults.showError(thiz, 420, null, response.getErrorMessage(), response.error, 2)
        }
    }
}
