/*
 * Routes clicks from many unrelated screens through one listener, choosing the action by the
 * integer kind. Each branch casts owner and payload to the pair of types that kind expects. It
 * then reads input from the view binding, stores it on the screen's view model, and moves the flow
 * forward by navigating or invoking a callback. The creator must pair kind with matching owner and
 * payload objects, because a mismatch is only detected when the click happens.
 */
package app.auth2

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import app.ui.binding2.EmployeeSelfTypeBinding
import app.ui.binding2.EnterPasswordBinding
import app.ui.binding2.FragmentOnbrdSigningAppCustSecretWordBinding
import app.ui.binding2.MorePassChangePassNewBinding
import app.ui.binding2.OnbrdSigningCustSignBinding
import app.ui.binding2.PriteRoDialogBinding
import app.ui.binding2.StartupQuestionnaireGpayBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.pager.textOrNull
import app.pager.trimmedText
import app.ui.holder.OptionItemViewHolder
import java.io.ByteArrayOutputStream
import navigation.FragmentComponentLookup
import app.password.change.PasswordEntryStep
import app.password.change.PasswordFlow
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoDialogFragment
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewFragment
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.SuccessScreenArgs
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmployeeSelfTypesFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmployeeSelfTypesFragment.SelfEmployeeType
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppCustSignFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningCustSecretWordFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryMapFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation.UserCreationEnterPassword2Fragment
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepGPayFragment
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.NavigationHelper
import ua.dorraren.mobile.app.ui.success.SuccessFragment

