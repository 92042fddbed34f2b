/*
 * Drives a staged onboarding: the bank's stage code picks a first screen, screens inside a stage
 * move forward through a fixed layout-to-destination table, and a screen with no next entry sends
 * what the screens gathered to complete the stage. The response to that call becomes the new state
 * and picks the next screen. Screens share answers and selections through LiveData and plain
 * fields, and many alias properties resolve to the same backing object. Network calls run in
 * viewModelScope between showLoading and hideLoading, and failures go to the inherited failure
 * LiveData. A response must be set before any call can run, and a NavController must be assigned
 * before any screen can change.
 */
package ua.dorraren.mobile.app.ui.onboarding.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.arch.event.Event
import app.auth3.AuthRepository
import app.network.api.NetworkCallHelper
import app.repository.DetailsState
import app.repository.completeOnboardingStage
import app.repository.decline
import app.repository.getCities
import app.repository.getResourceUrl
import app.repository.processInfoSuspend
import app.ui.state.LoadingViewModel
import app.ui.state.ScreenState
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch
import screens.Screen
import strings.StringDecoder
import subflow.RecipientFlowTarget
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.City
import ua.dorraren.mobile.app.data.network.model.DeliverMan
import ua.dorraren.mobile.app.data.network.model.DeliveryAddressDetails
import ua.dorraren.mobile.app.data.network.model.DeliveryCity
import ua.dorraren.mobile.app.data.network.model.DeliveryDetails
import ua.dorraren.mobile.app.data.network.model.DeliveryType
import ua.dorraren.mobile.app.data.network.model.OnBoardingCompletePlasticDelivery
import ua.dorraren.mobile.app.data.network.model.OnBoardingCompleteRequest
import ua.dorraren.mobile.app.data.network.model.DeliveryBranch
import ua.dorraren.mobile.app.data.network.model.DeliveryBranchesResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerIncomesSource
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteQ1
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteQ2
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteRequest
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.common.FlowParameter
import ua.dorraren.mobile.app.ui.onboarding.common.OnBrdParameters
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem

/**
 * Shared state of the legacy onboarding (OnboardingActivity and its screens). A screen reports
 * that it is done by its layout id; the view model opens the next screen of the stage, and at the
 * end of a stage completes the stage with the bank and opens the first screen of the stage the
 * bank answers with.
 */
