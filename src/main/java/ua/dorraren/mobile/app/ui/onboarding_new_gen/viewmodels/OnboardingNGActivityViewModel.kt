/*
 * Runs a phone-based onboarding process for one activity and its screens. onboardingNGInitiate
 * starts the process on the server and keeps the process id, product and deep link from the
 * answer. Every process answer then goes through handleFlowStrategy, which picks a NavController
 * destination by flow strategy first and by stage code second. Later stages are completed through
 * navigateToSigningFragment, and userCreate creates the user, with loader and failures reported
 * through the ApiViewModelDelegate. Toolbar and screen state sit in LiveData fields the activity
 * observes, and the long alias list near the end forwards to the same few setters and navigation
 * methods.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.auth3.AuthRepository
import app.biometric.BiometricAuthHelper
import app.arch.event.Event
import app.onboarding.flow.CheckUserProfileCoroutine
import app.onboarding.flow.ConditionalAnimBuilder
import app.onboarding.flow.FadeOrSlideAnimOptions
import app.onboarding.flow.FadeOrSlideSelectorD
import app.onboarding.flow.FadeOrSlideSelectorE
import app.onboarding.flow.NavAnimOptions
import app.onboarding.flow.OnboardingCompleteCoroutine
import app.onboarding.flow.ReplaceWithSlideLambda
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import androidx.navigation.navOptions
import androidx.navigation.NavController
import kotlin.reflect.KClass as Screen
import app.network.api.NetworkCallHelper
import app.repository.CompleteUserCreationCall
import app.repository.InitiateSuspend
import repository.UserRepository
import app.security.EncryptedPreferences
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.DeviceRegistrationResult
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingFlowStrategy
import ua.dorraren.mobile.app.data.network.model.OnBoardingInitiateRequest
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteQ2
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteRequest
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode
import ua.dorraren.mobile.app.data.network.model.OnboardingChallengesResponse
import ua.dorraren.mobile.app.data.network.model.UserRole
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.OnboardingNGSigningAppCustSignFragment
import app.ui.util.AnalyticsTracker

/**
 * A ViewModel shared by the activity and its screens. It implements ErrorHandler by handing the
 * error tag and error display to apiDelegate, so the loader and the errors of every call made here
 * show wherever observeErrors was attached.
 */
