/*
 * Checks a new password against a fixed set of rules and submits it through one of three server
 * flows. Each call to checkPasswordRules rewrites the shared passwordRules map.
 * changeOrCreatePasswordComplete launches a coroutine that shows the loader, calls the matching
 * endpoint on repository.holder, hides the loader, and on success stores tokens or registration
 * data before posting Event(true) to changeResult. A 401 failure goes to showError, and any other
 * failure goes to apiDelegate.postFailure.
 */
package ua.dorraren.mobile.app.ui.main_screen.more.pass_change

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth3.AuthRepository
import app.arch.event.Event
import kotlinx.coroutines.launch
import app.password.change.PasswordEntryStep
import app.password.change.PasswordFlow
import app.password.change.PasswordRuleError
import app.products.ProviderHolder
import app.security.AuthValueHolder
import app.pager.StringUtils
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.LoginRequest
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

/**
 * showError and getErrorTag come from the ErrorHandler delegation to apiDelegate, which also owns
 * the loader state.
 */
class PassNewViewModel(
    private val repository: ProviderHolder,
    private val passwordManager: AuthRepository,
    private val tokenStorage: AuthValueHolder,
    val apiDelegate: ApiViewModelDelegate
) : ViewModel(), ErrorHandler by apiDelegate {
    /**
     * Maps each rule to whether the current input meets it; the screen reads this map to mark each
     * rule as met or unmet.
     */
    val passwordRules: MutableLiveData<Map<PasswordRuleError, Boolean>> = MutableLiveData()
    val changeResult: MutableLiveData<Event<Boolean>> = MutableLiveData()

    init {
        // Starts all six rules as unmet, so nothing shows as met before the first input.
        if (passwordRules.value == null) {
            passwordRules.value = mapOf(
                PasswordRuleError.PASS_LENGTH to false,
                PasswordRuleError.PASS_ONE_UPPER_LETTER to false,
                PasswordRuleError.PASS_ONE_DIGIT to false,
                PasswordRuleError.PASS_ONE_SPEC_CHAR to false,
                PasswordRuleError.PASS_LATIN_ONLY to false,
                PasswordRuleError.PASSWORDS_THE_SAME to false
            )
        }
    }

    fun checkPasswordRules(password: String, args: SuccessScreenArgs) {
        // The current rules map is updated in place and published again
        val result = passwordRules.value as MutableMap<PasswordRuleError, Boolean>
        // In the else branch the length rule passes for 6 to 31 characters inclusive, so 5 or 32
        // characters fail.
        when (args.flowType) {
            // On the reenter step the format rules are set as met, and only the match with
            // args.body decides; body "Qwer1!" and input "Qwer1" set PASSWORDS_THE_SAME to false.
            PasswordEntryStep.PASS_REENTER -> {
                result[PasswordRuleError.PASS_LENGTH] = true
                result[PasswordRuleError.PASS_ONE_UPPER_LETTER] = true
                result[PasswordRuleError.PASS_ONE_DIGIT] = true
                result[PasswordRuleError.PASS_ONE_SPEC_CHAR] = true
                result[PasswordRuleError.PASS_LATIN_ONLY] = true
                result[PasswordRuleError.PASSWORDS_THE_SAME] = password == args.body
            }
            else -> {
                // In other cases we do not have password confirmation
                result[PasswordRuleError.PASS_LENGTH] = password.length in 6..31
                result[PasswordRuleError.PASS_ONE_UPPER_LETTER] = StringUtils.containsUppercase(password)
                result[PasswordRuleError.PASS_ONE_DIGIT] = StringUtils.containsDigit(password)
                result[PasswordRuleError.PASS_ONE_SPEC_CHAR] = StringUtils.containsSpecialChar(password)
                result[PasswordRuleError.PASS_LATIN_ONLY] = StringUtils.matchesSecondaryPattern(password)
                // No confirmation exists on this step, so the match rule is set as met rather than
                // shown as failing.
                result[PasswordRuleError.PASSWORDS_THE_SAME] = true
            }
        }
        // Assigning the same instance again still makes LiveData notify its observers; setting
        // value must happen on the main thread.
        passwordRules.value = result
    }

    /**
     * Reset and registration need secret; if it is null they return before the loader is shown or
     * any request is made. Any other flow does nothing. apiKey is read only in the change flow.
     */
    fun changeOrCreatePasswordComplete(token: String, flow: PasswordFlow, secret: String?, newPassword: String, apiKey: Boolean) {
        when (flow) {
            PasswordFlow.PASS_CHANGE -> {
                viewModelScope.launch {
                    setLoading(true)
                    // The change flow builds its request from the new password alone, so secret is
                    // not used here.
                    val request = passwordManager.encryptAndPrepareRequest(newPassword)
                    when (val response = repository.holder.changePassword(token, request)) {
                        is Resource.Success -> {
                            hideLoading()
                            val acceptToken = response.data?.accessToken
                            val refreshToken = response.data?.refreshToken
                            // If response.data is null, both tokens passed to setValues are null.
                            tokenStorage.setValues(acceptToken, refreshToken)

                            // When apiKey is true, the new password is encrypted again and
                            // persisted for biometric use, after the tokens have been stored.
                            if (apiKey) {
                                val encrypted = passwordManager.encryptRequest(newPassword)
                                passwordManager.persistBiometricObject(encrypted)
                            }

                            // Only a success posts to changeResult; a failure reports through the
                            // error path and leaves changeResult unchanged.
                            changeResult.value = Event(true)
                        }
                        is Resource.Failure -> {
                            hideLoading()
                            when (response.code) {
                                // Both the 401 case and the else case call hideLoading first, so
                                // the loader is cleared whichever way the failure is reported.
                                401 -> showError(420, getErrorTag(), response.message, response.error)
                                else -> apiDelegate.postFailure(response)
                            }
                        }
                    }
                }
            }

            PasswordFlow.PASS_RESET -> {
                if (secret == null) return
                // The encrypted object is built before the coroutine starts, so the request and
                // the later saveRegistrationData call use the same object.
                val encryptedObject = passwordManager.createEncryptedData(secret, newPassword)
                viewModelScope.launch {
                    setLoading(true)
                    val request = LoginRequest(
                        encryptedData = encryptedObject.encryptedData,
                        encryptedKey = encryptedObject.encryptedKey
                    )
                    when (val response = repository.holder.resetPassword(token, request)) {
                        is Resource.Success -> {
                            hideLoading()
                            passwordManager.saveRegistrationData(response.data, encryptedObject, false)
                            changeResult.value = Event(true)
                        }
                        is Resource.Failure -> {
                            hideLoading()
                            when (response.code) {
                                401 -> showError(420, getErrorTag(), response.message, response.error)
                                else -> apiDelegate.postFailure(response)
                            }
                        }
                    }
                }
            }

            PasswordFlow.REGISTRATION -> {
                if (secret == null) return
                val encryptedObject = passwordManager.createEncryptedData(secret, newPassword)
                viewModelScope.launch {
                    setLoading(true)
                    val request = LoginRequest(
                        encryptedData = encryptedObject.encryptedData,
                        encryptedKey = encryptedObject.encryptedKey
                    )
                    // Registration matches the reset flow step by step and differs only in calling
                    // createPassword.
                    when (val response = repository.holder.createPassword(token, request)) {
                        is Resource.Success -> {
                            hideLoading()
                            passwordManager.saveRegistrationData(response.data, encryptedObject, false)
                            changeResult.value = Event(true)
                        }
                        is Resource.Failure -> {
                            hideLoading()
                            when (response.code) {
                                401 -> showError(420, getErrorTag(), response.message, response.error)
                                else -> apiDelegate.postFailure(response)
                            }
                        }
                    }
                }
            }

            else -> return
        }
    }

    fun hideLoading() {
        apiDelegate.hideLoader()
    }

    /**
     * setLoading(false) has the same effect as hideLoading.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) apiDelegate.showLoader() else apiDelegate.hideLoader()
    }

}
