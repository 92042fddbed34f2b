/*
 * Routes a view click to one of many screens, with the integer id picking both the type that
 * target is cast to and the action that runs. Each listener is built with a fixed target and id,
 * so the same class can be attached to unrelated buttons and still act on the right object. Most
 * ids run a back step, through the activity's back dispatcher, the navigation controller's
 * navigateUp, or the screen's own back method. The onboarding ids instead hand work to the
 * screen's view model, passing a layout id or a handler that wraps the fragment. The rest restart
 * a code countdown, change a text field, tick a checkbox or start an activity.
 */
package app.ui.actions

import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.arch.event.Event
import app.onboarding.base.AgreementFileDownloadHandler
import app.ui.binding2.EmployeeSelfTypeBinding
import com.google.android.material.textfield.d_2
import com.google.android.material.textfield.r_2
import extensions.FragmentExtensions
import navigation.FragmentComponentLookup as FragmentNavigation
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.card_lock_unlock.CardLockWelcomeFragment
import ua.dorraren.mobile.app.ui.card_pin_setup.EnterCardPinFragment
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment
import ua.dorraren.mobile.app.ui.deposit_details.deposit_rename.LanbeVoFragment
import ua.dorraren.mobile.app.ui.deposit_open.otp.MiviRixOTPFragment
import ua.dorraren.mobile.app.ui.identification.by_contact_center.IdentificationByContactCenterCallFragment
import ua.dorraren.mobile.app.ui.main_screen.more.app_info.AppInfoFragment
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewNGFragment
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentsUtilityFragment
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.biller_details.PaymentUtilityBillerDetailsFragment
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragment
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixFragment
import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity
import ua.dorraren.mobile.app.ui.onboarding.fragments.FlowStrategyHandler
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingAgreementReceiveCheckFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingAgreementReceiveQuestionFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingDeclineFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessCommonFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessDataReceived2StepDataInProgressFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessDataReceived2StepReportRezultFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessFinalFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessSigningAppCardCreatedFragment
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGLivenessFragment
import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutFragment
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountFragment
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesConfirmationFragment

/**
 * Click listener shared by several screens; [actionId] selects what a click on [target] does.
 */
