/*
 * Routes a view click to one of several behaviours picked by the action index fixed at
 * construction, reading target and payload as whatever types that branch expects. Each branch
 * casts its two arguments and then starts a sign-in, opens a rate-type sheet, forwards an item
 * click to a view holder, navigates, or copies form input into an onboarding view model before
 * asking it to advance past the screen identified by a layout id. The only state is the three
 * constructor values, which are reused on every click. An action paired with the wrong argument
 * types is caught only when a cast fails during the click.
 */
package app.ui.listeners2

import android.view.View
import app.deposit.open.RateTypeSelectedHandler
import app.deposit.validation.DepositOfferForm
import app.onboarding.SingleChoiceAdapter
import subflow.RecipientFlowTarget as SubFlowType
import app.ui.callbacks.DepositItem
import app.ui.callbacks.DepositViewHolder
import app.ui.binding2.ConditionAgreementBinding
import app.ui.binding2.OnbrdFopWorkingPlaceBinding
import app.ui.binding2.OnbrdSigningCustSignBinding
import app.ui.binding2.OnboardingSigningEmailBinding
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt
import deposit.ratetypes.RatesTypeChoiceSheet
import deposit.ratetypes.RatesTypeViewHolder
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerKindActivity
import ua.dorraren.mobile.app.data.network.model.OnBoardingMonthlyIncomeVolume
import ua.dorraren.mobile.app.data.network.model.OnBoardingMonthlyOperationsVolumes
import ua.dorraren.mobile.app.data.network.model.OnBoardingWorkPosition
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.open_details.MiviRixDetailsFragment
import ua.dorraren.mobile.app.ui.deposit_open.term_type_choiser.RatesTypeChoiceModel
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityPaymentAcceptedFragment
import ua.dorraren.mobile.app.ui.onboarding.common.FlowParameter
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingConditionAgreementFragmentV2
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmployeeTypesFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingFOPWorkingPlaceFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingIncomeAverageFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppCustSignFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningCustEMailFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSpendAverageInBankFragment
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.NavigationHelper

// Shared click listener; the action index selects which handler runs
class ClickDispatcher(action: Int, target: Any?, payload: Any?) : View.OnClickListener {
    /**
     * The three values never change after construction, so every click on a view using this
     * listener repeats the same branch with the same target and payload.
     */
    val action = action
    val target = target
    val payload = payload

