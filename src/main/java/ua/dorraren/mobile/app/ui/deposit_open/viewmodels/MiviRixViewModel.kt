/*
 * Runs a deposit-opening flow. It loads deposit offers and filters them by currency, keeps an
 * offer form revalidated as fields change, fetches document URLs, and reacts to each status answer
 * of the opening process. Network calls run in viewModelScope through
 * NetworkCallHelper.callNetwork, and each outcome either updates a LiveData or passes a
 * Resource.Failure to apiDelegate, which also owns the loader and error display.
 * handleDepositResponse is the hub: from the result, challenge type and OTP result code it
 * publishes a FieldValue, navigates to the waiting or success screen, restarts a ResendTimer or
 * shows an error. Fragments must call observe so the delegate's errors reach the UI.
 */
package ua.dorraren.mobile.app.ui.deposit_open.viewmodels

import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.util.AnalyticsTracker
import strings.StringDecoder
import app.dialog.MessageDialogs
import app.arch.event.Event
import app.model.card_fields.FieldValue
import app.pager.intToString
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import coroutines.CoroutineLauncher
import app.logging.Logger2
import app.network.api.NetworkCallHelper
import app.products.CustomerProductsRepository
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ChallengeType
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.OTPResult
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferInfo
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixChallengeResponse
import ua.dorraren.mobile.app.data.network.model.payment.InitResultType
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.SuccessFragment
import app.deposit.validation.DepositOfferForm
import app.deposit.validation.DepositValidators
import app.mivirix.coroutines.ResendTimer

/**
 * ErrorHandler members are delegated to apiDelegate, so the loader and failure calls in this class
 * and the failure handler installed in init all act on that one delegate.
 */