class ActionClickListener(
    val target: Any?,
    val actionId: Int
) : View.OnClickListener {
    /**
     * The clicked view v is never read; the result depends only on actionId and target, both fixed
     * at construction. Every branch casts target with "as", so a target that is null or not the
     * type the id expects throws at click time instead of doing nothing.
     */
    override fun onClick(v: View?) {
        when(actionId) {
            0 -> {
                // Id 0 requests the code again with true as the last argument, hides the resend
                // view, shows the countdown and starts it.
                val t: ResendCodeFragment = target as ResendCodeFragment
                t.verificationHandler.requestCode(t.requireActivity(), t.phoneNumber, true)
                t.resendCodeView.visibility = View.GONE
                t.countdownView.visibility = View.VISIBLE
                // The format gets 60, so the label shows a 60-second wait, matching the 60000 ms
                // stored on the next line.
                t.countdownView.text = String.format(t.getString(R.string.fui_resend_code_in), 60L)
                t.millisUntilFinished = 60000L
                // The countdown runnable first runs 500 ms after the click and is posted on the
                // fragment's own handler.
                t.handler.postDelayed(t.countdownRunnable, 500L)
            }
            1 -> {
                // Id 1 works on the d_2 target's field i; when i is null the click has no effect.
                val t: d_2 = target as d_2
                val editText = t.i
                if (editText != null) {
                    // The text is read with a safe call, so a null Editable is skipped while q()
                    // still runs.
                    editText.text?.clear()
                    t.q()
                }
            }
            2 -> {
                val t: r_2 = target as r_2
                if (t.f != null) {
                    // The cursor position is read before the swap and restored after it, so the
                    // caret stays where the user left it whichever mode the field ends in.
                    val selectionEnd = t.f.selectionEnd
                    // Toggles between showing and hiding the password
                    if (t.f?.transformationMethod is PasswordTransformationMethod) {
                        t.f.transformationMethod = null
                    } else {
                        t.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // getSelectionEnd returns -1 when the field has no selection, and that value
                    // is not passed to setSelection.
                    if (selectionEnd >= 0) {
                        t.f.setSelection(selectionEnd)
                    }
                    // q() runs after either branch, once the new transformation method and
                    // selection are set.
                    t.q()
                }
            }
            3 -> {
                val t: CardLockWelcomeFragment = target as CardLockWelcomeFragment
                // Uses the activity's back dispatcher, so any registered back callbacks run. When
                // the fragment has no activity, the safe calls turn the click into a no-op.
                t.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            4 -> {
                val t: EnterCardPinFragment = target as EnterCardPinFragment
                t.handleBack()
            }
            5 -> {
                val t: DepositDetailsFragment = target as DepositDetailsFragment
                // Pops this screen from the navigation controller found for the fragment instead
                // of going through the back dispatcher.
                FragmentNavigation.findController(t).navigateUp()
            }
            6 -> {
                val t: LanbeVoFragment = target as LanbeVoFragment
                t.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            7 -> {
                val t: MiviRixOTPFragment = target as MiviRixOTPFragment
                t.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            8 -> {
                val t: IdentificationByContactCenterCallFragment = target as IdentificationByContactCenterCallFragment
                FragmentNavigation.findController(t).navigateUp()
            }
            9 -> {
                val t: AppInfoFragment = target as AppInfoFragment
                t.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            10 -> {
                val t: MorePassChangePassNewNGFragment = target as MorePassChangePassNewNGFragment
                // Id 10 closes the screen through the shared fragment extension instead of a back
                // press.
                FragmentExtensions.closeScreen(t)
            }
            11 -> {
                val t: PaymentsUtilityFragment = target as PaymentsUtilityFragment
                FragmentNavigation.findController(t).navigateUp()
            }
            12 -> {
                val t: PaymentUtilityBillerDetailsFragment = target as PaymentUtilityBillerDetailsFragment
                FragmentNavigation.findController(t).navigateUp()
            }
            13 -> {
                val t: PaymentUtilityCreateBillFragment = target as PaymentUtilityCreateBillFragment
                // billData is passed null before navigating up. Keep this order so it happens
                // while the fragment is still current.
                t.createBillViewModel.billData.setValue(null)
                FragmentNavigation.findController(t).navigateUp()
            }
            14 -> {
                val t: ProductDetailsFragment = target as ProductDetailsFragment
                // Id 14 uses the fragment's own back handling, not the activity dispatcher.
                t.handleBackPress()
            }
            15 -> {
                val t: MireLixFragment = target as MireLixFragment
                t.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            16 -> {
                val t: OnboardingActivity = target as OnboardingActivity
                // Id 16 targets the onboarding activity itself, not a fragment, and calls its back
                // method directly.
                t.onBackPressed()
            }
            17 -> {
                val t: OnBoardingAgreementReceiveCheckFragment = target as OnBoardingAgreementReceiveCheckFragment
                // Starts a download of the customer contract package. The handler wraps the
                // fragment, and the false flag is passed through unchanged.
                t.viewModel.downloadResource(ResourceUrlType.CUSTOMER_CONTRACT_PKG, false, AgreementFileDownloadHandler(t))
            }
            18 -> {
                val t: OnBoardingAgreementReceiveQuestionFragment = target as OnBoardingAgreementReceiveQuestionFragment
                val viewModel: OnBoardingActivityViewModel = t.viewModel
                val context = t.requireContext()
                // Ids 18, 21, 23, 24 and 25 all call the same static view model handler. Only the
                // layout resource id differs between them, and each one is the layout of the
                // screen it is passed from.
                OnBoardingActivityViewModel.handleScreenAction(viewModel, R.layout.fragment_onbrd_agreement_receive_question, context)
            }
            19 -> {
                val t: OnBoardingDeclineFragment = target as OnBoardingDeclineFragment
                // Sets a new Event holding true on the view model's close signal, so observers of
                // closeOnboardingEvent react.
                t.viewModel.closeOnboardingEvent.setValue(Event(true))
            }
            20 -> {
                val t: EmployeeSelfTypeBinding = target as EmployeeSelfTypeBinding
                // Id 20 works on a binding, not a fragment, and sets the other checkbox to
                // checked; a click never unchecks it.
                t.otherSmoothCheckBox.setChecked(true, true)
            }
            21 -> {
                val t: OnBoardingSuccessCommonFragment = target as OnBoardingSuccessCommonFragment
                val viewModel: OnBoardingActivityViewModel = t.viewModel
                val context = t.requireContext()
                OnBoardingActivityViewModel.handleScreenAction(viewModel, R.layout.fragment_onbrd_success_common, context)
            }
            22 -> {
                val t: OnBoardingSuccessDataReceived2StepDataInProgressFragment = target as OnBoardingSuccessDataReceived2StepDataInProgressFragment
                // The reply to this request reaches the fragment through the FlowStrategyHandler
                // that wraps it, not through a return value.
                t.viewModel.requestFlowStrategy(FlowStrategyHandler(t))
            }
            23 -> {
                val t: OnBoardingSuccessDataReceived2StepReportRezultFragment = target as OnBoardingSuccessDataReceived2StepReportRezultFragment
                val viewModel: OnBoardingActivityViewModel = t.viewModel
                val context = t.requireContext()
                OnBoardingActivityViewModel.handleScreenAction(viewModel, R.layout.fragment_onbrd_success_data_received_2_step_report_rezult, context)
            }
            24 -> {
                val t: OnBoardingSuccessFinalFragment = target as OnBoardingSuccessFinalFragment
                val viewModel: OnBoardingActivityViewModel = t.viewModel
                val context = t.requireContext()
                OnBoardingActivityViewModel.handleScreenAction(viewModel, R.layout.fragment_onbrd_success_final, context)
            }
            25 -> {
                val t: OnBoardingSuccessSigningAppCardCreatedFragment = target as OnBoardingSuccessSigningAppCardCreatedFragment
                val viewModel: OnBoardingActivityViewModel = t.viewModel
                val context = t.requireContext()
                OnBoardingActivityViewModel.handleScreenAction(viewModel, R.layout.fragment_onbrd_success_signing_app_card_created, context)
            }
            26 -> {
                val t: OnboardingNGLivenessFragment = target as OnboardingNGLivenessFragment
                // The intent action and the URI scheme below both come from the string decoder
                // with fixed ids.
                val intent = Intent(strings.StringDecoder.decode(4068))
                val packageName = t.requireActivity().packageName
                // Uri.fromParts puts the app's package name in the scheme-specific part and passes
                // no fragment.
                val uri = Uri.fromParts(strings.StringDecoder.decode(4069), packageName, null)
                intent.data = uri
                // The activity is started from the fragment.
                t.startActivity(intent)
            }
            27 -> {
                val t: PaymentCheckoutFragment = target as PaymentCheckoutFragment
                t.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            28 -> {
                val t: EnterAmountFragment = target as EnterAmountFragment
                t.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> {
                // Every id outside 0 to 28, negatives included, reaches this branch, so such ids
                // need a SepRequisitesConfirmationFragment target or the cast throws.
                val t: SepRequisitesConfirmationFragment = target as SepRequisitesConfirmationFragment
                t.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
