/*
 * Handles clicks for many unrelated screens with one View.OnClickListener: the integer kind, fixed
 * at construction, picks a branch that casts target to the type that branch expects and runs one
 * action on it. The actions fall into a few groups: going back through a navigation lookup, the
 * activity's back dispatcher or UiUtils, advancing onboarding with
 * OnBoardingActivityViewModel.moveNext, posting a value to a view model field, and clearing an
 * input. The only state is target and kind, and both are read-only, so one listener always repeats
 * the same action. The caller must pair each kind with a matching target type, because a wrong
 * pairing throws ClassCastException on the first click.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.arch.event.Event
import deposit.details.actions.DepositInfoCallbacks
import app.onboarding.coroutines.ApplySlideAnimOptions
import app.ui.binding2.PaymentsSelectCategoryBinding
import app.ui.util.UiUtils
import com.google.android.material.internal.ToolbarUtils
import com.google.android.material.search.SearchView
import flow.FlowType
import androidx.navigation.navOptions
import navigation.FragmentComponentLookup
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerIncomesSource
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.card_activation.CardActivationFragment
import ua.dorraren.mobile.app.ui.deposit_open.checkout.MiviRixCheckoutEmailFragment
import ua.dorraren.mobile.app.ui.deposit_open.checkout.MiviRixCheckoutFragment
import ua.dorraren.mobile.app.ui.deposit_open.offers_list.DepositOffersListFragment
import ua.dorraren.mobile.app.ui.gpay.fragments.GPaySettingsFragment
import ua.dorraren.mobile.app.ui.identification.by_contact_center.IdentificationByContactCenterOTPCheckFragment
import ua.dorraren.mobile.app.ui.login.fragments.LoginNeedRestartTechErrorFragment
import ua.dorraren.mobile.app.ui.login.fragments.LoginPassFragment
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewFragment
import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragment
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityCompanyDetailsFragment
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixSettingsEditFragment
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixSwitchOffFragment
import ua.dorraren.mobile.app.ui.main_screen.product_details.product_requisites.ProductRequisitesFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingAgreementReceiveCheckFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingAgreementReceiveQuestionFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingConditionAgreementFragmentV2
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingConditionAgreementTechFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingDeliveryConfirmFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingGoToBranchFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingIncomeSourceFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppPrepareCardFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppSuccessPrepareContractFragment
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel

/**
 * Click listener shared by several screens; [kind] selects which handler runs on [target].
 */
class SwitchClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is used only by kind 4; every other branch works from target alone, so the
     * same listener behaves the same whichever view it is attached to.
     */
    override fun onClick(view: View?) {
        when (kind) {
            3 -> (target as com.google.android.material.textfield.j_2).u()
            7 -> {
                val fragment = target as MiviRixCheckoutEmailFragment
                // Kinds 7, 8, 9 and 10 pop one entry from the back stack of whatever
                // FragmentComponentLookup.find returns for the fragment, so they act as a back
                // button for those screens.
                FragmentComponentLookup.find(fragment).popBackStack()
            }
            // Assigning null to error removes any message currently shown on the holder's
            // inputLayout.
            0 -> (target as InputErrorHolder).inputLayout.error = null
            21 -> {
                val fragment = target as OnBoardingAgreementReceiveCheckFragment
                // The temporary file is deleted and the field cleared before advancing, so the
                // next screen starts without the old file; a null tempFile skips the delete.
                fragment.tempFile?.delete()
                fragment.tempFile = null
                val model = fragment.viewModel
                val context: Context = fragment.requireContext()
                // Each onboarding branch (21, 24, 25, 28, 27 and else) passes its own screen's
                // layout resource to moveNext. requireContext throws if the fragment is no longer
                // attached when the click arrives.
                OnBoardingActivityViewModel.moveNext(model, R.layout.fragment_onbrd_agreement_receive_check, context)
            }
            // For kind 4, target is a function of the clicked view, which may be null; its result
            // is dropped.
            4 -> (target as (View?) -> Any?).invoke(view)
            24 -> {
                val fragment = target as OnBoardingConditionAgreementTechFragment
                val value = fragment.viewModel
                val context: Context = fragment.requireContext()
                OnBoardingActivityViewModel.moveNext(value, R.layout.fragment_onbrd_condition_agreement_tech, context)
            }
            25 -> {
                val fragment = target as OnBoardingDeliveryConfirmFragment
                val model = fragment.viewModel
                val context: Context = fragment.requireContext()
                OnBoardingActivityViewModel.moveNext(model, R.layout.fragment_onbrd_delivery_card_confirm_app, context)
            }
            8 -> {
                val fragment = target as MiviRixCheckoutFragment
                FragmentComponentLookup.find(fragment).popBackStack()
            }
            11 -> {
                val fragment = target as IdentificationByContactCenterOTPCheckFragment
                // Where to return depends on the flow that opened the OTP check
                val destination: Int? = when (fragment.args.flow) {
                    // For example, a PASS_RESET flow pops back to the login password screen, and a
                    // REGISTRATION flow pops back to the identification type screen.
                    FlowType.PASS_RESET -> R.id.loginPassFragment
                    FlowType.REGISTRATION -> R.id.registryIdentificationTypeFragment
                    else -> null
                }
                // Flows other than PASS_RESET and REGISTRATION leave the click without effect.
                if (destination != null) {
                    // false is passed together with the chosen destination id, so the stack is
                    // popped back to that screen rather than by a single entry.
                    FragmentComponentLookup.find(fragment).popBackStack(destination, false)
                }
            }
            9 -> {
                val fragment = target as DepositOffersListFragment
                FragmentComponentLookup.find(fragment).popBackStack()
            }
            18 -> {
                val fragment: Fragment = target as MireLixSettingsEditFragment
                // Kinds 18, 19 and 5 send back presses through the activity's
                // OnBackPressedDispatcher, so the callbacks registered there handle them as they
                // would the system back. If the fragment is detached, activity is null and nothing
                // happens.
                val activity: ComponentActivity? = fragment.activity
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            19 -> {
                val fragment: Fragment = target as MireLixSwitchOffFragment
                val activity: ComponentActivity? = fragment.activity
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            10 -> FragmentComponentLookup.find(target as GPaySettingsFragment).popBackStack()
            12 -> {
                val fragment = target as LoginNeedRestartTechErrorFragment
                val restartEvent = fragment.viewModel.messageEvents
                // The value is read from the navigator at click time and not when the listener is
                // built.
                val value = fragment.navigator.readThirdValue()
                // A new Event wrapping that value is set on messageEvents, which the login view
                // model exposes to its observers.
                restartEvent.setValue(Event(value))
            }
            // Only true is ever written here; this click turns fieldsEnabled back on.
            13 -> (target as LoginPassFragment).viewModel.fieldsEnabled.setValue(true)
            // Kinds 14, 15 and 20 leave navigation to UiUtils.goBack with the fragment itself.
            14 -> UiUtils.goBack(target as MorePassChangePassNewFragment)
            16 -> {
                val fragment = target as PaymentUtilityCompanyDetailsFragment
                // hideKeyboard runs before navigateBack, never after it.
                UiUtils.hideKeyboard(fragment)
                FragmentComponentLookup.find(fragment).popBackStack()
            }
            // clear empties the existing search text in place; if text is null the call is
            // skipped.
            17 -> (target as PaymentsSelectCategoryBinding).editTextSearch.text?.clear()
            20 -> UiUtils.goBack(target as ProductRequisitesFragment)
            // Dismissal is left entirely to whoever supplied onDismiss in DepositInfoCallbacks.
            6 -> (target as DepositInfoCallbacks).onDismiss.invoke()
            15 -> UiUtils.goBack(target as MoreAccountSettingsFragment)
            22 -> {
                val fragment = target as OnBoardingAgreementReceiveQuestionFragment
                val navigator = fragment.viewModel.navigator
                // If the view model has no navigator, the safe call makes the click do nothing;
                // the three nulls pass no arguments, options or extras.
                navigator?.navigate(
                    R.id.action_onBoardingAgreementReceiveQuestionFragment_to_onBoardingAgreementReceiveCheckFragment,
                    null, null, null
                )
            }
            26 -> {
                val fragment = target as OnBoardingGoToBranchFragment
                val goToBranchEvent = fragment.viewModel.goToBranchEvent
                // Each click posts a fresh Event(true), even if the previous one was never
                // handled.
                goToBranchEvent.setValue(Event(true))
            }
            28 -> {
                val fragment = target as OnBoardingSigningAppPrepareCardFragment
                val model = fragment.viewModel
                val context: Context = fragment.requireContext()
                OnBoardingActivityViewModel.moveNext(model, R.layout.fragment_onbrd_signing_app_prepare_card, context)
            }
            5 -> {
                val fragment: Fragment = target as CardActivationFragment
                val activity: ComponentActivity? = fragment.activity
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            23 -> {
                val fragment = target as OnBoardingConditionAgreementFragmentV2
                // navOptions builds the options from ApplySlideAnimOptions, so this navigation
                // uses those animations, unlike the plain navigate in kind 22.
                fragment.viewModel.navigator?.navigate(
                    R.id.onBoardingGoToBranchFragmentV2, null, navOptions(ApplySlideAnimOptions), null
                )
            }
            2 -> {
                val searchView = target as SearchView
                // The opening runs only when the view is neither SHOWN nor SHOWING, so a repeated
                // click during or after opening does nothing.
                // The opening animation and the search bar hand-off are the view's own (private), so the
                // view opens itself; it also makes itself modal for accessibility.
                searchView.show()
            }
            27 -> {
                val fragment = target as OnBoardingIncomeSourceFragment
                val selectedIncomesSources = ArrayList<OnBoardingCustomerIncomesSource>()
                var otherIncomeSource: String? = null
                // map is used only for its side effects and its result is discarded. Selected
                // sources keep the adapter's item order. With no checked items the list is empty
                // and the comment stays null.
                fragment.adapter.items.map { dataItem ->
                    if (dataItem.checked) {
                        selectedIncomesSources.add(
                            OnBoardingCustomerIncomesSource.parseOrUnknown(dataItem.title)
                        )
                        // Only a checked item that parses to OTHER supplies the free-text answer;
                        // if several do, the last one in adapter order wins.
                        if (OnBoardingCustomerIncomesSource.parseOrUnknown(dataItem.title)
                            == OnBoardingCustomerIncomesSource.OTHER
                        ) {
                            otherIncomeSource = dataItem.answer
                        }
                    }
                }
                // When parameters.value is null both assignments are skipped, yet moveNext still
                // runs below.
                fragment.viewModel.parameters.value?.incomeSources = selectedIncomesSources
                fragment.viewModel.parameters.value?.comment = otherIncomeSource
                val model = fragment.viewModel
                val context: Context = fragment.requireContext()
                OnBoardingActivityViewModel.moveNext(model, R.layout.fragment_onbrd_income_source, context)
            }
            1 -> {
                val fragment: Fragment = target as ResendCodeFragment
                // Unlike the other back branches, this pops the activity's own
                // supportFragmentManager, and requireActivity throws if the fragment is detached.
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            else -> {
                // Any kind without its own branch lands here, so target must then be an
                // OnBoardingSigningAppSuccessPrepareContractFragment.
                val fragment = target as OnBoardingSigningAppSuccessPrepareContractFragment
                val value = fragment.viewModel
                val context: Context = fragment.requireContext()
                OnBoardingActivityViewModel.moveNext(
                    value, R.layout.fragment_onbrd_signing_app_success_prepare_contract,
                    context
                )
            }
        }
    }
}
