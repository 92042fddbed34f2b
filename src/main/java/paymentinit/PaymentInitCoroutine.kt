/*
 * Runs the utility payment init request for a phone number inside the caller's coroutine and turns
 * its outcome into navigation or an error report. The view model supplies the use case, the loader
 * delegate and error reporting. The fragment supplies the NavController. findNavController is
 * called only after the response arrives, so the fragment must still be in its navigation host by
 * then. The paymentId parameter is not read by this code.
 */
package paymentinit

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.network.api.NetworkCallHelper.callNetwork
import fragment.typography.PostUtilityPaymentInitCoroutine
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.payment.InitResultType
import ua.dorraren.mobile.app.data.network.model.utility_payment.UtilityPaymentInitResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityPaymentAcceptedFragment
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragmentViewModel
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.SuccessFragment

/**
 * Starts the utility payment init call and routes by its result: SUCCESS and CREATING open the
 * accepted screen, ERROR opens the fail screen, and any other result is reported through
 * showError. The loading flag set here is hidden in both the Success and Failure branches.
 */
suspend fun paymentInitCoroutine(
        model: PaymentUtilityCreateBillFragmentViewModel,
        phoneNumber: String,
        fragment: Fragment,
        paymentId: String,
    ){

        // Set before the request so the loader covers the whole network wait.
        model.setLoading(true)

        // callNetwork runs the init request and wraps its result in a Resource. The cast lets the
        // helper invoke it as a plain suspend lambda.
        when (val response = callNetwork(
            PostUtilityPaymentInitCoroutine(
                model.useCase, phoneNumber, null
            ) as suspend () -> UtilityPaymentInitResponse
        )
        ) {
            is Resource.Success -> {
                // Hidden before branching, so all three Success outcomes leave the loader off.
                model.delegate.hideLoader()
                // Each check safe-casts response.data and walks data.result. A wrong type or any
                // null link yields false rather than throwing, and falls through to the else
                // branch.
                when{
                    ((response.data as? UtilityPaymentInitResponse)?.data?.result?.equals(InitResultType.SUCCESS) == true) || ((response.data as? UtilityPaymentInitResponse)?.data?.result?.equals(InitResultType.CREATING) == true) -> {

                        // Args only groups the values; they are copied into a bundle by hand
                        // below. Keys given null leave those slots of the target screen empty.
                        val args = PaymentUtilityPaymentAcceptedFragment.Args(
                            paymentInfo = (response.data as UtilityPaymentInitResponse).data?.paymentInfo,
                            titleResId = R.string.payment_flow_checkout_toolbar_title_transfer,
                            textResId = R.string.text_payment_utility_payment_accepted_dialog_title,
                            subtitleResId = R.string.text_payment_utility_payment_accepted_dialog_message,
                            buttonTextResId = R.string.text_payment_utility_payment_accepted_dialog_button,
                            iconResId = R.drawable.ic_dialog_frame_tongue_64,
                            backAction = NavigationAction.PopBackStack(
                                action = R.id.tab_payments
                            )
                        )
                        // Navigates with no NavOptions and no navigator extras, so the action's
                        // default animations and back-stack rules apply.
                        fragment.findNavController().navigate(
                            R.id.action_payment_create_bill_to_accepted,
                            bundleOf(
                                strings.StringDecoder.decode(28753) to args.paymentInfo,
                                strings.StringDecoder.decode(28754) to null,
                                strings.StringDecoder.decode(28755) to args.titleResId,
                                strings.StringDecoder.decode(28756) to null,
                                strings.StringDecoder.decode(28757) to null,
                                strings.StringDecoder.decode(28759) to args.textResId,
                                strings.StringDecoder.decode(28760) to args.subtitleResId,
                                strings.StringDecoder.decode(28761) to null,
                                strings.StringDecoder.decode(28762) to args.buttonTextResId,
                                strings.StringDecoder.decode(28758) to args.iconResId,
                                strings.StringDecoder.decode(28763) to args.backAction
                            ),
                            null,
                            null
                        )
                    }
                    (response.data as? UtilityPaymentInitResponse)?.data?.result?.equals(InitResultType.ERROR) == true -> {
                        // An ERROR result opens the fail screen through SuccessFragment.Args,
                        // serialized with toBundle. Back pops to the payments tab.
                        fragment.findNavController().navigate(
                            R.id.action_payment_create_bill_to_failFragment,
                            SuccessFragment.Args(
                                titleRes = R.string.payment_flow_checkout_toolbar_title_transfer,
                                visibility = 4,
                                subtitleRes = R.string.text_payment_utility_fail_dialog_title,
                                messageRes = R.string.text_payment_utility_fail_dialog_message,
                                footerRes = R.string.text_payment_utility_fail_dialog_primary_button,
                                iconRes = R.drawable.ic_dialog_frame_document_error,
                                backAction = NavigationAction.PopBackStack(
                                    action = R.id.tab_payments
                                )
                            ).toBundle(),
                            null,
                            null
                        )
                    }
                    else -> {
                        // Reached for any other result or missing data. The message is a fixed
                        // prefix followed by the result's text, which reads "null" when data or
                        // result is absent. The code is 111 and the tag is the model's errorTag.
                        model.showError(
                            111, model.errorTag,
                            strings.StringDecoder.decode(35205) + (response.data as? UtilityPaymentInitResponse)?.data?.result, null
                        )
                    }
                }
            }
            is Resource.Failure -> {
                // Cleared here too, so a failed request never leaves the loader shown.
                model.delegate.hideLoader()
                // The failure Resource is passed on unchanged for the delegate to handle; no
                // navigation happens on this path.
                model.delegate.postFailure(response)
            }
        }
    }
