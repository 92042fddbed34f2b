package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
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
import app.onboarding.flow.NavOptionsPopUpLambda
import app.onboarding.flow.OnboardingCompleteCoroutine
import app.onboarding.flow.ReplaceWithSlideLambda
import androidx.core.os.BundleKt
import kotlinx.coroutines.launch
import androidx.navigation.NavOptionsBuilderKt
import androidx.navigation.NavController
import navigation.Screen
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

class OnboardingNGActivityViewModel(
    private val apiDelegate: ApiViewModelDelegate,
    private val repository: UserRepository,
    private val encryptedPreferences: EncryptedPreferences,
    private val authRepository: AuthRepository,
    private val biometricAuthHelper: BiometricAuthHelper,
    private val analyticsTracker: AnalyticsTracker,
    private val productStorage: ProductStorage,
) : ViewModel(), ErrorHandler {
    val navigationEvent = MutableLiveData<Event<Pair<Screen<*>, Bundle?>>>()
    val titleEvent = MutableLiveData<Event<String>>()
    val nextEvent = MutableLiveData<Event<Boolean>>()
    val backEvent = MutableLiveData<Event<Boolean>>()
    val textEvent = MutableLiveData<Event<String>>()
    val closeEvent = MutableLiveData<Event<Boolean>>()
    val responseEvent = MutableLiveData<Event<OnBoardingResponse>>()
    val enabledState = MutableLiveData<Boolean>(true)
    val finishEvent = MutableLiveData<Event<Boolean>>()
    val dialogEvent = MutableLiveData<Event<Boolean>>()

    val titleText = MutableLiveData<CharSequence?>()
    val toolbarStyle = MutableLiveData<ToolBarNgView.ToolBarStyle?>(ToolBarNgView.ToolBarStyle.LITE)
    val backButtonVisible = MutableLiveData<Boolean>(true)
    /**
     * Actions start disabled until a screen enables them through setActionsEnabled.
     */
    val actionsEnabled = MutableLiveData<Boolean>(false)
    /**
     * Starts at 0 so the progress indicator has a position before any screen sets one.
     */
    val progressIndex = MutableLiveData<Int?>(0)
    val subtitleVisible = MutableLiveData<Boolean?>(false)
    val cancelVisible = MutableLiveData<Boolean>(false)

    /**
     * Must be assigned before any navigation method or handleFlowStrategy runs. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    var phone: String? = null
    var cardName: String? = null
    var processId: String? = null
    var completeQ2: OnBoardingNGCompleteQ2? = null

    var productCode: String? = null
    var productCurrency: String? = null

    var diiaDeepLink: String? = null

    fun onboardingNGInitiate(phone: String?) {
        // A null phone returns before any state change, so a previously stored phone is kept.
        phone ?: return
        this.phone = phone

        val profile = productStorage.getUserProfile()
        // A profile already marked PRE_CUSTOMER skips the initiate request and shows no loader. A
        // null cardName here makes the target fall back to the stored cardName.
        if (profile?.userRole == UserRole.PRE_CUSTOMER) {
            navigateToCardInProgress(cardName = null, useFadeAnimations = true)
            return
        }

        val body = OnBoardingInitiateRequest(
            meta = OnBoardingInitiateRequest.Meta(phone = phone)
        )

        // Initiate cannot be cancelled by the user. Both the success and failure branches hide the
        // loader.
        showLoader(isCancellable = false)
        viewModelScope.launch {
            when (val result = NetworkCallHelper.safeApiCall(InitiateSuspend(repository, body))) {
                is Resource.Success -> {
                    hideLoader()
                    // Every field below is overwritten on success. A field the response lacks
                    // becomes null, even if it was set by an earlier call.
                    val response = result.value as OnBoardingResponse?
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

    fun handleFlowStrategy(response: OnBoardingResponse?, useFadeAnimations: Boolean) {
        // A null response causes no navigation.
        response ?: return
        // flowStrategy is checked first. stageCode is read only when the strategy matches none of
        // the named branches.
        when (response.meta?.flowStrategy) {
            OnBoardingFlowStrategy.GO_TO_BRANCH,
            OnBoardingFlowStrategy.DECLINED -> {
                navigateToConnectToBranch()
            }

            OnBoardingFlowStrategy.NEED_RESTART -> {
                navigateToNeedRestart()
            }

            OnBoardingFlowStrategy.WAIT_FOR_COMPLETE_BANK_PROCESS -> {
                // Uses the processId from this response, not the stored field. Without one, the
                // bank progress screen is not opened.
                val processId = response.meta?.processId ?: return
                navController.k(
                    R.id.onboardingNGBankProgressFragment,
                    BundleKt.a(StringDecoder.decode(33871) to processId, StringDecoder.decode(33872) to 0),
                    NavOptionsBuilderKt.c(FadeOrSlideSelectorE(false)),
                    null
                )
            }

            OnBoardingFlowStrategy.WAIT_FOR_COMPLETE_TECHNICAL_PROCESS -> {
                // A processId is required, but it is not passed to the Diia screen.
                if (response.meta?.processId == null) return
                navController.k(
                    R.id.onboardingNGDiiaFragment,
                    null,
                    NavOptionsBuilderKt.c(FadeOrSlideAnimOptions(useFadeAnimations)),
                    null
                )
            }

            else -> {
                when (response.meta?.stageCode) {
                    OnBoardingStageCode.QUESTIONARY1 -> {
                        // questionary1 may be null and is passed on unchanged.
                        val responseData = response.data?.questionary1
                        navController.k(
                            R.id.onboardingNGBenefitsFragment,
                            BundleKt.a(StringDecoder.decode(33870) to responseData),
                            NavOptionsBuilderKt.c(ConditionalAnimBuilder(useFadeAnimations)),
                            null
                        )
                    } //Q1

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

                    OnBoardingStageCode.CUSTOMER_IDENTIFICATION -> {
                        // A CHALLENGE without FACE_VERIFICATION in its challenges navigates
                        // nowhere. The equality above only holds when meta was non-null, which is
                        // what the `!!` relies on.
                        if (response.meta?.flowStrategy == OnBoardingFlowStrategy.CHALLENGE) {
                            val challenges = response.meta!!.challenges
                            if (challenges?.contains(OnboardingChallengesResponse.FACE_VERIFICATION) == true) {
                                // path to selfie
                                navigateToNextStage(response, useFadeAnimations)
                            }
                        } else {
                            // path to CID
                            navController.k(
                                R.id.onboardingNGCardInstructionFragment,
                                null,
                                NavOptionsBuilderKt.c(FadeOrSlideSelectorD(useFadeAnimations)),
                                null
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    fun navigateToNeedRestart() {
        navController.k(
            R.id.onboardingNGNeedRestartFragment,
            null,
            NavOptionsBuilderKt.c(NavOptionsPopUpLambda.instance),
            null
        )
    }

    fun navigateToConnectToBranch() {
        navController.k(
            R.id.onboardingNGConnectToBranchFragment,
            null,
            NavOptionsBuilderKt.c(ReplaceWithSlideLambda),
            null
        )
    }

    /**
     * The whole response, which may be null, is handed to the next-stage screen as one argument.
     */
    fun navigateToNextStage(response: OnBoardingResponse?, useFadeAnimations: Boolean) {
        navController.k(
            R.id.onboardingNGNextStageFragment,
            BundleKt.a(StringDecoder.decode(33862) to response),
            NavOptionsBuilderKt.c {
                it.a(
                    if (useFadeAnimations) FadeTransitionAnimations else SlideTransitionAnimationsB
                )
            },
            null
        )
    }

    /**
     * An explicit cardName takes precedence over the one stored on this view model. The second
     * argument is always false from here.
     */
    fun navigateToCardInProgress(cardName: String?, useFadeAnimations: Boolean) {
        navController.k(
            R.id.onboardingNGMakeCardInProgressFragment,
            BundleKt.a(
                StringDecoder.decode(33859) to (cardName ?: this.cardName),
                StringDecoder.decode(33860) to false
            ),
            NavOptionsBuilderKt.c {
                it.a(
                    if (useFadeAnimations) FadeAnimBuilder else SlideTransitionAnimationsA
                )
            },
            null
        )
    }

    /**
     * processId defaults to the stored value at call time. The default body is an empty request.
     */
    fun navigateToSigningFragment(
        fragment: OnboardingNGSigningAppCustSignFragment? = null,
        code: OnBoardingStageCode,
        processId: String? = this.processId,
        body: OnBoardingNGCompleteRequest = OnBoardingNGCompleteRequest(),
    ) {
        // Without a processId no coroutine is launched and nothing is shown to the user.
        processId ?: return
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

    fun userCreate(code: String?, remember: Boolean) {
        // A null code or missing processId returns before the loader is shown or anything is read
        // from preferences.
        code ?: return
        val processId = processId ?: return
        // The stored value is combined with the entered code into one request object. The same
        // object is later saved with the registration result.
        val otp = encryptedPreferences.readSeventhValue()
        val registrationRequest = authRepository.buildEncryptedObject(otp, code)
        // Unlike initiate, this loader can be cancelled.
        showLoader(isCancellable = true)
        viewModelScope.launch {
            when (val result = NetworkCallHelper.safeApiCall(
                CompleteUserCreationCall(
                    repository,
                    processId,
                    registrationRequest
                )
            )) {
                is Resource.Success -> {
                    hideLoader()
                    // Save new credentials
                    authRepository.saveRegistration(
                        registration = result.value as DeviceRegistrationResult?,
                        registrationRequest = registrationRequest,
                        saveUsername = remember
                    )
                    // The profile check runs as a separate coroutine in viewModelScope and
                    // receives the same code that was just submitted.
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

    override fun getErrorTag(): String = apiDelegate.errorTag

    override fun showError(code: Int, message: String, description: String?, errorResponse: ErrorResponse?) =
        apiDelegate.showError(code, message, description, errorResponse)

    fun hideLoader() = apiDelegate.hideLoader()

    fun showLoader(isCancellable: Boolean) = apiDelegate.showLoader(isCancellable)

    fun postFailure(failure: Resource.Failure) = apiDelegate.postFailure(failure)

    fun observeErrors(lifecycle: FragmentActivity, observer: LifecycleOwner) =
        apiDelegate.observeErrors(lifecycle, observer)

    fun setProgressIndex(index: Int) {
        progressIndex.j(index)
    }

    fun setActionsEnabled(enabled: Boolean) {
        actionsEnabled.j(enabled)
    }

    fun setToolbarStyle(style: ToolBarNgView.ToolBarStyle) {
        toolbarStyle.j(style)
    }

    fun setTitleText(text: String?) {
        titleText.j(text)
    }

    fun setBackButtonVisible(visible: Boolean) {
        backButtonVisible.j(visible)
    }

    fun setSubtitleVisible(visible: Boolean) {
        subtitleVisible.j(visible)
    }

    fun setEnabledState(visible: Boolean) {
        enabledState.j(visible)
    }
}