class OnboardingNGActivityViewModel(
    private val apiDelegate: ApiViewModelDelegate,
    val repository: UserRepository,
    private val encryptedPreferences: EncryptedPreferences,
    private val authRepository: AuthRepository,
    val biometricAuthHelper: BiometricAuthHelper,
    val analyticsTracker: AnalyticsTracker,
    private val productStorage: ProductStorage,
) : ViewModel(), ErrorHandler {
    /**
     * Holds a destination as a class token (KClass, imported under the name Screen) with optional
     * arguments. cardMadeResult returns this same object under a wider type, so a value posted
     * through either one reaches observers of both.
     */
    val navigationEvent = MutableLiveData<Event<Pair<Screen<*>, Bundle?>>>()
    val titleEvent = MutableLiveData<Event<String>>()
    val nextEvent = MutableLiveData<Event<Boolean>>()
    val backEvent = MutableLiveData<Event<Boolean>>()
    val textEvent = MutableLiveData<Event<String>>()
    val closeEvent = MutableLiveData<Event<Boolean>>()
    val responseEvent = MutableLiveData<Event<OnBoardingResponse>>()
    /**
     * Starts true. setEnabledState and the toolbar-visibility and back-restriction aliases further
     * down write it.
     */
    val enabledState = MutableLiveData<Boolean>(true)
    val finishEvent = MutableLiveData<Event<String>>()
    val dialogEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Toolbar defaults before any screen changes them: no title, LITE style, back shown, actions
     * disabled, progress at step 0, and subtitle and cancel hidden.
     */
    val titleText = MutableLiveData<CharSequence?>()
    val toolbarStyle = MutableLiveData<ToolBarNgView.ToolBarStyle>(ToolBarNgView.ToolBarStyle.LITE)
    val backButtonVisible = MutableLiveData<Boolean>(true)
    val actionsEnabled = MutableLiveData<Boolean>(false)
    val progressIndex = MutableLiveData<Int>(0)
    val subtitleVisible = MutableLiveData<Boolean>(false)
    val cancelVisible = MutableLiveData<Boolean>(false)

    /**
     * Must be assigned before any navigation method runs. Reading it unset throws
     * UninitializedPropertyAccessException, and that includes reads through navigationController.
     */
    lateinit var navController: NavController

    /**
     * Set by onboardingNGInitiate. openStep passes it back to that method when no step exists yet.
     */
    var phone: String? = null
    /**
     * Fallback name for navigateToCardInProgress when its caller passes null. This class never
     * assigns it.
     */
    var cardName: String? = null
    /**
     * Taken from the initiate answer's meta. userCreate and navigateToSigningFragment return
     * without doing anything while it is null.
     */
    var processId: String? = null
    var completeQ2: OnBoardingNGCompleteQ2? = null

    /**
     * Copied from the product in the first questionnaire of the initiate answer. The currency is
     * kept as its name, not as the object.
     */
    var productCode: String? = null
    var productCurrency: String? = null

    /**
     * Taken from the initiate answer's meta. pendingCardNumber exposes it.
     */
    var diiaDeepLink: String? = null

    /**
     * A null phone ends the call before any state changes.
     */
    fun onboardingNGInitiate(phone: String?) {
        phone ?: return
        this.phone = phone

        // A stored profile whose role is PRE_CUSTOMER skips the server call and opens the
        // card-in-progress screen with a fade. That screen then receives the cardName field,
        // because null is passed here.
        val profile = productStorage.getUserProfile()
        if (profile?.userRole == UserRole.PRE_CUSTOMER) {
            navigateToCardInProgress(cardName = null, useFadeAnimations = true)
            return
        }

        val body = OnBoardingInitiateRequest(
            meta = OnBoardingInitiateRequest.Meta(login = phone)
        )

        // The loader cannot be cancelled during the initiate call. In contrast, userCreate shows a
        // cancellable one.
        showLoader(isCancellable = false)
        viewModelScope.launch {
            // InitiateSuspend is called as a suspend function returning OnBoardingResponse.
            // safeApiCall turns the outcome into Resource.Success or Resource.Failure, and both
            // are handled below.
            when (val result = NetworkCallHelper.safeApiCall(InitiateSuspend(repository, body, null) as suspend () -> OnBoardingResponse)) {
                is Resource.Success -> {
                    hideLoader()
                    // Each field set below uses a safe-call chain, so a missing meta, data or
                    // product leaves that field null instead of throwing.
                    val response = result.data as OnBoardingResponse?
                    processId = response?.meta?.processId
                    productCode = response?.data?.questionary1?.product?.code
                    productCurrency = response?.data?.questionary1?.product?.currency?.name
                    diiaDeepLink = response?.meta?.diiaDeepLink
                    // The first screen after initiate always uses fade animations.
                    handleFlowStrategy(response, useFadeAnimations = true)
                }

                is Resource.Failure -> {
                    hideLoader()
                    postFailure(result)
                }

                else -> Unit
            }
        }
    }

    /**
     * A null response does nothing and leaves currentStep as it was. A non-null one becomes
     * currentStep before routing, so lastStep and pendingDestination see it even when no screen
     * opens. Example: strategy CHALLENGE with stage CUSTOMER_IDENTIFICATION and challenges
     * containing FACE_VERIFICATION opens the next-stage screen. The same answer without
     * FACE_VERIFICATION opens nothing.
     */
    fun handleFlowStrategy(response: OnBoardingResponse?, useFadeAnimations: Boolean) {
        response ?: return
        currentStep = response
        when (response.meta?.flowStrategy) {
            // DECLINED ends in the same branch screen as GO_TO_BRANCH.
            OnBoardingFlowStrategy.GO_TO_BRANCH,
            OnBoardingFlowStrategy.DECLINED -> {
                navigateToConnectToBranch()
            }

            OnBoardingFlowStrategy.NEED_RESTART -> {
                navigateToNeedRestart()
            }

            // Without a process id this branch returns after currentStep was already updated. The
            // bank-progress screen gets the id and a starting value of 0, and its animation option
            // is built with false whatever useFadeAnimations is.
            OnBoardingFlowStrategy.WAIT_FOR_COMPLETE_BANK_PROCESS -> {
                val processId = response.meta?.processId ?: return
                navController.navigate(
                    R.id.onboardingNGBankProgressFragment,
                    bundleOf(StringDecoder.decode(33871) to processId, StringDecoder.decode(33872) to 0),
                    navOptions(FadeOrSlideSelectorE(false)),
                    null
                )
            }

            // Requires a process id but does not pass it on, so the Diia screen opens with no
            // arguments.
            OnBoardingFlowStrategy.WAIT_FOR_COMPLETE_TECHNICAL_PROCESS -> {
                if (response.meta?.processId == null) return
                navController.navigate(
                    R.id.onboardingNGDiiaFragment,
                    null,
                    navOptions(FadeOrSlideAnimOptions(useFadeAnimations)),
                    null
                )
            }

            else -> {
                // The stage code is read only when the strategy matched none of the four cases
                // above, for example a null strategy or CHALLENGE.
                when (response.meta?.stageCode) {
                    // The questionnaire payload is passed even when it is null.
                    OnBoardingStageCode.QUESTIONARY1 -> {
                        val responseData = response.data?.questionary1
                        navController.navigate(
                            R.id.onboardingNGBenefitsFragment,
                            bundleOf(StringDecoder.decode(33870) to responseData),
                            navOptions(ConditionalAnimBuilder(useFadeAnimations)),
                            null
                        )
                    } //Q1

                    // QUESTIONARY2, USER_CREATION and SIGNING_APPLICATION all open the next-stage
                    // screen with the whole response. That screen tells them apart by its
                    // argument.
                    OnBoardingStageCode.QUESTIONARY2 -> {
                        // path to Q2
                        navigateToNextStage(response, useFadeAnimations)
                    }

                    OnBoardingStageCode.USER_CREATION -> {
                        // path to user creating
                        navigateToNextStage(response, useFadeAnimations)
                    }

                    OnBoardingStageCode.SIGNING_APPLICATION -> {
                        // path to signing
                        navigateToNextStage(response, useFadeAnimations)
                    }

                    // CHALLENGE opens a screen only when FACE_VERIFICATION is among the
                    // challenges; null or other challenges lead to no navigation. Any other
                    // strategy opens the card-instruction screen.
                    OnBoardingStageCode.CUSTOMER_IDENTIFICATION -> {
                        if (response.meta?.flowStrategy == OnBoardingFlowStrategy.CHALLENGE) {
                            // The non-null assertion relies on meta having been non-null for the
                            // CHALLENGE comparison just above.
                            val challenges = response.meta!!.challenges
                            if (challenges?.contains(OnboardingChallengesResponse.FACE_VERIFICATION) == true) {
                                // path to selfie
                                navigateToNextStage(response, useFadeAnimations)
                            }
                        } else {
                            // path to CID
                            navController.navigate(
                                R.id.onboardingNGCardInstructionFragment,
                                null,
                                navOptions(FadeOrSlideSelectorD(useFadeAnimations)),
                                null
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Opens with no arguments and with the fixed NavAnimOptions, whatever animation flag the
     * caller used. loadingEvents also reaches this method.
     */
    fun navigateToNeedRestart() {
        navController.navigate(
            R.id.onboardingNGNeedRestartFragment,
            null,
            navOptions(NavAnimOptions),
            null
        )
    }

    /**
     * Reached from GO_TO_BRANCH, DECLINED and messageEvents, and always uses the
     * ReplaceWithSlideLambda options.
     */
    fun navigateToConnectToBranch() {
        navController.navigate(
            R.id.onboardingNGConnectToBranchFragment,
            null,
            navOptions(ReplaceWithSlideLambda),
            null
        )
    }

    /**
     * Passes the whole response, possibly null, as one argument. The flag picks the fade set over
     * the second slide set.
     */
    fun navigateToNextStage(response: OnBoardingResponse?, useFadeAnimations: Boolean) {
        navController.navigate(
            R.id.onboardingNGNextStageFragment,
            bundleOf(StringDecoder.decode(33862) to response),
            navOptions {
                anim(
                    if (useFadeAnimations) FadeTransitionAnimations else SlideTransitionAnimationsB
                )
            },
            null
        )
    }

    /**
     * A non-null cardName argument takes priority over the field. The second argument is always
     * false here.
     */
    fun navigateToCardInProgress(cardName: String?, useFadeAnimations: Boolean) {
        navController.navigate(
            R.id.onboardingNGMakeCardInProgressFragment,
            bundleOf(
                StringDecoder.decode(33859) to (cardName ?: this.cardName),
                StringDecoder.decode(33860) to false
            ),
            navOptions {
                anim(
                    if (useFadeAnimations) FadeAnimBuilder else SlideTransitionAnimationsA
                )
            },
            null
        )
    }

    /**
     * processId defaults to the field's value at call time. A null id returns before anything
     * launches, so nothing is sent and no error shows. The body defaults to an empty completion
     * request.
     */
    fun navigateToSigningFragment(
        fragment: OnboardingNGSigningAppCustSignFragment? = null,
        code: OnBoardingStageCode,
        processId: String? = this.processId,
        body: OnBoardingNGCompleteRequest = OnBoardingNGCompleteRequest(),
    ) {
        processId ?: return
        // OnboardingCompleteCoroutine is the coroutine body and receives this view model, the
        // stage, the body and the optional signing fragment. Being in viewModelScope, it is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(
            block = OnboardingCompleteCoroutine(
                viewModel = this,
                processId = processId,
                stageCode = code,
                body = body,
                signingFragment = fragment
            )
        )
    }

    /**
     * A null code or a missing process id returns silently. A value read from encryptedPreferences
     * is encrypted with code by authRepository, and that request is sent.
     */
    fun userCreate(code: String?, remember: Boolean) {
        code ?: return
        val processId = processId ?: return
        val otp = encryptedPreferences.readSeventhValue()
        val registrationRequest = authRepository.createEncryptedData(otp, code)
        showLoader(isCancellable = true)
        viewModelScope.launch {
            when (val result = NetworkCallHelper.safeApiCall(
                CompleteUserCreationCall(
                    repository,
                    processId,
                    registrationRequest,
                    null
                ) as suspend () -> DeviceRegistrationResult
            )) {
                is Resource.Success -> {
                    // The same encrypted request object that was sent is stored with the
                    // registration result. remember decides whether it is saved.
                    hideLoader()
                    // Save new credentials
                    authRepository.saveRegistrationData(
                        registrationResult = result.data as DeviceRegistrationResult?,
                        encryptedObject = registrationRequest,
                        isSave = remember
                    )
                    // The profile check runs as a separate coroutine, launched only after the
                    // credentials are saved, and receives the same code.
                    viewModelScope.launch(
                        block = CheckUserProfileCoroutine(this@OnboardingNGActivityViewModel, code)
                    )
                }

                is Resource.Failure -> {
                    hideLoader()
                    postFailure(result)
                }

                else -> Unit
            }
        }
    }

    /**
     * Both ErrorHandler members hand off to apiDelegate unchanged.
     */
    override fun getErrorTag(): String = apiDelegate.errorTag

    override fun showError(code: Int, message: String, description: String?, errorResponse: ErrorResponse?) =
        apiDelegate.showError(code, message, description, errorResponse)

    /**
     * These helpers forward to apiDelegate. The network calls above and the alias members below go
     * through them.
     */
    fun hideLoader() = apiDelegate.hideLoader()

    fun showLoader(isCancellable: Boolean) = apiDelegate.showLoader(isCancellable)

    fun postFailure(failure: Resource.Failure) = apiDelegate.postFailure(failure)

    /**
     * The activity is passed as the first argument, named lifecycle, and the lifecycle owner as
     * the second. Most attach-style aliases below end here.
     */
    fun observeErrors(lifecycle: FragmentActivity, observer: LifecycleOwner) =
        apiDelegate.observeErrors(lifecycle, observer)

    /**
     * These setters use setValue, which LiveData allows only on the main thread, so callers must
     * not run them from a background thread.
     */
    fun setProgressIndex(index: Int) {
        progressIndex.setValue(index)
    }

    fun setActionsEnabled(enabled: Boolean) {
        actionsEnabled.setValue(enabled)
    }

    fun setToolbarStyle(style: ToolBarNgView.ToolBarStyle) {
        toolbarStyle.setValue(style)
    }

    fun setTitleText(text: String?) {
        titleText.setValue(text)
    }

    fun setBackButtonVisible(visible: Boolean) {
        backButtonVisible.setValue(visible)
    }

    fun setSubtitleVisible(visible: Boolean) {
        subtitleVisible.setValue(visible)
    }

    fun setEnabledState(visible: Boolean) {
        enabledState.setValue(visible)
    }

    /*
     * The onboarding screens were written against this view model under several names. What
     * follows gives each screen the member it calls, each one working on the state above: the
     * toolbar (style, title, toolbar/back/logo visibility, step indicator), the loader and
     * errors, and the process steps.
     */

    /** The step the process stands at: the last process answer handled here (null before initiate). */
    var currentStep: OnBoardingResponse? = null

    /** The step a retry goes back to, and the one a Diia check resumes at. */
    val lastStep: OnBoardingResponse? get() = currentStep
    /**
     * Reads the same currentStep as lastStep, so the two always agree.
     */
    val pendingDestination: OnBoardingResponse? get() = currentStep

    /** The running process, null before initiate. */
    val currentProcess: String? get() = processId

    /** The process id the onboarding documents are asked for. */
    val questionnaireUrl: String? get() = processId

    /** The Diia deep link the card-instruction screen opens. */
    val pendingCardNumber: String? get() = diiaDeepLink

    /** The card holder's name shown on the card-made screen. */
    val customerName: String? get() = cardName

    /** The FCM token stored at start-up, sent with the onboarding process for its pushes. */
    val pushToken: String?
        get() = encryptedPreferences.preferences.getString(StringDecoder.decode(27938), null)

    /**
     * Starts true. setLogoVisible and the long alias group near the end write it.
     */
    val logoVisible = MutableLiveData<Boolean>(true)

    /** True shows the logo as a done-step tick instead of the bank logo. */
    val logoTint = MutableLiveData<Boolean>(false)

    /** Toolbar back and support taps. */
    val firstStepClicked = MutableLiveData<Event<Boolean>>()
    /**
     * Kept apart from firstStepClicked. toolbarEvent, toolbarEvents and events all return the
     * firstStepClicked object itself, so a value posted through any of them reaches observers of
     * all four.
     */
    val secondStepClicked = MutableLiveData<Event<Boolean>>()
    val toolbarEvent: MutableLiveData<Event<Boolean>> get() = firstStepClicked
    val toolbarEvents: MutableLiveData<Event<Boolean>> get() = firstStepClicked
    val events: MutableLiveData<Event<Boolean>> get() = firstStepClicked

    /** The Diia link to open when the user taps "go to Diia". */
    val cardEvents = MutableLiveData<Event<String>>()

    /** Hands a non-empty Diia link to the "go to Diia" channel; an empty one does nothing. */
    fun openDiia(link: String?) {
        // Null and empty links are dropped, so observers only ever receive a non-empty link.
        if (!link.isNullOrEmpty()) cardEvents.value = Event(link)
    }

    /** Diia waiting: whether the manual refresh is offered, and the answer of the last check. */
    val displayDebugWaitingDiia = MutableLiveData<Event<Boolean>>()
    /**
     * The same answer type as responseEvent, but on a channel of its own. This class never writes
     * it.
     */
    val responseCallCheckProcess2 = MutableLiveData<Event<OnBoardingResponse>>()

    /**
     * Starts false, and no member in this class changes it.
     */
    val cardMakeInProgress = MutableLiveData<Boolean>(false)
    /** The card-made screen's next screen: the activity follows it as any navigation event. */
    @Suppress("UNCHECKED_CAST")
    val cardMadeResult get() = navigationEvent as MutableLiveData<Event<Pair<*, *>>>
    /**
     * Plain event channels that this class creates but never posts to. Screens or the activity
     * write and read them.
     */
    val loadingEvent = MutableLiveData<Event<Boolean>>()
    val toChoiceAddressStepType = MutableLiveData<Event<Boolean>>()
    /** Restart asked on a dead-end screen: the activity goes back to registration. */
    val registrationRedirect = MutableLiveData<Event<Boolean>>()
    /**
     * Returns registrationRedirect itself, not a copy, so both names share observers.
     */
    val restartEvent: MutableLiveData<Event<Boolean>> get() = registrationRedirect
    /**
     * Event channels that no member here posts to.
     */
    val pushDataReset = MutableLiveData<Event<Boolean>>()
    val modelRefresh = MutableLiveData<Event<Boolean>>()

    /** Where the activity was opened from (intent extras), kept for the screens. */
    var flow: String? = null
    /**
     * Set from outside alongside flow. This class only stores it.
     */
    var subFlow: String? = null

    /** Starts error and loader handling for a screen: the failures and loader of this model show on [activity]. */
    fun attach(activity: FragmentActivity, owner: LifecycleOwner) = observeErrors(activity, owner)
    /**
     * The FragmentManager is ignored, and the activity serves as the lifecycle owner too.
     */
    fun attach(activity: FragmentActivity, fragmentManager: FragmentManager) = observeErrors(activity, activity)
    /**
     * Each of these names forwards its two arguments unchanged to observeErrors.
     */
    fun bindActivity(activity: FragmentActivity, owner: LifecycleOwner) = observeErrors(activity, owner)
    fun bindToActivity(activity: FragmentActivity, owner: LifecycleOwner) = observeErrors(activity, owner)
    fun bind(activity: FragmentActivity, owner: LifecycleOwner) = observeErrors(activity, owner)
    fun setupActivity(activity: FragmentActivity, owner: LifecycleOwner) = observeErrors(activity, owner)
    fun setupToolbar(activity: FragmentActivity, owner: LifecycleOwner) = observeErrors(activity, owner)
    fun setToolbarViewState(activity: FragmentActivity, owner: LifecycleOwner) = observeErrors(activity, owner)
    fun initialize(activity: FragmentActivity, owner: LifecycleOwner) = observeErrors(activity, owner)
    fun start(activity: FragmentActivity, owner: LifecycleOwner) = observeErrors(activity, owner)
    fun collectFrom(activity: FragmentActivity, owner: LifecycleOwner) = observeErrors(activity, owner)
    fun stepsObserver(activity: FragmentActivity, owner: LifecycleOwner) = observeErrors(activity, owner)
    fun registerStepUpDialogCallback(activity: FragmentActivity, owner: LifecycleOwner) = observeErrors(activity, owner)

    /**
     * All five write toolbarStyle through setToolbarStyle, including the one named hideToolbar.
     */
    fun setToolBarStyle(style: ToolBarNgView.ToolBarStyle) = setToolbarStyle(style)
    fun setToolStyle(style: ToolBarNgView.ToolBarStyle) = setToolbarStyle(style)
    fun setToolbarType(style: ToolBarNgView.ToolBarStyle) = setToolbarStyle(style)
    fun updateToolbarStyle(style: ToolBarNgView.ToolBarStyle) = setToolbarStyle(style)
    fun hideToolbar(style: ToolBarNgView.ToolBarStyle) = setToolbarStyle(style)

    /**
     * Each of these writes titleText, whatever its name suggests.
     */
    fun setToolbarTitle(title: String?) = setTitleText(title)
    fun setToolBarTitle(title: String?) = setTitleText(title)
    fun setTitle(title: String?) = setTitleText(title)
    fun updateToolbarTitle(title: String?) = setTitleText(title)
    fun hideShadow(title: String?) = setTitleText(title)
    fun setFooterButtonName(title: String?) = setTitleText(title)

    /**
     * These four write enabledState, not a separate visibility field.
     */
    fun setToolbarVisible(visible: Boolean) = setEnabledState(visible)
    fun setToolBarVisible(visible: Boolean) = setEnabledState(visible)
    fun updateToolbarVisibility(visible: Boolean) = setEnabledState(visible)
    fun shouldRestrictBackNav(visible: Boolean) = setEnabledState(visible)

    /**
     * All seven write backButtonVisible.
     */
    fun setBackVisible(visible: Boolean) = setBackButtonVisible(visible)
    fun setIsBackBtnVisible(visible: Boolean) = setBackButtonVisible(visible)
    fun setBackButtonVisibility(visible: Boolean) = setBackButtonVisible(visible)
    fun setToolbarBackVisibility(visible: Boolean) = setBackButtonVisible(visible)
    fun setUnlockToolbarNavBack(visible: Boolean) = setBackButtonVisible(visible)
    fun updateToolbarEnabled(visible: Boolean) = setBackButtonVisible(visible)
    fun centerToolbar(visible: Boolean) = setBackButtonVisible(visible)

    /**
     * The close button's visibility is stored in cancelVisible. The aliases below, showBackButton
     * among them, write that same field.
     */
    fun setCloseButtonVisible(visible: Boolean) = cancelVisible.setValue(visible)
    fun setCloseVisible(visible: Boolean) = setCloseButtonVisible(visible)
    fun setHomeVisible(visible: Boolean) = setCloseButtonVisible(visible)
    fun setExitButtonVisible(visible: Boolean) = setCloseButtonVisible(visible)
    fun setIsOptionsBtnVisible(visible: Boolean) = setCloseButtonVisible(visible)
    fun setToolbarCloseVisibility(visible: Boolean) = setCloseButtonVisible(visible)
    fun updateToolbarBackClickListener(visible: Boolean) = setCloseButtonVisible(visible)
    fun showBackButton(visible: Boolean) = setCloseButtonVisible(visible)

    /**
     * setLogoVisible writes logoVisible, and each alias below forwards to it.
     */
    fun setLogoVisible(visible: Boolean) = logoVisible.setValue(visible)
    fun setIsNextBtnVisible(visible: Boolean) = setLogoVisible(visible)
    fun setNextVisible(visible: Boolean) = setLogoVisible(visible)
    fun setShowRightBtn(visible: Boolean) = setLogoVisible(visible)
    fun setHeaderVisible(visible: Boolean) = setLogoVisible(visible)
    fun setSaveProgressButtonEnabled(visible: Boolean) = setLogoVisible(visible)
    fun setFullScreen(visible: Boolean) = setLogoVisible(visible)
    fun updateContentVisibility(visible: Boolean) = setLogoVisible(visible)
    fun hideBottomNav(visible: Boolean) = setLogoVisible(visible)

    /**
     * These write subtitleVisible. progressVisible returns the same LiveData object.
     */
    fun setStepsVisible(visible: Boolean) = setSubtitleVisible(visible)
    fun setProgressVisible(visible: Boolean) = setSubtitleVisible(visible)
    fun setFooterVisible(visible: Boolean) = setSubtitleVisible(visible)
    val progressVisible: MutableLiveData<Boolean> get() = subtitleVisible

    /**
     * Each one writes progressIndex with the given integer, including setProgressBarMaxSteps.
     */
    fun setStep(index: Int) = setProgressIndex(index)
    fun setProgressState(index: Int) = setProgressIndex(index)
    fun setToolBarStateValue(index: Int) = setProgressIndex(index)
    fun setToolbarProgress(index: Int) = setProgressIndex(index)
    fun setProgressBarMaxSteps(index: Int) = setProgressIndex(index)
    fun setToolToOnbrdChoiceAddressStyle(index: Int) = setProgressIndex(index)

    /** The loader: shown (not cancellable) while a step is sent, hidden when its answer is in. */
    fun setLoading(loading: Boolean) = if (loading) showLoader(isCancellable = false) else hideLoader()
    /**
     * These forward to the delegate helpers. showError(Resource.Failure) is a different overload
     * from the ErrorHandler showError, told apart by its single parameter.
     */
    fun hideLoading() = hideLoader()
    fun handleFailure(failure: Resource.Failure) = postFailure(failure)
    fun showError(failure: Resource.Failure) = postFailure(failure)

    /** Goes on from a process answer: to the screen of its strategy or stage. */
    fun handleResponse(response: OnBoardingResponse?, activityNavigate: Boolean) =
        handleFlowStrategy(response, activityNavigate)
    /**
     * activityNavigate is passed as the fade flag, so true means fade animations.
     */
    fun proceedWithResponse(response: OnBoardingResponse?, activityNavigate: Boolean) =
        handleFlowStrategy(response, activityNavigate)
    fun handleStage(response: OnBoardingResponse?, useFadeAnimations: Boolean) =
        handleFlowStrategy(response, useFadeAnimations)
    /**
     * Always routes with the slide animation choice.
     */
    fun navigateTo(step: OnBoardingResponse?) = handleFlowStrategy(step, false)

    /** Opens the current step, or starts the process for the phone when there is none yet. */
    fun openStep(step: OnBoardingResponse?) {
        // A null step restarts through onboardingNGInitiate with the stored phone, which itself
        // does nothing while phone is null. A non-null step is routed with fade animations.
        if (step == null) onboardingNGInitiate(phone) else handleFlowStrategy(step, true)
    }

    /** Creates the user with the password [code]; [remember] keeps the login for biometrics. */
    fun startOnboarding(code: String?, remember: Boolean) = userCreate(code, remember)
    /**
     * The same user-creation path as startOnboarding, with the same silent return on a null code
     * or process id.
     */
    fun createUser(code: String?, remember: Boolean) = userCreate(code, remember)

    /** Dead ends: the process must be restarted, or continued at a branch. */
    fun loadingEvents() = navigateToNeedRestart()
    /**
     * Both aliases open dead-end screens directly, without updating currentStep.
     */
    fun messageEvents() = navigateToConnectToBranch()

    /** The stored products and profile, and the process id the conditions decline sends. */
    val storage: ProductStorage get() = productStorage
    /**
     * Returns the live processId, so it is null before initiate.
     */
    val conditionsParam: String? get() = processId
    /** The contact centre's number the toolbar's support button dials. */
    val supportPhone: String get() = encryptedPreferences.readThirdValue()

    /** After user creation a customer-to-be waits for the card. */
    fun navigateToPhone(phone: String?, useFadeAnimations: Boolean) = navigateToCardInProgress(null, useFadeAnimations)
    /**
     * Returns the lateinit field, so reading it before assignment throws just as navController
     * does.
     */
    val navigationController: NavController get() = navController

    /** Completes a stage of the process with [request]. */
    fun completeStage(stageCode: OnBoardingStageCode, request: OnBoardingNGCompleteRequest) =
        navigateToSigningFragment(code = stageCode, body = request)
}