class MiviRixViewModel(
    @JvmField val repository: CustomerProductsRepository,
    val validators: DepositValidators,
    val dialogs: MessageDialogs,
    val storage: ProductStorage,
    val analytics: AnalyticsTracker,
    val apiDelegate: ApiViewModelDelegate
) : ViewModel(), ErrorHandler by apiDelegate {

    /**
     * Mode of the waiting screen: set to WAITING on entering it after OTP verification, then
     * toggled by CHECK_STATUS answers depending on resendCount.
     */
    enum class WaitingState {
        WAITING, NORMAL
    }

    /**
     * Tells handleDepositResponse which request produced the answer; only OTP_VERIFY and
     * CHECK_STATUS change what it does, and the other values just restart the timer on CREATING or
     * IN_PROGRESS.
     */
    enum class CheckAction {
        OTP_VERIFY, OTP_RESEND, CHECK_STATUS, UNKNOWN
    }

    init {
        // Replaces the delegate's handler at construction: every failure is logged, but only one
        // carrying a non-null code raises closeEvent.
        apiDelegate.failureHandler = { failure ->
            Logger2.log(StringDecoder.decode(7267) + failure)
            if (failure.code != null) closeEvent.value = Event(true)
        }
    }

    /**
     * Read by the CHECK_STATUS branch: at 1 or more, WAITING turns to NORMAL, and above 15 no new
     * timer is started.
     */
    @JvmField var resendCount = 0
    /**
     * The one ResendTimer in flight; handleDepositResponse cancels it before starting a
     * replacement, so two never run at once.
     */
    @JvmField var timer: CountDownTimer? = null
    /**
     * stopTimer cancels this job, not timer, so stopping one leaves the other running.
     */
    @JvmField var job: Job? = null


    val selectedCurrency = MutableLiveData<CurrencyType>()
    val offersByCurrency = MutableLiveData<List<DepositOfferInfo>>()
    val offerForm = MutableLiveData<DepositOfferForm>()
    val fieldValueLiveData = MutableLiveData<FieldValue>()
    val retryEvent = MutableLiveData<Event<Boolean>>()
    val waitingState = MutableLiveData<WaitingState>()
    val closeEvent = MutableLiveData<Event<Boolean>>()
    val documentParams = MutableLiveData<Event<DocumentParams>>()


    /**
     * The full list from the last successful load; filterOffers derives offersByCurrency from it
     * without changing it.
     */
    var offers: List<DepositOfferInfo> = emptyList()
    /**
     * Passed as the format argument of the success message on the success screen.
     */
    var currencyName: String = StringDecoder.decode(32642)

    /**
     * An offer whose offerListEntity is null never equals the non-null currencyType and is
     * dropped; for example, with three offers where one has no entity and one matches,
     * offersByCurrency gets one item.
     */
    fun filterOffers(currencyType: CurrencyType) {
        offersByCurrency.value = offers.filter {
            it.offerListEntity?.currency == currencyType
        }

    }

    // When the second argument is left at its default, the loader is switched off before loading
    fun loadDepositOffers(currencyType: CurrencyType? = null, switchLoading: Boolean = true) {

        if (switchLoading) showLoader(false)

        viewModelScope.launch {

            // The offers request runs inside the coroutine, so callers get control back at once
            // and see the result only through offers and offersByCurrency.
            when (val result = NetworkCallHelper.callNetwork { repository.cache.depositApi.getDepositOffers() }) {

                is Resource.Success -> {

                    hideLoader()

                    // A null list becomes empty and null entries are removed, so offers never
                    // holds null.
                    offers = result.data.data?.filterNotNull() ?: emptyList()

                    // With no currency given, only offers is refreshed and offersByCurrency keeps
                    // its previous value.
                    currencyType?.let { filterOffers(it) }

                }

                is Resource.Failure -> {

                    hideLoader()

                    postFailure(result)

                }

            }
        }

    }

    /**
     * Both key and type are required; if either is null the call returns before the loader
     * appears.
     */
    fun getResourceURL(key: String?, type: ResourceUrlType?) {

        if (key == null) return

        type ?: return

        showLoader(true)

        viewModelScope.launch {

            val source = repository.cache

            when (val result = NetworkCallHelper.callNetwork { source.depositApi.getDepositProductReceiptUrl(key, type.key) }) {

                is Resource.Success -> {

                    hideLoader()

                    // A null body ends the coroutine with the loader already hidden and no event
                    // posted.
                    val data = result.data ?: return@launch

                    data.data?.let {
                        // Only a non-null payload produces documentParams, paired with the type
                        // that was requested.
                        documentParams.value = Event(DocumentParams(it, type))
                    }

                }

                is Resource.Failure -> {

                    hideLoader()

                    postFailure(result)

                }

            }
        }

    }

    /**
     * A null job does nothing; otherwise a different message is logged for an active and an
     * inactive job.
     */
    fun stopTimer() {
        job?.apply {
            if (isActive) {
                Logger2.log(StringDecoder.decode(32655))
                cancel()
            } else {
                Logger2.log(StringDecoder.decode(32657))
            }
        }
    }

    fun handleDepositResponse(fragment: Fragment, type: CheckAction, data: MiviRixChallengeResponse.Data?) {

        Logger2.log(StringDecoder.decode(32643) + data)

        // The loader stays up only for CREATING, where a waiting step follows; a null data also
        // hides it.
        if (data?.result != InitResultType.CREATING) hideLoader()

        // Stands in for any missing name or reason in the error texts below, which join name and
        // reason with no separator.
        val fallback = StringDecoder.decode(32644)

        when (data?.result) {

            InitResultType.NEED_CHALLENGE -> {

                when (data.challengeType) {
                    ChallengeType.OTP -> {

                        when (data.resultCode) {
                            // Only these three codes update the OTP field; any other code in
                            // NEED_CHALLENGE leaves the screen unchanged.
                            OTPResult.NO_ATTEMPTS, OTPResult.NOT_FOUND, OTPResult.FAILED -> {


                                // A missing attemptsLeft becomes Int.MIN_VALUE, which
                                // buildChallengeField treats as negative and answers with an empty
                                // NamedField.
                                val fieldValue = buildChallengeField(
                                    fragment,
                                    data.result,
                                    data.challengeType,
                                    data.resultCode,
                                    data.attemptsLeft ?: Int.MIN_VALUE
                                )

                                fieldValueLiveData.value = fieldValue
                            }

                            else -> Unit
                        }

                    }

                    else -> {
                        val error = (data.challengeType?.name ?: fallback) + (data.reason ?: fallback)
                        ErrorHandler.ErrorHandlerDefaults.showError(this, 289, "", error, null, 10)
                    }
                }

            }

            // Both results finish the flow: completion is emitted, analytics logged, and the
            // success screen opens with currencyName in its message; its fallback action pops back
            // to the deposits tab.
            InitResultType.SUCCESS, InitResultType.ACTIVE -> {

                storage.emitCompletion()

                analytics.logEvent(StringDecoder.decode(32651))

                fragment.findNavController().navigate(
                    R.id.action_miviRixWaiting_to_successFragment,
                    SuccessFragment.Args(
                        titleRes = R.string.text_deposit_open_success_toolbar_title,
                        subtitleRes = R.string.text_deposit_open_success_header,
                        messageText = fragment.context?.getString(
                            R.string.text_deposit_open_success_message,
                            currencyName
                        ),
                        buttonRes = R.string.text_deposit_open_success_button_text,
                        fallbackAction = NavigationAction.PopBackStack(R.id.tab_deposits)
                    ).toBundle()
                )

            }

            InitResultType.CREATING, InitResultType.IN_PROGRESS -> {


                // Only an answer to OTP verification leaves the OTP screen: it resets resendCount
                // and opens the waiting screen in the WAITING state.
                if (type == CheckAction.OTP_VERIFY) {

                    storage.emitCompletion()

                    waitingState.value = WaitingState.WAITING
                    resendCount = 0;

                    fragment.findNavController().navigate(
                        R.id.action_miviRixOTP_to_miviRixWaiting,
                        bundleOf(
                            StringDecoder.decode(32645) to R.string.text_deposit_open_waiting_toolbar_title,
                            StringDecoder.decode(32646) to R.string.text_deposit_open_waiting_title1,
                            StringDecoder.decode(32647) to R.string.text_deposit_open_waiting_message1,
                            StringDecoder.decode(32648) to R.string.text_deposit_open_waiting_title2,
                            StringDecoder.decode(32649) to R.string.text_deposit_open_waiting_message2,
                            StringDecoder.decode(32650) to NavigationAction.PopBackStack(R.id.tab_deposits)
                        )
                    )
                }

                // Example: resendCount 0 and NORMAL becomes WAITING; resendCount 3 and WAITING
                // becomes NORMAL; resendCount 16 returns here, so no timer restarts and the cycle
                // ends.
                if (type == CheckAction.CHECK_STATUS) {
                    if (resendCount >= 1) {
                        if (waitingState.value == WaitingState.WAITING) {
                            waitingState.value = WaitingState.NORMAL
                        }
                    } else if (waitingState.value == WaitingState.NORMAL) {
                        waitingState.value = WaitingState.WAITING
                    }
                    if (resendCount > 15) return
                }

                val processId = data.processId
                // The old timer is cancelled first so only the new one started below can fire.
                timer?.cancel()

                // The timer is built for this view model, fragment and processId; for OTP_RESEND
                // and UNKNOWN this is the only effect of the branch.
                val newTimer = ResendTimer(this, fragment, processId)
                timer = newTimer
                newTimer.start()

            }

            InitResultType.DECLINE, InitResultType.ERROR -> {

                when (data.challengeType) {

                    ChallengeType.OTP -> {

                        when (data.resultCode) {

                            OTPResult.NO_ATTEMPTS, OTPResult.EXPIRED, OTPResult.NOT_FOUND -> {

                                // Int.MIN_VALUE is passed because buildChallengeField's DECLINE
                                // and ERROR branch never reads attemptsLeft.
                                val fieldValue = buildChallengeField(
                                    fragment,
                                    data.result,
                                    data.challengeType,
                                    data.resultCode,
                                    Int.MIN_VALUE
                                )

                                fieldValueLiveData.value = fieldValue
                            }
                            else -> {
                                val error =
                                    (data.resultCode?.name ?: fallback) + (data.reason ?: fallback)
                                ErrorHandler.ErrorHandlerDefaults.showError(this, 288, "", error, null, 10)
                            }

                        }

                    }

                    else -> {
                        val error = (data.challengeType?.name ?: fallback) + (data.reason ?: fallback)
                        ErrorHandler.ErrorHandlerDefaults.showError(this, 233, "", error, null, 10)
                    }

                }

            }

            // В случае, если результатом запроса на обкду будет вообще что то другое, мы покажем ошибку
            else -> {
                // Also covers a null data, where the text is fallback twice.
                val error = (data?.result?.name ?: fallback) + (data?.reason ?: fallback)
                ErrorHandler.ErrorHandlerDefaults.showError(this, 234, "", error, null, 10)
            }

        }

    }

    /**
     * A null list yields an empty one; a null termId keeps null entries and entries without a
     * termId, while a non-null termId drops every null entry.
     */
    fun filterByTermId(termId: String?, list: List<DepositOfferInfo.OfferDetails.RatesType?>?): List<DepositOfferInfo.OfferDetails.RatesType?> {
        return list?.filter { it?.termId == termId } ?: emptyList()
    }

    /**
     * Fields other than the four below are ignored, but the form is still revalidated and
     * reposted.
     */
    fun onFieldChanged(field: DepositOfferForm.DepositField, value: Any?) {

        Logger2.log(StringDecoder.decode(32662) + field + StringDecoder.decode(32663) + value)

        val form = offerForm.value
        if (form != null) {
            when (field) {
                DepositOfferForm.DepositField.AMOUNT -> form.amountField.setValue(field, value)
                DepositOfferForm.DepositField.PRODUCT_TARGET -> form.productField.setValue(field, value)
                DepositOfferForm.DepositField.DEFAULT_RATE_TYPE -> form.rateTypeField.setValue(field, value)
                DepositOfferForm.DepositField.AUTOPROLONG -> form.autoProlongField.setValue(field, value)
                else -> Unit
            }

            // The whole form is validated after each change, and its previous results are
            // replaced.
            form.results = with(validators) { form.validate() }
        }

        // The same form instance is reposted so observers see the mutation; with no form, null is
        // posted again.
        offerForm.value = form
    }

    /**
     * These four methods only forward to apiDelegate, so the loader and errors are shared with
     * every other user of that delegate.
     */
    fun hideLoader() {
        apiDelegate.hideLoader()
    }

    fun postFailure(failure: Resource.Failure) {
        apiDelegate.postFailure(failure)
    }

    fun observe(host: FragmentActivity, owner: LifecycleOwner) {
        apiDelegate.observeErrors(host, owner)
    }

    fun showLoader(show: Boolean) {
        apiDelegate.showLoader(show)
    }

    /**
     * Maps a process answer to the OTP field state, and a fragment without a context yields an
     * empty PanField. Example for FAILED: attemptsLeft 2 gives a CardField whose message ends with
     * the attempts text for "2"; 0 gives the last-attempt text; any negative value gives an empty
     * NamedField.
     */
    fun buildChallengeField(
        fragment: Fragment,
        initResultType: InitResultType?,
        challengeType: ChallengeType?,
        resultCode: OTPResult?,
        attemptsLeft: Int
    ): FieldValue {

        val context = fragment.context ?: return FieldValue.PanField(null, null, null)

        return when (initResultType) {

            InitResultType.NEED_CHALLENGE -> {

                if (challengeType == ChallengeType.OTP) {

                    when (resultCode) {
                        OTPResult.NO_ATTEMPTS -> FieldValue.NamedField(null, null, null)
                        OTPResult.NOT_FOUND -> FieldValue.CardField(
                            context.getString(R.string.global_text_error),
                            context.getString(R.string.input_otp_step_otp_error_not_found)
                        )
                        OTPResult.FAILED -> {
                            val separator = StringDecoder.decode(32652)
                            when {
                                attemptsLeft > 0 -> FieldValue.CardField(
                                    context.getString(R.string.global_text_error), context.getString(R.string.input_otp_step_otp_error)
                                            + separator + context.getString(
                                        R.string.input_otp_step_otp_error_number_attempts,
                                        attemptsLeft.intToString()
                                    )
                                )
                                attemptsLeft == 0 -> FieldValue.CardField(
                                    context.getString(R.string.global_text_error), context.getString(R.string.input_otp_step_otp_error)
                                            + separator + context.getString(R.string.input_otp_step_otp_error_last_attempt_remained)
                                )
                                else -> FieldValue.NamedField(null, null, null) // attemptsLeft < 0
                            }
                        }
                        else -> FieldValue.PanField(null, null, null)

                    }

                } else FieldValue.PanField(null, null, null)


            }
            // NOT_FOUND here yields a CvvField, while the NEED_CHALLENGE branch yields a CardField
            // with the same text; EXPIRED is handled only here.
            InitResultType.DECLINE, InitResultType.ERROR -> when {
                challengeType == ChallengeType.OTP -> when (resultCode) {
                    OTPResult.NO_ATTEMPTS -> FieldValue.NamedField(null, null, null)
                    OTPResult.EXPIRED -> FieldValue.ExpiryField(
                        context.getString(R.string.global_text_error),
                        context.getString(R.string.input_otp_step_otp_error_expired)
                    )
                    OTPResult.NOT_FOUND -> FieldValue.CvvField(
                        context.getString(R.string.global_text_error),
                        context.getString(R.string.input_otp_step_otp_error_not_found)
                    )
                    else -> FieldValue.PanField(null, null, null)
                }
                else -> FieldValue.PanField(null, null, null)
            }

            else -> FieldValue.PanField(null, null, null)

        }
    }

    /** The e-mail the deposit is opened with; the e-mail screen's continue button sets it. */
    @JvmField var email: String? = null

    /** The opening process whose OTP the OTP screen confirms; set when the OTP challenge arrives. */
    @JvmField var processId: String? = null

    /** The last OTP challenge answer; cleared when a new challenge is requested. */
    @JvmField val challengeLiveData = MutableLiveData<MiviRixChallengeResponse.Data?>()

    /** Raised when the opening process asks for an OTP. */
    @JvmField val otpRequiredEvent = MutableLiveData<Event<Boolean>>()

    /** Starts (true) or stops (false) the OTP screen's resend countdown. */
    val toggleTimer = MutableLiveData<Event<Boolean>>()

    /** The loader of the opening requests: shown while one runs. */
    fun setLoading(show: Boolean) {
        // Uses the delegate's no-argument showLoader, not the Boolean overload that showLoader
        // calls.
        if (show) apiDelegate.showLoader() else apiDelegate.hideLoader()
    }

    fun hideLoading() {
        apiDelegate.hideLoader()
    }

    /** A failed opening request goes to the error delegate, which shows it. */
    fun handleFailure(failure: Resource.Failure) {
        apiDelegate.postFailure(failure)
    }

    /** Sends the code typed on the OTP screen for the current opening process. */
    fun verifyOTP(code: String, fragment: Fragment) {
        // Without a processId the call returns before the loader appears.
        val operationId = processId ?: return
        setLoading(true)
        // The verification runs in viewModelScope, so it is cancelled when the view model is
        // cleared; it receives this view model, the process id, the code and the fragment.
        CoroutineLauncher.launch(viewModelScope, null, VerifyOtpContinuation(this, operationId, code, fragment, null), 3)
    }
}