// Shared click listener: kind selects the screen action, owner and payload are the values it works on.
class ViewClickDispatcher(val kind: Int, val owner: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * Both casts in a branch are unchecked, so a wrong owner or payload throws ClassCastException
     * inside onClick. Any kind outside 0 to 9, including a negative one, falls through to the
     * SuccessFragment branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 forwards the string payload unchanged to the fragment's listener.
                val emailCheckTxt = owner as com.firebase.ui.auth.ui.email.EmailLinkFragment
                val str = payload as String
                emailCheckTxt.listener.onTroubleSigningIn(str)
            }

            1 -> {
                val fragment = owner as PriteRoDialogFragment
                val binding = payload as PriteRoDialogBinding
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                val context = fragment.requireActivity()
                val args = fragment.args
                // The fourth parameter is left at its default value.
                fragment.viewModel.launchAction(context, args.mode, binding.passEditText.getText().trimmedText(), username = args.requestKey)
            }

            2 -> {
                val fragment = owner as MorePassChangePassNewFragment
                val viewBinding = payload as MorePassChangePassNewBinding

                // Only the two password steps react to the click; for any other flowType the click
                // does nothing.
                when (fragment.screenArgs.flowType) {
                    PasswordEntryStep.PASS_REENTER -> {
                        val footer = fragment.screenArgs.footer
                        // On the re-entry step a null footer makes the click do nothing, so no
                        // password change is attempted.
                        if (footer != null) {
                            val viewModel3 = fragment.viewModel
                            val passFlow = fragment.screenArgs.passFlow
                            val activity = fragment.activity
                            // True only when biometrics are usable and a stored value exists.
                            val useBiometric = activity != null &&
                                fragment.biometricAuthHelper.canAuthenticate(activity, false) &&
                                fragment.encryptedPreferences.readFourthValue().length > 0
                            // A null passFlow falls back to PASS_CHANGE. The field text is passed
                            // as typed, without trimming.
                            viewModel3.changeOrCreatePasswordComplete(footer, passFlow ?: PasswordFlow.PASS_CHANGE, fragment.screenArgs.heading, viewBinding.editTextPass.getText().toString(), useBiometric)
                        }
                    }
                    PasswordEntryStep.PASS_ENTER -> {
                        // The first entry does not submit anything; it reopens the screen as the
                        // re-entry step.
                        val navController = FragmentComponentLookup.findNavController(fragment)

                        val screenArgs = fragment.screenArgs

                        // The typed password travels in body, and flowType is switched to
                        // PASS_REENTER. A later click on the reopened screen therefore takes the
                        // branch above instead of this one. Title, heading, footer and passFlow
                        // are copied so that branch sees the same values.
                        val bundle = SuccessScreenArgs(
                            title = screenArgs.title,
                            subtitle = fragment.getString(R.string.text_more_option_account_settings_pass_change_new_pass_repeat),
                            buttonText = screenArgs.buttonText,
                            heading = screenArgs.heading,
                            body = viewBinding.editTextPass.getText().toString(),
                            footer = screenArgs.footer,
                            flowType = PasswordEntryStep.PASS_REENTER,
                            passFlow = screenArgs.passFlow,
                            successArgs = screenArgs.successArgs
                        ).toBundle()

                        navController.navigate(R.id.action_EnterPassNewFragment_to_ReEnterPassNewFragment, bundle, null, null)
                    }
                    else -> {}
                }
            }

            3 -> {
                val fragment = owner as OnBoardingEmployeeSelfTypesFragment
                val binding = payload as EmployeeSelfTypeBinding
                val parameters = fragment.viewModel.onBrdParameters.value
                // The reference is written only when parameters are loaded, but navigation below
                // still runs when they are null.
                if (parameters != null) {
                    // Of the cases written here, LAWYER, NOTARY and the fallback use fixed decoded
                    // strings. Only OTHER takes the user's trimmed free-text entry.
                    val reference = when (fragment.selectedType) {
                        SelfEmployeeType.LAWYER -> strings.StringDecoder.decode(25991)
                        SelfEmployeeType.NOTARY -> strings.StringDecoder.decode(25990)
                        SelfEmployeeType.OTHER -> {
                            binding.otherEmployeeTypeEditText.getText().trimmedText()
                        }
                        else -> strings.StringDecoder.decode(25989)
                    }
                    parameters.reference = reference
                }
                val context = fragment.context
                // A detached fragment has a null context, so the click then updates the reference
                // but does not navigate.
                if (context != null) {
                    // The layout id tells navigateNext which onboarding screen is being left.
                    OnBoardingActivityViewModel.navigateNext(fragment.viewModel, R.layout.fragment_onbrd_employee_self_type, context)
                }
            }

            4 -> {
                val fragment = owner as OnBoardingSigningAppCustSignFragment
                val binding = payload as OnbrdSigningCustSignBinding
                // The bitmap is stored on the view model before navigation, and navigation happens
                // whether or not a bitmap was produced.
                fragment.viewModel.signatureBitmap = binding.signaturePadView.getBitmapFromView()
                val signature = fragment.viewModel.signatureBitmap
                if (signature != null) {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    signature.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                    val base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2)
                }
                val viewModel3 = fragment.viewModel
                val context = fragment.requireContext()
                // requireContext throws if the fragment has been detached.
                OnBoardingActivityViewModel.navigateNext(viewModel3, R.layout.fragment_onbrd_sgning_app_cust_sign_new, context)
            }

            5 -> {
                val fragment = owner as OnBoardingSigningCustSecretWordFragment
                val dataBinding = payload as FragmentOnbrdSigningAppCustSecretWordBinding
                // Leading and trailing spaces are removed before the secret word is stored, so "
                // word " is saved as "word".
                fragment.viewModel.secretWord = dataBinding.editTextCustSecretWord.getText().toString().trim()
                val viewModel2 = fragment.viewModel
                val context = fragment.requireContext()
                OnBoardingActivityViewModel.navigateNext(viewModel2, R.layout.fragment_onbrd_signing_app_cust_secret_word, context)
            }

            6 -> {
                val bottomSheetDialog = owner as BottomSheetDialog
                val fragment = payload as OnBoardingDeliveryMapFragment
                // The sheet is dismissed first, so it does not remain open over the next screen.
                bottomSheetDialog.dismiss()
                val viewModel2 = fragment.viewModel
                val context = fragment.requireContext()
                OnBoardingActivityViewModel.navigateNext(viewModel2, R.layout.fragment_onbrd_map_delivers, context)
            }

            7 -> {
                val fragment = owner as UserCreationEnterPassword2Fragment
                val dataBinding = payload as EnterPasswordBinding
                // When textOrNull returns null, that null is stored and the flow stays on this
                // screen.
                fragment.viewModel.password = dataBinding.editTextPass.getText().textOrNull()
                if (fragment.viewModel.password != null) {
                    val viewModel2 = fragment.viewModel
                    val context = fragment.requireContext()
                    OnBoardingActivityViewModel.navigateNext(viewModel2, R.layout.fragment_usercreation_enter_password2, context)
                }
            }

            8 -> {
                val optionItemViewHolder = owner as OptionItemViewHolder
                val optionItem = payload as OptionItem
                // The callback is optional; if onItemClick is null the click is ignored.
                optionItemViewHolder.onItemClick?.invoke(optionItem)
            }

            9 -> {
                val fragment = owner as StartupQuestionnarieStepGPayFragment
                val dataBinding = payload as StartupQuestionnaireGpayBinding
                val items = fragment.pagerAdapter.items
                // getOrNull returns null when the pager index is outside the item list, for
                // example index 3 with three items.
                val direct = items.getOrNull(dataBinding.cardViewPager.currentItem)
                // A non-Product item or a product without an instrument skips starting the
                // payment, but the step still advances.
                val product = direct as? Product
                if (product != null) {
                    val instrument = product.instrument
                    if (instrument != null) {
                        fragment.startGooglePay(instrument)
                    }
                }
                // Removing this step's parameter and opening the next step always happen,
                // regardless of whether payment was started.
                fragment.startupViewModel.removeParameter(R.id.startupQuestionnarieStepGPayFragment)
                fragment.startupViewModel.openNextStep()
            }

            else -> {
                // This branch also catches every unlisted kind, so any other owner type fails the
                // cast here.
                val fragment = owner as SuccessFragment
                val navigationAction = payload as NavigationAction
                // NavigationHelper carries out the navigation that the NavigationAction payload
                // describes.
                NavigationHelper.navigate(fragment, navigationAction)
            }
        }
    }
}
