/*
 * Routes View clicks by caseIndex. Each case casts target to one screen class and runs that
 * screen's action, so index and target type must match or the cast throws ClassCastException.
 * Cases 0–3 ask a view model to proceed from the screen's layout. Cases 4–8 go through the
 * activity's back dispatcher, 11 pops the navigation stack and 12 calls the activity's
 * onBackPressed. Cases 9, 10 and 13, and any other index, run multi-step flows.
 */
package app.onboarding.base

import android.view.View
import app.logging.Logger2
import welcome.IdentityParams
import app.pager.trimmedText
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessDataReceivedFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingWelcomeOrderCardFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation.UserCreationReEnterPasswordFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation.UserCreationSuccessFinalFragment
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGPdfViewerFragment
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardFragment
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaChoicePhoneFragment
import ua.dorraren.mobile.app.ui.payment_flow.save_product.SaveProductFragment
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesFragment
import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepBiometricrFragment
import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepGPayFragment
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsFragment
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryPhoneNumberFragment
import ua.dorraren.mobile.app.ui.welcome.fragments.registry_prev_app_pass.RegistryPrevAppPassFragment
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel

// Click handler shared by several screens; caseIndex selects the screen whose action runs.
class FragmentClickListener(
		val target: Any,
		val caseIndex: Int) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (caseIndex) {
			0 -> {
				with(target as OnBoardingSuccessDataReceivedFragment) {
					// The view model comes from the fragment's viewModelDelegate as a local
					// delegated property, resolved when it is first read on the next line.
					val viewModel: OnBoardingActivityViewModel by viewModelDelegate
					viewModel.proceedFromScreen(R.layout.fragment_onbrd_success_data_received, requireContext())
				}
			}

			1 -> {
				with(target as OnBoardingWelcomeOrderCardFragment) {
					viewModel.proceedFromScreen(R.layout.fragment_onbrd_welcome_order_card, requireContext())
				}
			}

			2 -> {
				with(target as UserCreationReEnterPasswordFragment) {
					viewModel.proceedFromScreen(R.layout.fragment_usercreation_reenter_password, requireContext())
				}
			}

			3 -> {
				with(target as UserCreationSuccessFinalFragment) {
					val viewModel: OnBoardingActivityViewModel by viewModelDelegate
					viewModel.proceedFromScreen(R.layout.fragment_usercreation_success_final, requireContext())
				}
			}

			4 -> {
				with(target as OnboardingNGPdfViewerFragment) {
					// When the fragment has no activity, the safe calls make the click do nothing.
					activity?.onBackPressedDispatcher?.onBackPressed()
				}
			}

			5 -> {
				with(target as EnterOtherCardFragment) {
					activity?.onBackPressedDispatcher?.onBackPressed()
				}
			}

			6 -> {
				with(target as IxlaRiaChoicePhoneFragment) {
					activity?.onBackPressedDispatcher?.onBackPressed()
				}
			}

			7 -> {
				with(target as SaveProductFragment) {
					activity?.onBackPressedDispatcher?.onBackPressed()
				}
			}

			8 -> {
				with(target as SepRequisitesFragment) {
					activity?.onBackPressedDispatcher?.onBackPressed()
				}
			}

			9 -> {
				with(target as StartupQuestionnarieStepBiometricrFragment) {
					viewModel.run {

						// A null pendingTag skips encryption and persistence only; the retry count
						// is still decremented and the flow still advances.
						pendingTag?.let { tag ->
							authRepository.run {
								// The tag is encrypted and the result persisted before the step is
								// removed and the next step opens.
								val encryptedBioObj = encryptRequest(tag)
								persistBiometricObject(encryptedBioObj)
							}
						}

						decrementRetryCount()
					}

					viewModel.run {
						removeParameter(R.id.startupQuestionnarieStepBiometricrFragment)
						openNextStep()
					}
				}
			}

			10 -> {
				with(target as StartupQuestionnarieStepGPayFragment) {
					startupViewModel.startupComplete.setValue(true)
				}
			}

			11 -> {
				with(target as TransactionDetailsFragment) {
					// NavHostFragment.findNavController throws IllegalStateException when the
					// fragment is not inside a navigation host.
					androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
				}
			}

			12 -> {
				with(target as RegistryActivity) {
					onBackPressed()
				}
			}

			13 -> {
				with(target as RegistryPhoneNumberFragment) {
					// The key is set even when context is null, although navigation then does not
					// happen.
					viewModel.encryptionKey = phoneNumber

					context?.let {
						viewModel.handleNavigation(R.layout.fragment_registry_phone_number,
								IdentityParams(it))
					}
				}
			}

			else -> {
				// Reached for any caseIndex not listed above, including negative values and values
				// of 14 or more.
				with(target as RegistryPrevAppPassFragment) {

					binding.let {
						// A null binding is reported through Logger2.logError together with the
						// target's string form, and the click then does nothing.
						if (it == null) {
							Logger2.logError("$target" + strings.StringDecoder.decode(33084))
						} else {
							it.passEditText.let { passField ->

								if (passField.text.isNullOrEmpty() == false)
									context?.let {
										val pwd = passField.text.trimmedText()

										if (pwd.isNotEmpty()) {
											val registryViewModel: RegistryActivityViewModel = viewModel
											val prevAppPass = args.prevAppPass
											registryViewModel.handleNavigation(
													R.layout.fragment_registry_prev_app_pass,
													IdentityParams(it, pwd, prevAppPass))

										}
									}
							}
						}

					}
				}
			}
		}

	}

}
