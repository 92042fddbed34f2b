/*
 * Runs the contact-center identification check in a coroutine and turns its outcomes into screen
 * events. startIdentification cancels any earlier run, then launches the verify action on
 * viewModelScope and hands it this view model as its error handler. Errors then reach showError
 * and are passed on to apiDelegate. A failure reported by the delegate and closing the decline
 * dialog both post true to finishEvent, which signals that the screen should close. launchedJob is
 * the state that starting and cancelling a run share.
 */
package ua.dorraren.mobile.app.ui.identification.by_contact_center.viewmodel

import identification.verify.IdentificationProcessVerifyAction
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.arch.event.Event
import flow.FlowType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.products.WrappedNetworkHolder
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.FlowStrategy
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import app.ui.util.UiUtils

class IdentificationByContactCenterViewModel(
    val identificationUseCase: WrappedNetworkHolder,
    val apiDelegate: ApiViewModelDelegate
) : ViewModel(), ErrorHandler {
    val identificationResult = MutableLiveData<Event<Boolean>>()
    val finishEvent = MutableLiveData<Event<Boolean>>()
    val itemsLiveData: MutableLiveData<List<Any>> = MutableLiveData()

    /**
     * Set by each startIdentification call; reading it before the first call would throw, so
     * cancelPendingJob checks isInitialized first.
     */
    lateinit var launchedJob: Job

    init {
        // Installed once at construction, so any failure the delegate handles ends the screen
        // through finishEvent.
        apiDelegate.failureHandler = {
            finishEvent.setValue(Event(true))
        }
    }

    fun startIdentification(
        fragment: Fragment,
        referenceId: String,
        phone: String,
        originFlow: FlowType?
    ) {
        // Cancelling first keeps at most one verification running, e.g. when the user starts again
        // before the previous call has returned.
        cancelPendingJob()
        // Tied to viewModelScope, so the run is also cancelled when the view model is cleared.
        launchedJob = viewModelScope.launch {
            IdentificationProcessVerifyAction(
                this@IdentificationByContactCenterViewModel,
                referenceId,
                phone,
                fragment,
                originFlow
            ).invoke()
        }
    }

    /**
     * Only DECLINED_BY_BANK selects the document-error icon and the bank-decline texts; every
     * other strategy gets the stop sign and the failed-identification texts.
     */
    fun showDeclineDialog(fragment: Fragment, flowStrategy: FlowStrategy) {
        MessageDialog().apply {
            setType(
                when (flowStrategy) {
                    FlowStrategy.DECLINED_BY_BANK -> DialogType.DOCUMENT_ERROR
                    else -> DialogType.STOPSIGN
                }
            )
            title = when (flowStrategy) {
                FlowStrategy.DECLINED_BY_BANK -> R.string.reset_pass_identification_decline_dialog_title_declined_by_bank
                else -> R.string.reset_pass_identification_decline_dialog_title_failed_customer_identification
            }.let(fragment::getString)
            description = when (flowStrategy) {
                FlowStrategy.DECLINED_BY_BANK -> R.string.reset_pass_identification_decline_dialog_message_declined_by_bank
                else -> R.string.reset_pass_identification_decline_dialog_message_failed_customer_identification
            }.let(fragment::getString)
            // Dismissing by any route, not only the OK button, posts finishEvent.
            onDismissCallback = {
                finishEvent.setValue(Event(true))
            }
            setButtons(DialogButtons.OK)
            confirmListener = object : MessageDialog.ConfirmListener { override fun onConfirm(dialog: MessageDialog) {
                dialog.dismiss()
                finishEvent.setValue(Event(true))
            } }
        }.let { UiUtils.addFragment(fragment, it, null) }
    }

    override fun getErrorTag(): String = apiDelegate.tag

    override fun showError(
        failureType: Int,
        errorTitle: String,
        errorMessage: String?,
        errorResponse: ErrorResponse?
    ) {
        apiDelegate.showError(failureType, errorTitle, errorMessage, errorResponse)
    }

    fun cancelPendingJob() {
        // Does nothing before the first launch; a job that has finished or was already cancelled
        // is only logged.
        if (::launchedJob.isInitialized) {
            if (launchedJob.isActive) {
                timber.log.Timber.d(StringDecoder.decode(23725))
                launchedJob.cancel(null)
            } else {
                timber.log.Timber.d(StringDecoder.decode(23727))
            }
        }
    }
}
