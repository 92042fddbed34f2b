/*
 * Turns a failure event from the company details screen into one of four responses, tried in
 * order: an inline "client not found" error, a "no bills yet" dialog that returns to the payments
 * tab, a network error dialog, or a generic dialog built from the failure itself. It reads the
 * fragment's binding, arguments and navigation controller. It does nothing when the event is null
 * or the view binding is gone.
 */
package app.ui.payments

import androidx.navigation.fragment.findNavController
import app.arch.event.Event
import app.logging.Logger2
import app.onboarding3.setInputError
import strings.StringDecoder
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.ui.util.UiUtils.addFragment
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityCompanyDetailsFragment

/**
 * Lambda to handle failure events.
 * Shows an input error or the appropriate dialog based on the error type.
 */
internal class BillResultHandler(
    private val fragment: PaymentUtilityCompanyDetailsFragment
) : (Event<Resource.Failure>?) -> Unit {

    override fun invoke(data: Event<Resource.Failure>?) {
        if (data == null) return
        val result = data.peekContent()

        // If the view is already destroyed, the handler logs and shows nothing, so the failure is
        // not surfaced.
        val binding = fragment.binding ?: run {
            Logger2.log("$fragment" + StringDecoder.decode(22299))
            return
        }

        // Both recognised cases share this error code and differ only in the reason. A failure
        // with no error body makes both checks false.
        val errorCode = StringDecoder.decode(22300)
        val clientNotFound = result.error?.error?.let {
            it.code == errorCode && it.reason == StringDecoder.decode(22301)
        } ?: false

        // Branches are checked top to bottom, so "client not found" wins over "no bills". The
        // network check runs only when neither code and reason pair matches.
        when {
            clientNotFound -> {
                binding.customerNameInputLayout.setInputError(fragment.getString(R.string.payment_utility_client_not_found))
                // Next stays disabled until the next edit, when ContractNumberWatcher recomputes
                // it and clears this error.
                binding.buttonNext.isEnabled = false
                // Without a context, for example when the fragment is detached, the text style
                // change is skipped. The error is still shown.
                fragment.context?.let { ctx ->
                    val view = binding
                    // The caption style is applied 150 ms later through the view's message queue,
                    // not immediately.
                    binding.customerNameTextSearch.postDelayed({
                        view.customerNameTextSearch.setTextAppearance(
                            ctx,
                            R.style.TextAppearance_AppCompat_Caption
                        )
                    }, 150)
                }
            }

            result.error?.error?.let {
                it.code == errorCode && it.reason == StringDecoder.decode(22303)
            } ?: false -> {
                val dialog = MessageDialog()
                dialog.type = DialogType.CUSTOM
                dialog.customIconRes = ua.dorraren.mobile.app.pbu.R.drawable.ic_dialog_frame_doc_ok_64
                dialog.buttons = DialogButtons.OK
                dialog.title =
                    fragment.getString(ua.dorraren.mobile.app.pbu.R.string.text_payment_utility_no_bills_yet_dialog_title)

                // A null or empty billing day selects the message without a date. Otherwise the
                // day is formatted into the message.
                val billingDay = fragment.args.billerData?.billingDay
                dialog.description = if (billingDay.isNullOrEmpty()) {
                    fragment.getString(
                        ua.dorraren.mobile.app.pbu.R.string.text_payment_utility_no_bills_yet_no_date_dialog_message
                    )
                } else {
                    val dateStr = fragment.args.billerData?.billingDay ?: StringDecoder.decode(22305)
                    fragment.getString(
                        ua.dorraren.mobile.app.pbu.R.string.text_payment_utility_no_bills_yet_dialog_message,
                        dateStr
                    )
                }
                // Confirming dismisses the dialog and pops the back stack to the payments tab.
                // Passing false keeps the tab destination itself.
                dialog.confirmListener = object : MessageDialog.ConfirmListener {
                    override fun onConfirm(dialog: MessageDialog) {
                        dialog.dismiss()
                        fragment.findNavController().popBackStack(
                            R.id.tab_payments,
                            false
                        )
                    }
                }
                dialog.okText =
                    fragment.getString(ua.dorraren.mobile.app.pbu.R.string.text_payment_utility_no_bills_yet_dialog_primary_button)
                addFragment(fragment, dialog, StringDecoder.decode(22306))
            }

            result.isNetworkError() -> {
                val dialog = MessageDialog()
                dialog.type = DialogType.STOPSIGN
                dialog.title = fragment.getString(R.string.network_error_title)
                dialog.description = fragment.getString(R.string.network_error_message)
                addFragment(fragment, dialog, StringDecoder.decode(22307))
            }

            else -> {
                val dialog = MessageDialog()
                dialog.type = DialogType.STOPSIGN
                // The fallback dialog takes its title and message from the failure rather than
                // from fixed strings.
                dialog.title = result.getErrorTitle()
                dialog.description = result.getErrorMessage()
                addFragment(fragment, dialog, StringDecoder.decode(22308))
            }
        }
    }
}
