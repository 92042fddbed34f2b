/*
 * Runs the checkout step of a payment flow. It sends a challenge result to the network and passes
 * the returned init response to handleInitResponse. That routine hides the loader and then moves
 * to a success, waiting, 3-D Secure, CVV or recipient screen, shows a dialog, or reports a numeric
 * error. A CREATING result starts a CountDownTimer whose finish launches PaymentStatusCoroutine as
 * pendingJob, so countDownTimer, pendingJob, retryCount and skipInitialDelay are state shared
 * across these calls. checkoutState must be filled before verifyChallenge or handleInitResponse
 * runs, since both read its response, products and operation, and dispose cancels both the timer
 * and the job.
 */
package ua.dorraren.mobile.app.ui.payment_flow.checkout

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.payment.fragments.ChallengeCancelledCallback
import app.payment.fragments.ChallengeConfirmedCallback
import app.payment.fragments.NavigateHomeCallback
import app.payment.fragments.PaymentCheckoutModelAction
import app.payment.fragments.PaymentCheckoutRetryAction
import app.payment.fragments.PaymentStatusCoroutine
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.arch.event.Event
import app.domain.order.OrderSide
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util.loadstate.LoadState
import app.logging.Logger2
import app.network.api.NetworkCallHelper
import app.payment.operations.PaymentType
import app.payment.repository.ChallengeVerifyContinuation
import app.payment.repository.TopupFourthStepFragment
import app.payment.repository.TopupThirdStepFragment
import strings.StringDecoder
import app.pager.maskMiddle
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ChallengeType
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.payment.InitResultType
import ua.dorraren.mobile.app.data.network.model.payment.PaymentInitResponse
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.AmountValidator
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.ChallengeResult
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardFragment
import ua.dorraren.mobile.app.ui.payment_flow.save_product.SaveProductFragment
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.SuccessFragment
import util.convertToCardExpirationProviderFormat
import util.isAny

/**
 * Implements ErrorHandler by forwarding every error to apiDelegate, so the shared delegate shows
 * all failures raised here.
 */