class OnBoardingActivityViewModel(
    @JvmField val detailsState: DetailsState,
    val registrationStorage: AuthRepository,
) : LoadingViewModel() {

    /**
     * Alias getter: repository and detailsState name the same object.
     */
    val repository: DetailsState get() = detailsState

    /**
     * The latest process state. Its meta.processId and meta.stageCode gate every network call
     * here, and each call returns early when they are missing. Assigning it directly, rather than
     * through setOnBoardingResponse, leaves signingAppData and the question lists as they were.
     */
    @JvmField
    var onBoardingResponse: OnBoardingResponse? = null

    /**
     * The setter is renamed on the JVM because the explicit setNavController method below would
     * otherwise clash with the property setter's signature. While this is null, every navigate
     * call in this class is skipped through the safe call.
     */
    @set:JvmName("assignNavController")
    var navController: NavController? = null

    /* Toolbar: every screen edits the same state under the name it knows. */
    val screenState = MutableLiveData<ScreenState>()
    /**
     * These five getters all return screenState, so a value set through any of them reaches the
     * observers of every one.
     */
    val toolbarState: MutableLiveData<ScreenState> get() = screenState
    val screenStateData: MutableLiveData<ScreenState> get() = screenState
    val titleLiveData: MutableLiveData<ScreenState> get() = screenState
    val toolbarInfoLiveData: MutableLiveData<ScreenState> get() = screenState
    val questionary2State: MutableLiveData<ScreenState> get() = screenState
    /**
     * This is separate from screenState. Its values come wrapped in Event.
     */
    val toolbarEvent = MutableLiveData<Event<ScreenState>>()
    val header = MutableLiveData<Header>()
    val configActionObservable = MutableLiveData<Header>()

    /**
     * A mutable holder. header and configActionObservable are two separate LiveData, so a Header
     * posted to one is not seen by observers of the other.
     */
    class Header(
        var isEnabled: Boolean = true,
        var isLocked: Boolean = false,
        var isForwardNavigationEnabled: Boolean = true,
        var title: String? = null
    )

    /* Activity events */
    val phoneNumber = MutableLiveData<String?>()
    val navigationEvent = MutableLiveData<Event<Pair<Screen, Bundle?>>>()
    val stepNavigation = MutableLiveData<Int>()
    val errorDialog = MutableLiveData<Boolean?>()
    /**
     * Alias of errorDialog.
     */
    val unsupportedActionEvent: MutableLiveData<Boolean?> get() = errorDialog
    /**
     * Set to Event(true) by onUserCreated, abortOnBoarding and finishOnBoarding.
     * closeOnboardingEvent and closeEvent return this same object.
     */
    val finishEvent = MutableLiveData<Event<Boolean>>()
    val closeOnboardingEvent: MutableLiveData<Event<Boolean>> get() = finishEvent
    val closeEvent: MutableLiveData<Event<Boolean>> get() = finishEvent
    val goToBranchEvent = MutableLiveData<Event<Boolean>>()
    /**
     * The view model itself observes this through goToStageObserver. goToStage is an alias.
     */
    val goToStageEvent = MutableLiveData<Boolean>()
    val goToStage: MutableLiveData<Boolean> get() = goToStageEvent
    val questionaryEvent = MutableLiveData<Boolean>()
    /**
     * Both error and errorEvent expose the failure LiveData inherited from LoadingViewModel, which
     * each network call in this class writes on failure.
     */
    @JvmField val error: LiveData<Resource.Failure> = failure
    val errorEvent: LiveData<Resource.Failure> get() = failure
    val event = MutableLiveData<String>()
    val errorDialogMessage = MutableLiveData<String>()
    val errorStatusLiveData = MutableLiveData<String>()
    val billState = MutableLiveData<Any?>()
    val sessionData = MutableLiveData<String?>()

    /* Answers */
    val parameters = MutableLiveData<OnBrdParameters>()
    /**
     * All four aliases return parameters. stageRequest reads parameters.value for the QUESTIONARY2
     * stage.
     */
    val onBrdParameters: MutableLiveData<OnBrdParameters> get() = parameters
    val parametersLiveData: MutableLiveData<OnBrdParameters> get() = parameters
    val parametersState: MutableLiveData<OnBrdParameters> get() = parameters
    val selfEmployeeType: MutableLiveData<OnBrdParameters> get() = parameters
    /**
     * Filled by setOnBoardingResponse from the second questionnaire, one list per answer group.
     */
    val incomeSourceItems = MutableLiveData<List<QuestionListItem>>()
    val incomeAverageItems = MutableLiveData<List<QuestionListItem>>()
    val questions = MutableLiveData<List<QuestionListItem>>()
    val questionAnswerList2 = MutableLiveData<List<QuestionListItem>>()
    val fopWorkingPlaceData = MutableLiveData<List<QuestionListItem>>()
    /**
     * signingRequest sends this e-mail. email reads and writes the same field.
     */
    var custEmail: String? = null
    var email: String?
        get() = custEmail
        set(value) { custEmail = value }
    /**
     * signingRequest sends this secret word. secretWord is an alias.
     */
    var custSecretWord: String? = null
    var secretWord: String?
        get() = custSecretWord
        set(value) { custSecretWord = value }
    var password: String? = null
    /** The reason the customer typed for declining the application, trimmed. */
    var declineReason: String? = null
    var biometricEnabled = false
    var registrationExtras = false
    var encryptionKey: String? = null
    /**
     * The drawn signature. signingRequest compresses it to PNG and encodes it in Base64. signature
     * and signatureBitmap both read and write this field.
     */
    var requestSignatureBitmap: Bitmap? = null
    var signature: Bitmap?
        get() = requestSignatureBitmap
        set(value) { requestSignatureBitmap = value }
    var signatureBitmap: Bitmap?
        get() = requestSignatureBitmap
        set(value) { requestSignatureBitmap = value }

    /* Signing */
    val signingAppData = MutableLiveData<OnBoardingResponse.Data.SigningApplication?>()
    /**
     * Both aliases return signingAppData, which setOnBoardingResponse fills from the response's
     * signingApplication, or with null.
     */
    val signingApplicationName: MutableLiveData<OnBoardingResponse.Data.SigningApplication?> get() = signingAppData
    val signingApplicationData: MutableLiveData<OnBoardingResponse.Data.SigningApplication?> get() = signingAppData
    val signingDataCb = MutableLiveData<String>()
    val signingCaption = MutableLiveData<String>()
    /**
     * Returns the response object itself, not a LiveData.
     */
    val signingApplicationDataObservable: OnBoardingResponse? get() = onBoardingResponse
    val signingAppSuccessCardObservable = MutableLiveData<Boolean>()
    val kycState = MutableLiveData<Boolean>()
    val progress = MutableLiveData<FLOW_RESULT>()

    /* Delivery */
    @JvmField
    val cities = MutableLiveData<List<City?>>()
    /**
     * Alias of cities. loadPlasticDeliveryCities fills the list with postValue.
     */
    val deliveryCities: MutableLiveData<List<City?>> get() = cities
    @JvmField
    /** Who can bring the card: one of each kind of delivery the bank lists offices for. */
    val deliveries = MutableLiveData<List<DeliverMan>>(DeliveryType.values().map { DeliverMan(it.serializedName, it.name, it) })
    val deliverMan: MutableLiveData<List<DeliverMan>> get() = deliveries
    val deliveryBranches = MutableLiveData<DeliveryBranchesResponse?>()
    /**
     * Read by getDeliveryBranches for the city id and by stageRequest for the delivery city's id
     * and name. user is an alias.
     */
    var selectedCity: City? = null
    val user: City? get() = selectedCity
    var selectedDeliverMan: DeliverMan? = null
    /**
     * Supplies the post index and street of the PLASTIC_DELIVERY address. deliveryBranch is an
     * alias.
     */
    var selectedBranch: DeliveryBranch? = null
    val deliveryBranch: DeliveryBranch? get() = selectedBranch

    /**
     * An inner class, so it shares this view model's navController and calls completeStage.
     */
    val navigator = OnBoardingNavigator()

    /** A true value opens the first screen of the process's current stage. */
    private val goToStageObserver = androidx.lifecycle.Observer<Boolean> { go ->
        if (go == true) {
            // Opens the first screen of the stage held in onBoardingResponse. With no response or
            // no stage code, destinationOf gives the empty fragment.
            navController?.navigate(destinationOf(onBoardingResponse?.meta?.stageCode), null, null, null)
        }
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until it is
        // removed, which onCleared does. LiveData requires this call on the main thread, so the
        // view model must be constructed there.
        goToStageEvent.observeForever(goToStageObserver)
    }

    override fun onCleared() {
        goToStageEvent.removeObserver(goToStageObserver)
        super.onCleared()
    }

    /**
     * progress holds one of these three values.
     */
    enum class FLOW_RESULT { SUCCESS, ABORT, WAIT }

    /**
     * A null response clears signingAppData but leaves the five question lists unchanged, because
     * the questionary2 block is skipped. The same is true when the response has no questionary2.
     */
    fun setOnBoardingResponse(response: OnBoardingResponse?) {
        onBoardingResponse = response
        signingAppData.value = response?.data?.signingApplication
        // The second questionnaire's answers as the bank offers them: each item's title is the answer's code.
        response?.data?.questionary2?.let { q2 ->
            incomeSourceItems.value = items(q2.incomes?.map { it.code?.key to it.name }, OnBoardingCustomerIncomesSource.OTHER.key)
            incomeAverageItems.value = items(q2.monthlyIncomeVolume?.map { it.code?.key to it.name })
            questions.value = items(q2.monthlyOperationsVolumes?.map { it.code?.key to it.name })
            questionAnswerList2.value = items(q2.profession?.map { it.code?.key to it.name })
            fopWorkingPlaceData.value = items(q2.role?.map { it.code?.key to it.name })
        }
    }

    /**
     * Item ids are list positions. For example, [("A","x"), ("B","y")] gives ids 0 and 1. A null
     * code or name becomes an empty string, but the last argument compares the raw code with
     * withText before that substitution.
     */
    private fun items(answers: List<Pair<String?, String?>>?, withText: String? = null) = answers.orEmpty().mapIndexed { i, (code, name) ->
        QuestionListItem(i.toLong(), code ?: "", false, name ?: "", code == withText)
    }

    /** What the screens gathered for the stage the process is at. */
    private fun stageRequest(): OnBoardingNGCompleteRequest = when (onBoardingResponse?.meta?.stageCode) {
        // If parameters holds no value yet, all four questionnaire fields are sent as null.
        OnBoardingStageCode.QUESTIONARY2 -> parameters.value.let {
            OnBoardingNGCompleteRequest(OnBoardingNGCompleteRequest.Data(completeQuestionnaire2 = OnBoardingNGCompleteQ2(
                it?.customerKindActivity, it?.activityDescription, it?.workPosition, it?.monthlyIncomeVolume)))
        }
        // Built from the current selections at the moment the stage's last screen is done. For any
        // stage other than these two, the request is empty.
        OnBoardingStageCode.PLASTIC_DELIVERY -> OnBoardingNGCompleteRequest(OnBoardingNGCompleteRequest.Data(completePlasticDelivery = OnBoardingCompletePlasticDelivery(
            DeliveryAddressDetails(postCode = selectedBranch?.postIndex, city = DeliveryCity(selectedCity?.id, selectedCity?.name?.currently), street = selectedBranch?.address),
            DeliveryDetails(selectedDeliverMan?.type))))
        else -> OnBoardingNGCompleteRequest()
    }

    /** The signing: the e-mail and the card's secret word the screens took, and the drawn signature as a PNG in Base64. */
    private fun signingRequest() = OnBoardingCompleteRequest(data = OnBoardingCompleteRequest.Data(
        completeSigningApplication = OnBoardingCompleteRequest.Data.CompleteSigningApplication(custEmail, requestSignatureBitmap?.let { bitmap ->
            Base64.encodeToString(ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray(), Base64.NO_WRAP)
        }, custSecretWord)))

    fun setNavController(controller: NavController) {
        navController = controller
    }

    /** The first screen of the stage the bank reports for this process. */
    fun getStartDestination(context: Context): Int = destinationOf(onBoardingResponse?.meta?.stageCode)

    /**
     * A when expression over the enum with no else branch. Adding a constant to
     * OnBoardingStageCode stops compilation until it gets a branch here. A null stage opens the
     * empty fragment.
     */
    private fun destinationOf(stage: OnBoardingStageCode?): Int = when (stage) {
        OnBoardingStageCode.QUESTIONARY1 -> R.id.onBoardingWelcomeOrderCardFragment
        OnBoardingStageCode.QUESTIONARY2 -> R.id.onBoardingIncomeSourceFragment
        OnBoardingStageCode.CUSTOMER_IDENTIFICATION -> R.id.onBoardingSuccessDataReceivedFragment
        OnBoardingStageCode.SIGNING_APPLICATION -> R.id.onBoardingSigningAppCustDataFragment
        OnBoardingStageCode.UNCONFIRM_SIGNING_APPLICATION -> R.id.onBoardingSigningAppCustDataDeclineSucessSentFragment
        OnBoardingStageCode.PLASTIC_DELIVERY -> R.id.onBoardingDeliveryCityFragment
        OnBoardingStageCode.USER_CREATION -> R.id.userCreationEnterPassword2Fragment
        null -> R.id.onBoardingEmptyFragment
    }

    /**
     * The screen with [screenLayout] is done: the next screen of its stage opens, or, after the
     * stage's last screen, the stage is completed with the bank.
     */
    fun proceedFromScreen(screenLayout: Int, context: Context) {
        // A lookup by the finished screen's layout. For example, after
        // fragment_onbrd_income_source the next screen is onBoardingIncomeAverageFragment. A
        // layout that is not in the map completes the current stage instead.
        val next = NEXT_SCREEN[screenLayout]
        if (next != null) {
            navController?.navigate(next, null, null, null)
        } else {
            // stageRequest runs now, so it captures the parameters and selections as they are when
            // the last screen finishes.
            completeStage(stageRequest())
        }
    }

    /**
     * Aliases of proceedFromScreen.
     */
    fun handleNavigation(screenLayout: Int, context: Context) = proceedFromScreen(screenLayout, context)
    fun navigateNext(screenLayout: Int, context: Context) = proceedFromScreen(screenLayout, context)

    /**
     * Goes on with the flow the screen chose: without a sub-flow the stage continues; the address
     * and map sub-flows open those delivery screens; the branch sub-flows open the go-to-branch
     * screen for that sub-flow.
     */
    fun proceedTo(screenLayout: Int, context: Context, flow: FlowParameter) {
        // The targets are compared one by one. Any target other than the three named ones falls
        // through to the go-to-branch screen.
        if (flow.subflow == RecipientFlowTarget.NO_SUBFLOW) {
            proceedFromScreen(screenLayout, context)
        } else if (flow.subflow == RecipientFlowTarget.TO_ADDRESS) {
            navController?.navigate(R.id.onBoardingDeliveryConfirmFragment, null, null, null)
        } else if (flow.subflow == RecipientFlowTarget.TO_MAP) {
            navController?.navigate(R.id.onBoardingDeliveryMapFragment, null, null, null)
        } else {
            val args = Bundle()
            // The target goes into the bundle as a Serializable under the decoded key, and the
            // go-to-branch screen receives it there.
            args.putSerializable(StringDecoder.decode(12095), flow.subflow)
            navController?.navigate(R.id.onBoardingGoToBranchFragment, args, null, null)
        }
    }

    /**
     * Returns without showing the loader when there is no processId or stageCode. The
     * SIGNING_APPLICATION stage ignores the request argument and sends signingRequest instead,
     * through a different repository call that takes the stage's key rather than the enum.
     */
    private fun completeStage(request: OnBoardingNGCompleteRequest = OnBoardingNGCompleteRequest()) {
        val meta = onBoardingResponse?.meta
        val processId = meta?.processId ?: return
        val stage = meta.stageCode ?: return
        showLoading(this)
        viewModelScope.launch {
            val result = if (stage == OnBoardingStageCode.SIGNING_APPLICATION) {
                // signingRequest runs inside the coroutine, so it reads the e-mail, secret word
                // and bitmap as they are when the call starts.
                NetworkCallHelper.callNetwork { detailsState.state.completeOnboardingStage(processId, stage.key, signingRequest()) }
            } else detailsState.completeOnboardingStage(processId, stage, request)
            when (result) {
                is Resource.Success -> {
                    hideLoading()
                    // The new response is stored before navigating, so the next stage's screens
                    // and completeStage read the bank's new meta.
                    setOnBoardingResponse(result.data)
                    // The bank's answer chooses the next screen. If the answer has no data or
                    // stage, the empty fragment opens.
                    navController?.navigate(destinationOf(result.data?.meta?.stageCode), null, null, null)
                }
                is Resource.Failure -> {
                    hideLoading()
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed here.
                    failure.value = result
                }
                else -> {}
            }
        }
    }

    /** Reads the process again and hands it to [callback]. */
    fun requestFlowStrategy(callback: (OnBoardingResponse?) -> Unit) {
        // The callback runs only on success, after the new response is stored. On failure only
        // failure is set, and without a processId nothing happens at all.
        val processId = onBoardingResponse?.meta?.processId ?: return
        showLoading(this)
        viewModelScope.launch {
            when (val result = NetworkCallHelper.callNetwork { detailsState.processInfoSuspend(processId) }) {
                is Resource.Success -> {
                    hideLoading()
                    setOnBoardingResponse(result.data)
                    callback(result.data)
                }
                is Resource.Failure -> {
                    hideLoading()
                    failure.value = result
                }
                else -> {}
            }
        }
    }

    /**
     * Three aliases that each reread the process through requestFlowStrategy.
     */
    fun applyFlowStrategy(callback: (OnBoardingResponse?) -> Unit) = requestFlowStrategy(callback)
    fun refreshKycState(callback: (OnBoardingResponse?) -> Unit) = requestFlowStrategy(callback)
    fun callSuccessSigningApplicationAction(callback: (OnBoardingResponse?) -> Unit) = requestFlowStrategy(callback)

    /** The offered card is ordered: the first questionnaire is completed with its product. */
    fun startQuestionaryStep2() {
        // Sends the first questionnaire with the offered product's code and currency name. Both
        // are null when the response has no product.
        val product = onBoardingResponse?.data?.questionary1?.product
        completeStage(OnBoardingNGCompleteRequest(OnBoardingNGCompleteRequest.Data(OnBoardingNGCompleteQ1(product?.code, product?.currency?.name))))
    }

    fun startSigningApplicationCardRx() {
        // Completes the current stage with an empty request. At SIGNING_APPLICATION, completeStage
        // sends signingRequest regardless.
        completeStage()
    }

    fun onUserCreated() {
        finishEvent.value = Event(true)
    }

    /** Declines the process with the bank, then shows the decline screen. */
    fun openDeclineScreen(bundle: Bundle?) = openDecline(bundle)

    /**
     * The screen that opens here is fixed and does not come from the returned stage. The bundle is
     * passed to it unchanged.
     */
    fun openDecline(bundle: Bundle?) {
        val processId = onBoardingResponse?.meta?.processId ?: return
        showLoading(this)
        viewModelScope.launch {
            when (val result = NetworkCallHelper.callNetwork { detailsState.decline(processId) }) {
                is Resource.Success -> {
                    hideLoading()
                    setOnBoardingResponse(result.data)
                    navController?.navigate(R.id.onBoardingDeclineFragment, bundle, null, null)
                }
                is Resource.Failure -> {
                    hideLoading()
                    failure.value = result
                }
                else -> {}
            }
        }
    }

    /** Fetches the link of a process document and hands it to [onUrl]. */
    fun downloadResource(type: ResourceUrlType, showLoader: Boolean, onUrl: (String?) -> Unit) {
        // With showLoader false, no loader is shown, but hideLoading still runs when the call
        // ends. onUrl is called only on success, and it may receive null.
        val processId = onBoardingResponse?.meta?.processId ?: return
        if (showLoader) showLoading(this)
        viewModelScope.launch {
            when (val result = NetworkCallHelper.callNetwork { detailsState.getResourceUrl(processId, type) }) {
                is Resource.Success -> {
                    hideLoading()
                    onUrl(result.data?.data)
                }
                is Resource.Failure -> {
                    hideLoading()
                    failure.value = result
                }
                else -> {}
            }
        }
    }

    /** Opens a process document in the PDF viewer screen. */
    fun openDocument(type: ResourceUrlType) {
        // A null link opens nothing. The link reaches the viewer under a decoded key.
        downloadResource(type, true) { url ->
            if (url != null) {
                val args = Bundle()
                args.putString(StringDecoder.decode(5478), url)
                navController?.navigate(R.id.onBoardingPdfViewerCommonFragment, args, null, null)
            }
        }
    }

    /** Searches the cities for plastic delivery; [callback] runs when the search has answered. */
    fun loadPlasticDeliveryCities(searchQuery: String, callback: (() -> Unit)? = null) {
        // This needs no process. At most 20 cities are requested. postValue delivers the list to
        // observers later on the main thread, so the callback runs before they see it. On failure
        // the callback runs before failure is set.
        showLoading(this)
        viewModelScope.launch {
            when (val result = NetworkCallHelper.callNetwork { detailsState.getCities(searchQuery, 20) }) {
                is Resource.Success -> {
                    hideLoading()
                    cities.postValue(result.data?.data ?: emptyList())
                    callback?.invoke()
                }
                is Resource.Failure -> {
                    hideLoading()
                    callback?.invoke()
                    failure.value = result
                }
                else -> {}
            }
        }
    }

    fun getDeliveryBranches(name: String, onLoaded: () -> Unit) {
        // Returns silently unless both a city and a deliverer are selected. At most 20 offices are
        // requested, and onLoaded is called only on success.
        val cityId = selectedCity?.id ?: return
        val provider = selectedDeliverMan?.id ?: return
        showLoading(this)
        viewModelScope.launch {
            when (val result = NetworkCallHelper.callNetwork { detailsState.state.getDeliveryBranches(cityId, provider, name, 20) }) {
                is Resource.Success -> {
                    hideLoading()
                    deliveryBranches.value = result.data
                    onLoaded()
                }
                is Resource.Failure -> {
                    hideLoading()
                    failure.value = result
                }
                else -> {}
            }
        }
    }

    /** Moves between the screens of the onboarding graph. */
    inner class OnBoardingNavigator {
        fun navigate(id: Int, args: Bundle?, options: NavOptions?, extras: Navigator.Extras?) {
            navController?.navigate(id, args, options, extras)
        }

        /**
         * Completes the current stage with an empty request, or with signingRequest at the signing
         * stage.
         */
        fun doOnBoardingNextStep(fragment: Fragment) = completeStage()

        /**
         * abortOnBoarding and finishOnBoarding both post the same finish event.
         */
        fun abortOnBoarding(fragment: Fragment) {
            finishEvent.value = Event(true)
        }

        fun restartOnBoarding(fragment: Fragment) {
            // Reopens the first screen of the stage currently held in onBoardingResponse.
            navController?.navigate(getStartDestination(fragment.requireContext()), null, null, null)
        }

        fun finishOnBoarding(fragment: Fragment) {
            finishEvent.value = Event(true)
        }
    }

    /**
     * NEXT_SCREEN chains the signing stage as customer data, e-mail, secret word, signature,
     * agreement question, card preparation, then contract success. Both agreement layouts lead to
     * card preparation. The user-creation chain is password, re-enter password, then final
     * success.
     */
    companion object {
        /** The next screen inside a stage, by the layout of the screen that is done. */
        private val NEXT_SCREEN: Map<Int, Int> = mapOf(
            R.layout.fragment_onbrd_fop_working_place to R.id.onBoardingConditionAgreementFragment,
            R.layout.fragment_onbrd_condition_agreement_v2 to R.id.onBoardingConditionAgreementTechFragment,
            R.layout.fragment_onbrd_income_source to R.id.onBoardingIncomeAverageFragment,
            R.layout.fragment_onbrd_income_average to R.id.onBoardingSpendAverageInBankFragment,
            R.layout.fragment_onbrd_spend_average_in_bank to R.id.onBoardingEmployeeTypesFragment,
            R.layout.fragment_onbrd_employee_type to R.id.onBoardingEmployeeSelfTypesFragment,
            R.layout.fragment_onbrd_employee_self_type to R.id.onBoardingFOPWorkingPlaceFragment,
            R.layout.fragment_onbrd_success_data_received to R.id.onBoardingSuccessDataReceived2StepDataInProgressFragment,
            R.layout.fragment_onbrd_signing_app_cust_data to R.id.onBoardingSigningCustEMailFragment,
            R.layout.fragment_onbrd_signing_app_cust_email to R.id.onBoardingSigningCustSecretWordFragment,
            R.layout.fragment_onbrd_signing_app_cust_secret_word to R.id.onBoardingSigningAppCustSignFragment,
            R.layout.fragment_onbrd_sgning_app_cust_sign_new to R.id.onBoardingAgreementReceiveQuestionFragment,
            R.layout.fragment_onbrd_agreement_receive_question to R.id.onBoardingSigningAppPrepareCardFragment,
            R.layout.fragment_onbrd_agreement_receive_check to R.id.onBoardingSigningAppPrepareCardFragment,
            R.layout.fragment_onbrd_signing_app_prepare_card to R.id.onBoardingSigningAppSuccessPrepareContractFragment,
            R.layout.fragment_onbrd_signing_app_success_card_open_in_progress to R.id.onBoardingSuccessSigningAppCardCreatedFragment,
            R.layout.fragment_onbrd_signing_app_cust_data_decline to R.id.onBoardingSigningAppCustDataDeclineSucessSentFragment,
            R.layout.fragment_onbrd_delivery_address_city to R.id.onBoardingDeliveryDeliverManFragment,
            R.layout.fragment_onbrd_delivery_deliver to R.id.onBoardingDeliveryDeliverOfficesFragment,
            R.layout.fragment_onbrd_delivery_deliver_offices to R.id.onBoardingDeliveryMapFragment,
            R.layout.fragment_onbrd_map_delivers to R.id.onBoardingDeliveryConfirmFragment,
            R.layout.fragment_usercreation_enter_password2 to R.id.userCreationReEnterPasswordFragment,
            R.layout.fragment_usercreation_reenter_password to R.id.userCreationSuccessFinalFragment,
        )

        /**
         * The five static helpers below all call proceedFromScreen on the given view model.
         */
        @JvmStatic
        fun navigateNext(viewModel: OnBoardingActivityViewModel, screenLayout: Int, context: Context) =
            viewModel.proceedFromScreen(screenLayout, context)

        @JvmStatic
        fun moveNext(viewModel: OnBoardingActivityViewModel, screenLayout: Int, context: Context) =
            viewModel.proceedFromScreen(screenLayout, context)

        @JvmStatic
        fun handleScreenAction(viewModel: OnBoardingActivityViewModel, screenLayout: Int, context: Context) =
            viewModel.proceedFromScreen(screenLayout, context)

        @JvmStatic
        fun showLayout(viewModel: OnBoardingActivityViewModel, screenLayout: Int, context: Context) =
            viewModel.proceedFromScreen(screenLayout, context)

        @JvmStatic
        fun processScreen(viewModel: OnBoardingActivityViewModel, screenLayout: Int, context: Context) =
            viewModel.proceedFromScreen(screenLayout, context)

        /**
         * Opens the document with the loader shown.
         */
        @JvmStatic
        fun openResource(viewModel: OnBoardingActivityViewModel, type: ResourceUrlType) = viewModel.openDocument(type)

        /** Reloads the delivery offices; the name filter defaults to all offices. */
        @JvmStatic
        fun reload(viewModel: OnBoardingActivityViewModel, name: String?, flags: Int) =
            viewModel.getDeliveryBranches(name ?: "") {}
    }
}