    /**
     * Every cast here is a checked cast, so a target or payload that is null or of another type
     * makes the click fail rather than be ignored.
     */
    override fun onClick(v: View) {
        when (action) {
            // The prompt is both the source of the provider handler and the argument passed back
            // into it, and the payload string is forwarded unchanged.
            0 -> (target as WelcomeBackIdpPrompt).providerHandler.startSignIn(
                (target as WelcomeBackIdpPrompt).auth,
                target as WelcomeBackIdpPrompt,
                payload as String
            )
            1 -> {
                val viewModel = (target as MiviRixDetailsFragment).viewModel
                val handler = RateTypeSelectedHandler(target as MiviRixDetailsFragment)
                // When the form has no rate type selected yet, both the preselected id and the
                // term id handed to the filter below are null.
                val defaultRateType = (payload as DepositOfferForm).rateTypeField.value
                val args = (target as MiviRixDetailsFragment).args
                val manager = (target as MiviRixDetailsFragment).childFragmentManager
                // The sheet reports its choice through a handler bound to the same fragment, and
                // it offers only those rate types of the offer details that the view model keeps
                // for the selected term.
                val sheet = RatesTypeChoiceSheet(
                    handler,
                    defaultRateType?.id,
                    viewModel.filterByTermId(defaultRateType?.termId, args.offerDetails?.ratesTypes)
                )
                // Adds the sheet without a container view and commits the transaction
                manager.beginTransaction().add(sheet, null).commit()
            }
            // The safe call means nothing happens when the holder has no item callback set.
            2 -> (target as RatesTypeViewHolder).onItemClick?.invoke(payload as RatesTypeChoiceModel)
            // Passes the holder's own root view as the clicked view, not the view that received
            // this click.
            3 ->
                (target as DepositViewHolder).onItemClick(
                    (target as DepositViewHolder).itemView,
                    payload as DepositItem
                )
            // All navigation logic lives in the helper; this branch only pairs the fragment with
            // the action.
            4 -> NavigationHelper.navigate(target as PaymentUtilityPaymentAcceptedFragment, payload as NavigationAction)
            5 -> {
                (target as OnBoardingConditionAgreementFragmentV2).viewModel.apply {
                    // Each field is assigned only when parametersLiveData.value is non-null.
                    // proceedTo below still runs when it is null.
                    parametersLiveData.value?.income = (payload as ConditionAgreementBinding).checkBoxPublicPerson.isChecked
                    parametersLiveData.value?.isPep = (payload as ConditionAgreementBinding).checkBoxAgree.isChecked
                    parametersLiveData.value?.isUsCitizen = (payload as ConditionAgreementBinding).checkBoxIsResident.isChecked
                    parametersLiveData.value?.isDueTo93DaysTesting = (payload as ConditionAgreementBinding).checkBoxIsResident.isChecked
                    parametersLiveData.value?.isSelfEmployed = (payload as ConditionAgreementBinding).checkBoxNoForeignCompany.isChecked

                    proceedTo(
                        R.layout.fragment_onbrd_condition_agreement_v2,
                        (target as OnBoardingConditionAgreementFragmentV2).requireContext(),
                        FlowParameter(
                            if ((payload as ConditionAgreementBinding).checkBoxPublicPerson.isChecked && (payload as ConditionAgreementBinding).checkBoxAgree.isChecked)
                                SubFlowType.NO_SUBFLOW
                            else
                                SubFlowType.TO_GO_BRANCH
                        )
                    )
                }
            }
            6 -> {
                (target as OnBoardingEmployeeTypesFragment).viewModel.parametersLiveData.value?.customerKindActivity =
                    OnBoardingCustomerKindActivity.parseOrNull((payload as SingleChoiceAdapter).items.firstOrNull { it.checked }?.title)

                (target as OnBoardingEmployeeTypesFragment).viewModel.navigateNext(
                    R.layout.fragment_onbrd_employee_type,
                    (target as OnBoardingEmployeeTypesFragment).requireContext()
                )
            }
            // Unlike the other single-choice branches, the chosen item comes from the fragment's
            // own adapter, while the payload supplies only the text field.
            7 -> {
                (target as OnBoardingFOPWorkingPlaceFragment).viewModel.parametersLiveData.value?.activityDescription =
                    (payload as OnbrdFopWorkingPlaceBinding).workPlaceEditText.text?.toString()

                (target as OnBoardingFOPWorkingPlaceFragment).viewModel.parametersLiveData.value?.workPosition =
                    OnBoardingWorkPosition.parseOrNull((target as OnBoardingFOPWorkingPlaceFragment).adapter.items.firstOrNull { it.checked }?.title)

                (target as OnBoardingFOPWorkingPlaceFragment).viewModel.navigateNext(
                    R.layout.fragment_onbrd_fop_working_place,
                    (target as OnBoardingFOPWorkingPlaceFragment).requireContext()
                )
            }
            8 -> {
                (target as OnBoardingIncomeAverageFragment).viewModel.parametersLiveData.value?.monthlyIncomeVolume =
                    OnBoardingMonthlyIncomeVolume.parseOrNull((payload as SingleChoiceAdapter).items.firstOrNull { it.checked }?.title)

                (target as OnBoardingIncomeAverageFragment).viewModel.navigateNext(
                    R.layout.fragment_onbrd_income_average,
                    (target as OnBoardingIncomeAverageFragment).requireContext()
                )
            }
            // Here the roles swap: the binding arrives as target and the fragment as payload.
            // Clearing both the pad and the stored signature keeps the screen and the view model
            // in step.
            9 -> {
                (target as OnbrdSigningCustSignBinding).signaturePadView.clear()
                (payload as OnBoardingSigningAppCustSignFragment).viewModel.signature = null
            }
            10 -> {
                (target as OnBoardingSigningCustEMailFragment).viewModel.email =
                    (payload as OnboardingSigningEmailBinding).editTextCustEmail.text.toString().trim()

                (target as OnBoardingSigningCustEMailFragment).viewModel.navigateNext(
                    R.layout.fragment_onbrd_signing_app_cust_email,
                    (target as OnBoardingSigningCustEMailFragment).requireContext()
                )
            }
            else -> {
                (target as OnBoardingSpendAverageInBankFragment).viewModel.parametersLiveData.value?.monthlyOperationsVolumes =
                    OnBoardingMonthlyOperationsVolumes.parseOrNull((payload as SingleChoiceAdapter).items.firstOrNull { it.checked }?.title)

                (target as OnBoardingSpendAverageInBankFragment).viewModel.navigateNext(
                    R.layout.fragment_onbrd_spend_average_in_bank,
                    (target as OnBoardingSpendAverageInBankFragment).requireContext()
                )
            }
        }
    }
}
