/*
 * Handles a login result for LoginActivity. On success it fetches the user profile in the view
 * model's scope and routes on it: an onboarding error opens a restart fragment, a customer goes to
 * the questionnaire or back to the caller, a pre-customer goes to onboarding, and anything else
 * gets an error dialog. On failure it shows either a network retry dialog or a login error dialog,
 * and either one reopens the biometric prompt when the attempt used BYBIO.
 */
package app.login

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.dialog.MessageDialog
import app.login.actions.NavOptionsBuilderLambda
import app.login.actions.getUserProfile
import app.logging.Logger2
import app.ui.util.dismissProgressDialog
import app.ui.util.showFailure
import auth.AuthMethod
import kotlinx.coroutines.launch
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.UserProfile
import ua.dorraren.mobile.app.data.network.model.UserRole
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.login.LoginActivity
import ua.dorraren.mobile.app.ui.login.model.LoginResult
import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity

class LoginResultHandler(private val activity: LoginActivity) : (LoginResult) -> Unit {
    override fun invoke(result: LoginResult) {
		if (result.success) {
			val viewModel = activity.getViewModel()
			val onSuccess: (UserProfile?) -> Unit = { userProfile ->
				if (userProfile?.isOnboardingError == true) {
					dismissProgressDialog(activity)
					activity.getViewModel().navigator?.navigate(
						R.id.loginNeedRestartTechErrorFragment,
						null,
						androidx.navigation.navOptions(
							NavOptionsBuilderLambda
						),
						null
					)
				} else {
					val userRole = userProfile?.userRole
					// The role maps to a case: no profile or no role gives -1, CUSTOMER gives 1,
					// PRE_CUSTOMER gives 2 and any other role gives 0, so both -1 and 0 end in the
					// error dialog.
					val roleCase = when (userRole) {
						null -> -1
						UserRole.CUSTOMER -> 1
						UserRole.PRE_CUSTOMER -> 2
						else -> 0
					}
					when (roleCase) {
						1 -> {
							val primaryEntry = StringDecoder.decode(11054)
							// The phone number is compared with decoded values: the first two
							// start the questionnaire, flagged initialized only for the first, the
							// third returns RESULT_OK to the caller, and any other value runs no
							// branch.
							when (activity.getViewModel().phoneNumber) {
								primaryEntry, StringDecoder.decode(11055) -> {
									StartupQuestionnaireActivity.launch(
										activity,
										result.message, result.status,
										initialized = activity.getViewModel().phoneNumber == primaryEntry
									)
									activity.finish()
								}

								StringDecoder.decode(11056) -> {
									activity.setResult(Activity.RESULT_OK)
									activity.finish()
								}
							}
						}

						2 -> {
							dismissProgressDialog(activity)
							val intent = Intent(activity, OnboardingNGActivity::class.java)
							// The extras carry the value from permissionRequester and the login
							// result message to the onboarding screen.
							intent.putExtra(StringDecoder.decode(35033), activity.permissionRequester.readSeventhValue())
							intent.putExtra(StringDecoder.decode(35034), result.message)
							activity.startActivity(intent)
							activity.overridePendingTransition(
								R.anim.slide_in_left,
								R.anim.slide_out_right
							)
							dismissProgressDialog(activity)
							activity.finish()
						}

						else -> {
							dismissProgressDialog(activity)
							activity.showErrorDialog(
								StringDecoder.decode(11050),
								Resource.Failure(
									code = 999,
									error = ErrorResponse(
										error = ErrorResponse.Error(
											message = StringDecoder.decode(11048) + userProfile?.userRole?.name + StringDecoder.decode(11049)
										)
									)
								),
								null
							)
						}
					}
				}
			}
			val onError: (Resource.Failure) -> Unit = { failure ->
				activity.showErrorDialog(
					activity.getString(R.string.dialog_error_get_profile_title),
					failure
				) { dialog ->
					dialog.dismiss()
					// If the navigator is on loginBioDummyFragment when the dialog is dismissed,
					// that destination is popped.
					if (activity.getViewModel().navigator?.currentDestination?.id == R.id.loginBioDummyFragment) {
						activity.getViewModel().navigator?.popBackStack()
					}
				}
			}
			// launch returns without waiting for the profile request, so the status below is
			// stored whatever the profile outcome turns out to be.
			viewModel.viewModelScope.launch {
				viewModel.getUserProfile(false, onSuccess, onError)
			}
			activity.storage.status = result.status
		} else {
			// A failed login resets the stored method to UNKNOWN before any dialog is shown.
			activity.storage.status = AuthMethod.UNKNOWN
			Logger2.debug(StringDecoder.decode(10963) + result)

			val failure = result.failure
			// A null failure does not count as a network error and goes to the generic login error
			// dialog.
			if (failure != null && failure.isNetworkError()) {
				showFailure(activity,
					failure,
					retry = { dialog: MessageDialog ->
						dialog.dismiss()
						if (result.status == AuthMethod.BYBIO) {
							activity.getViewModel().showPrompt(activity)
						}
					}
				)
			} else {
				activity.showErrorDialog(
					activity.getString(R.string.dialog_error_login_title),
					failure
				) { dialog ->
					dialog.dismiss()
					if (result.status == AuthMethod.BYBIO) {
						activity.getViewModel().showPrompt(activity)
					}
				}
			}
		}
	}
}