class PaymentCheckoutViewModel(
    private val flowState: AmountValidator,
    val apiDelegate: ApiViewModelDelegate,
    val paymentRepository: TopupThirdStepFragment,
    private val checkoutInteractor: TopupFourthStepFragment,
    private val productStorage: ProductStorage,
) : ViewModel(), ErrorHandler {

    /**
     * The tag is resolved through StringDecoder on each call rather than stored, and the short
     * showError overload passes it as the screen name.
     */
    override fun getErrorTag(): String = StringDecoder.decode(5756)

    /**
     * This is the overload used throughout the class: a numeric code and an optional description,
     * with the error tag as screen name and no ErrorResponse.
     */
    fun showError(code: Int, description: String? = null) = showError(code, getErrorTag(), description, null)

    val stateLiveData = MutableLiveData<LoadState>()

    /**
     * Set to Event(true) by the success, waiting and CREATING branches of handleInitResponse; the
     * dialog, challenge and error branches leave it untouched.
     */
    val loadingLiveData = MutableLiveData<Event<Boolean>>()

    /**
     * Holds the timer started by startPaymentCountdown; onFinish and dispose set it back to null.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * When true, the next countdown waits 1 000 ms instead of 2 000 ms. startPaymentCountdown
     * clears it, so it affects a single countdown.
     */
    var skipInitialDelay: Boolean = false

    /**
     * Incremented once each time a countdown finishes, before either the error path or the status
     * job runs; nothing here resets it.
     */
    var retryCount = 0

    /**
     * The status coroutine launched when a countdown finishes. cancelPendingJob stops it before a
     * new one is assigned.
     */
    private var pendingJob: Job? = null

    /**
     * Supplies the init response, the source and target products, the operation and flowType to
     * the routing code. It starts as a default CheckoutArgs.
     */
    var checkoutState: CheckoutArgs = CheckoutArgs()

    override fun showError(
        code: Int,
        screenName: String,
        description: String?,
        errorResponse: ErrorResponse?,
    ) {
        apiDelegate.showError(code, screenName, description, errorResponse)
    }

    /**
     * Cancels the job only while it is active and logs which case applied. A null job does
     * nothing, and the reference is kept after cancelling.
     */
    fun cancelPendingJob() {
        pendingJob?.let { job ->
            if (job.isActive) {
                Logger2.forest.debug(StringDecoder.decode(5778))
                pendingJob!!.cancel()
            } else {
                Logger2.forest.debug(StringDecoder.decode(5780))
            }
        }
    }

    /**
     * Sends the challenge outcome for the current payment and feeds the answer back into
     * handleInitResponse, so a verified challenge goes through the same routing as the first init
     * response.
     */
    fun verifyChallenge(
        fragment: Fragment,
        challengeResult: ChallengeResult?,
        paymentType: PaymentType,
    ) {
        Logger2.forest.debug(StringBuilder(StringDecoder.decode(5783)).append(challengeResult).toString())

        // The payment id comes from the stored init response. Without it, error 198 is shown and
        // no request is sent.
        val response = checkoutState.response
        val paymentId = response?.paymentId ?: run {
            showError(198)
            return
        }

        // A null challenge result stops here with error 987; this check runs only after the
        // payment id is found.
        challengeResult ?: run {
            showError(987)
            return
        }

        viewModelScope.launch {
            // The loader appears before the call. It is hidden on failure here and on success by
            // handleInitResponse, except after a CREATING result, which keeps it up while the
            // countdown runs.
            apiDelegate.showLoader(false)
            // ChallengeVerifyContinuation is cast to a suspend function returning a
            // PaymentInitResponseBundle and run through callNetwork, whose Resource result is
            // matched below.
            val resource = NetworkCallHelper.callNetwork(
                ChallengeVerifyContinuation(challengeResult, checkoutInteractor, paymentType, paymentId, null) as suspend () -> ua.dorraren.mobile.app.data.network.model.payment.PaymentInitResponseBundle
            )

            // Resource states other than Failure and Success reach the empty else, which changes
            // nothing and leaves the loader shown.
            when (resource) {
                is Resource.Failure -> {
                    apiDelegate.hideLoader()
                    apiDelegate.postFailure(resource)
                }
                is Resource.Success -> {
                    // resource.data?.data can be null; handleInitResponse then hides the loader
                    // and falls to its final else, showing error 234.
                    handleInitResponse(this@PaymentCheckoutViewModel, fragment, resource.data?.data, paymentType)
                }
                else -> {}
            }
        }
    }

    /**
     * The timer is cancelled first so its onFinish cannot launch a new job after the current one
     * has been cancelled.
     */
    fun dispose() {
        countDownTimer?.cancel()
        countDownTimer = null
        cancelPendingJob()
    }

    /** Waits a moment, then polls the payment status again. */
    fun startPaymentCountdown(
        fragment: Fragment,
        paymentType: PaymentType,
        paymentId: String?,
    ) {
        // Worked example: with skipInitialDelay true, the first call waits 1 000 ms and clears the
        // flag, so the following call waits 2 000 ms.
        val initialDelay = if (skipInitialDelay) {
            skipInitialDelay = false
            1_000L
        } else {
            2_000L
        }

        // onTick is empty, so the timer serves only as a one-shot delay ending in onFinish; the 1
        // 000 ms interval has no visible effect.
        countDownTimer = object : CountDownTimer(initialDelay, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Clearing the field first leaves no finished timer for dispose to cancel.
                this@PaymentCheckoutViewModel.countDownTimer = null
                // Any earlier status job is cancelled so the new one does not run beside it.
                cancelPendingJob()
                retryCount++
                if (paymentId == null) {
                    popToEnterAmount(fragment)
                    showError(198)
                } else {
                    // The job runs in viewModelScope, so it is cancelled along with the view
                    // model's scope, and it receives this view model, the id, the fragment and the
                    // payment type.
                    pendingJob = viewModelScope.launch {
                        PaymentStatusCoroutine(
                            this@PaymentCheckoutViewModel,
                            paymentId,
                            fragment,
                            paymentType
                        ).run()
                    }
                }
            }
        }.also { it.start() }
    }

    /**
     * These helpers take the view model as an explicit parameter instead of reading it from an
     * instance.
     */
    companion object {

        /**
         * Card and account instruments get a save-button label. Phone, requisites, savings
         * account, or a missing instrument or type give null.
         */
        fun getSaveButtonTitle(product: Product): Int? =
            product.instrument?.type?.let { instrumentType ->
                when (instrumentType) {
                    InstrumentType.CARD -> R.string.payment_flow_success_save_card_button
                    InstrumentType.ACCOUNT -> R.string.payment_flow_success_save_account_button
                    InstrumentType.PHONE,
                    InstrumentType.REQUISITES,
                    InstrumentType.SAVINGS_ACCOUNT,
                    -> null
                }
            }

        @JvmStatic
        fun popToEnterAmount(fragment: Fragment) {
            // Pops back to the enter-amount destination; false keeps that destination itself on
            // the stack.
            fragment.findNavController()
                .popBackStack(R.id.payment_enter_amount, false)
        }

        /** Routes the flow according to the result of a payment init response. */
        fun handleInitResponse(
            vm: PaymentCheckoutViewModel,
            fragment: Fragment,
            initResponse: PaymentInitResponse?,
            paymentType: PaymentType,
        ) {
            // After logging, the result field selects one branch below. A null response is treated
            // like any non-CREATING result and reaches the final else with error 234.
            Logger2.forest.debug(StringBuilder(StringDecoder.decode(5757)).append(initResponse).toString())

            // Every result except CREATING hides the loader here, because CREATING keeps waiting
            // through startPaymentCountdown.
            if (initResponse?.result != InitResultType.CREATING) {
                vm.apiDelegate.hideLoader()
            }
            when (initResponse?.result) {
                // SUCCESS and IN_PROGRESS both lead to the success screen; they differ only in
                // messageRes.
                InitResultType.SUCCESS, InitResultType.IN_PROGRESS -> {
                    // Here product holds the result type, not a Product, and is compared with
                    // SUCCESS when the message is chosen.
                    val product = initResponse.result

                    Logger2.forest.debug(StringBuilder(StringDecoder.decode(5775)).append(vm.checkoutState.sourceProduct).append(StringDecoder.decode(5776)).append(vm.checkoutState.targetProduct).toString())

                    // Picks the product offered for saving: the source if its storeType is SYSTEM,
                    // else the target if SYSTEM, else null. For example, a non-SYSTEM source with
                    // a SYSTEM target card selects the target.
                    val savingProduct = if (vm.checkoutState.sourceProduct?.storeType == ProductStoreType.SYSTEM) {
                        vm.checkoutState.sourceProduct
                    } else if (vm.checkoutState.targetProduct?.storeType == ProductStoreType.SYSTEM) {
                        vm.checkoutState.targetProduct
                    } else null

                    vm.loadingLiveData.value = Event(true)

                    // Savings-account refill and withdrawal call emitCompletion on productStorage
                    // before navigation.
                    if (vm.checkoutState.operation.isAny(
                            PaymentType.SAVINGS_ACC_REFILL,
                            PaymentType.SAVINGS_ACC_WITHDRAWAL
                        )
                    ) {
                        vm.productStorage.emitCompletion()
                    }

                    // SUCCESS gets no message, while IN_PROGRESS gets the phone top-up text for
                    // MOBILE_TOP_UP and the general description otherwise. The back action returns
                    // to the deposits tab for savings-account operations and to the home tab for
                    // all others.
                    val successDestination: SuccessFragment.Args = SuccessFragment.Args(
                        titleRes = R.string.payment_flow_checkout_toolbar_title_transfer,
                        subtitleRes = R.string.payment_flow_success_header_text,
                        messageRes = if (product == InitResultType.SUCCESS) {
                            null
                        } else if (vm.checkoutState.operation == PaymentType.MOBILE_TOP_UP) {
                            R.string.payment_flow_success_phone_topup_text
                        } else {
                            R.string.payment_flow_success_description_text
                        },
                        footerRes = R.string.payment_flow_success_done_button,
                        buttonRes = savingProduct?.let {
                            getSaveButtonTitle(it)
                        },
                        backAction = NavigationAction.PopBackStack(
                            when (vm.checkoutState.operation) {
                                PaymentType.SAVINGS_ACC_REFILL,
                                PaymentType.SAVINGS_ACC_WITHDRAWAL,
                                -> R.id.tab_deposits

                                else -> R.id.tab_home
                            }
                        ),
                        fallbackAction = NavigationAction.Navigate(
                            destination = R.id.action_payment_success_to_save_product,
                            successResultArgs = savingProduct?.let { product ->
                                product.instrument?.type?.let { instrumentType ->
                                    val productName: Int
                                    val screenTitle: Int
                                    val inputTitle: Int
                                    // fallbackAction gets save arguments only when savingProduct
                                    // and its instrument type are non-null; otherwise
                                    // successResultArgs is null. A missing button title becomes 0.
                                    val saveBtnText = getSaveButtonTitle(product) ?: 0

                                    // Card and account pick their own label resources. The other
                                    // three types set all three labels to 0, matching
                                    // getSaveButtonTitle returning null for them.
                                    when (instrumentType) {
                                        InstrumentType.CARD -> {
                                            productName = R.string.payment_flow_save_card_name_label
                                            screenTitle =
                                                R.string.payment_flow_save_card_success_header_text
                                            inputTitle =
                                                R.string.payment_flow_save_card_success_description_text
                                        }

                                        InstrumentType.ACCOUNT -> {
                                            productName = R.string.payment_flow_save_account_name_label
                                            screenTitle =
                                                R.string.payment_flow_save_account_success_header_text
                                            inputTitle =
                                                R.string.payment_flow_save_account_success_description_text
                                        }

                                        InstrumentType.PHONE,
                                        InstrumentType.REQUISITES,
                                        InstrumentType.SAVINGS_ACCOUNT,
                                        -> {
                                            productName = 0
                                            screenTitle = 0
                                            inputTitle = 0
                                        }
                                    }

                                    // Besides the labels, the state carries tab_home and the
                                    // save-to-success action as follow-up destinations, and it is
                                    // converted to a Bundle for the navigation action.
                                    SaveProductFragment.ProductState(
                                        product, null,
                                        saveBtnText,
                                        productName,
                                        screenTitle,
                                        inputTitle,
                                        R.id.tab_home,
                                        R.id.action_payment_save_product_to_success
                                    ).toBundle()
                                }
                            }
                        )
                    )
                    // The success arguments are bundled and passed along with the
                    // checkout-to-success action.
                    fragment.findNavController().navigate(
                        R.id.action_payment_checkout_to_success,
                        successDestination.toBundle()
                    )
                }

                // The waiting screen's title depends on the payment type. DEPOSIT_OPEN passes a
                // null title, and the back action always returns to the home tab.
                InitResultType.IN_PROGRESS_BY_CREATING -> {
                    vm.loadingLiveData.value = Event(true)
                    val direction = R.id.action_payment_checkout_to_payment_execute_waiting
                    val destination: Bundle = bundleOf(
                        StringDecoder.decode(5771) to when (paymentType) {
                            PaymentType.CARD_REPLENISH -> R.string.payment_flow_enter_amount_toolbar_title_card_charge
                            PaymentType.CARD_WITHDRAWAL,
                            PaymentType.CARD_WITHDRAWAL_FREE,
                            PaymentType.CARD_WITHDRAWAL_REQUISITES,
                            -> R.string.payment_flow_enter_amount_toolbar_title_transfer

                            PaymentType.MOBILE_TOP_UP,
                            PaymentType.MOBILE_TOP_UP_FREE,
                            -> R.string.payment_flow_enter_amount_toolbar_title_phone_topup

                            PaymentType.DEPOSIT_OPEN -> null
                            PaymentType.CURRENCY_EXCHANGE -> {
                                // Only OrderSide.SELL gets the sell header; any other flowType
                                // gets the buy header.
                                if (vm.checkoutState.flowType == OrderSide.SELL) {
                                    R.string.curency_exchange_sell_products_header
                                } else {
                                    R.string.curency_exchange_buy_products_header
                                }
                            }

                            PaymentType.SAVINGS_ACC_REFILL -> R.string.payment_flow_enter_amount_toolbar_title_savings_acc_refill
                            PaymentType.SAVINGS_ACC_WITHDRAWAL -> R.string.payment_flow_enter_amount_toolbar_title_savings_acc_withdrawal
                            PaymentType.UTILITY_PAYMENT -> R.string.payment_utility_toolbar_title_common
                        },
                        StringDecoder.decode(5772) to R.string.payment_flow_waiting_process_title,
                        StringDecoder.decode(5773) to R.string.payment_flow_waiting_process_description,
                        StringDecoder.decode(5774) to NavigationAction.PopBackStack(R.id.tab_home)
                    )
                    // The bundle keys come from StringDecoder and must match what the waiting
                    // destination reads.
                    fragment.findNavController().navigate(direction, destination)
                }

                // Only this branch keeps the loader. The countdown later launches the status job
                // for initResponse.paymentId, and a null id sends the user back to enter amount
                // with error 198.
                InitResultType.CREATING -> {
                    vm.loadingLiveData.value = Event(true)
                    vm.startPaymentCountdown(fragment, paymentType, initResponse.paymentId)
                }
                // DECLINE and ERROR show an error dialog that prefers the response's reason over
                // the generic retry text. Confirming runs NavigateHomeCallback and cancelling runs
                // PaymentCheckoutRetryAction.
                InitResultType.DECLINE,
                InitResultType.ERROR,
                -> {
                    // The context can be null when the fragment is detached; the title and the
                    // fallback description are then null.
                    val context = fragment.context
                    val dialog = MessageDialog().apply {
                        type = DialogType.DOCUMENT_ERROR
                        buttons = DialogButtons.OK
                        title = context?.getString(R.string.global_text_something_went_wrong)
                        description =
                            initResponse?.reason
                                ?: context?.getString(R.string.global_text_please_try_again_later)
                        confirmListener = NavigateHomeCallback(vm, fragment)
                        onCancelCallback = PaymentCheckoutRetryAction(vm, fragment) as () -> Unit
                    }
                    // The dialog is added through the child fragment manager under the same
                    // decoded tag that the repeat-payment dialog uses.
                    fragment.childFragmentManager.beginTransaction()
                        .add(dialog, StringDecoder.decode(5758))
                        .commit()
                }

                InitResultType.NEED_CHALLENGE -> {
                    when (initResponse.challengeType) {
                        ChallengeType.X3DS -> {
                            Logger2.forest.debug(StringBuilder(StringDecoder.decode(5760)).append(initResponse.reason).toString())

                            // html3ds is read as UTF-8 Base64 with NO_WRAP. Any decoding exception
                            // is logged with the raw value and gives null instead of propagating.
                            val decodedBase64Html = initResponse.html3ds?.let {
                                try {
                                    String(
                                        Base64.decode(
                                            it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP
                                        ),
                                        Charsets.UTF_8
                                    )
                                } catch (e: Exception) {
                                    Logger2.forest.warn(
                                        "${StringDecoder.decode(5763)}$it'"
                                    )
                                    null
                                }
                            }

                            // A missing, undecodable or empty page gives error 56, and a page
                            // without a monitoring URL gives error 57. Navigation to the 3-D
                            // Secure screen happens only when both are present.
                            if (decodedBase64Html.isNullOrEmpty()) {
                                vm.showError(
                                    56,
                                    description = initResponse.reason
                                )
                            } else {
                                if (!initResponse.monitoringUrl.isNullOrEmpty()) {
                                    Logger2.forest.debug(
                                        StringBuilder(StringDecoder.decode(5764)).append(initResponse.monitoringUrl).append(StringDecoder.decode(5765)).append(decodedBase64Html).toString()
                                    )

                                    fragment.findNavController().navigate(
                                        R.id.action_payment_checkout_to_3ds_auth,
                                        bundleOf(
                                            StringDecoder.decode(5768) to decodedBase64Html,
                                            StringDecoder.decode(5769) to initResponse.monitoringUrl
                                        )
                                    )
                                } else {
                                    vm.showError(
                                        57,
                                        description = initResponse.reason
                                    )
                                }
                            }
                        }
                        ChallengeType.CVV -> {
                            // A CVV challenge needs the source product's instrument; if the
                            // product or its instrument is null, error 280 is shown instead of
                            // navigating.
                            val sourceProduct = vm.checkoutState.sourceProduct
                            sourceProduct?.instrument?.let { instrument ->
                                val expiration =
                                    instrument.expiryDate?.let { originExpiryDate ->
                                        originExpiryDate.convertToCardExpirationProviderFormat()
                                    }
                                // The masked number is filtered to digits and '*', so a value such
                                // as "1234 **** 5678" becomes "1234****5678". isReadOnly is set
                                // only when a non-empty converted expiry is passed.
                                fragment.findNavController().navigate(
                                    resId = R.id.action_payment_checkout_to_cvv2_auth,
                                    args = EnterOtherCardFragment.Arguments(
                                        cardNumber = instrument.no.maskMiddle().filter { it.isDigit() || it == '*' },
                                        expiryDate = expiration,
                                        null,
                                        isVerifyCvv = true,
                                        isReadOnly = !expiration.isNullOrEmpty()
                                    ).toBundle()
                                )
                            } ?: vm.showError(280)
                        }
                        // Navigates to the recipient screen with no arguments.
                        ChallengeType.NEED_RECIPIENT_NAME -> {
                            fragment.findNavController().navigate(
                                resId = R.id.action_payment_checkout_to_enter_recipient,
                            )
                        }
                        // Asks whether to repeat the payment. Confirming runs
                        // ChallengeConfirmedCallback with the payment type, dismissing runs
                        // ChallengeCancelledCallback, and cancelling runs
                        // PaymentCheckoutModelAction; any other challenge type falls to error 289.
                        ChallengeType.NEED_CONFIRM_REPEAT_PAYMENT -> {
                            val context = fragment.context
                            val alertDialog = MessageDialog().apply {
                                type = DialogType.NOTIFY
                                buttons = DialogButtons.OK_CANCEL
                                title = context?.getString(R.string.payment_flow_ask_about_repeat_payment_dialog_title)
                                description = context?.getString(R.string.payment_flow_ask_about_repeat_payment_dialog_description)
                                okText = context?.getString(R.string.global_button_title_repeat)
                                cancelText = context?.getString(R.string.global_button_title_cancel)
                                confirmListener = ChallengeConfirmedCallback(vm, fragment, paymentType)
                                dismissListener = ChallengeCancelledCallback(vm, fragment)
                                onCancelCallback = PaymentCheckoutModelAction(vm, fragment) as () -> Unit
                            }

                            fragment.childFragmentManager.beginTransaction()
                                .add(alertDialog, StringDecoder.decode(5758))
                                .commit()
                        }
                        else -> vm.showError(
                            289,
                            description = initResponse.reason
                        )
                    }
                }

                else -> vm.showError(
                    234,
                    description = initResponse?.reason
                )
            }
        }
    }
}
