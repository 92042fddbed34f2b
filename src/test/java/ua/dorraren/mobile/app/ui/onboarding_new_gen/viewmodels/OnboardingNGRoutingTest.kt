package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.auth.repository.RefreshObserverRegistry
import app.auth3.AuthRepository
import app.biometric.BiometricAuthHelper
import app.crypto.HybridEncryptor
import app.dialog.MessageDialogs
import app.network.api.ApiFactory
import app.network.api.EventApi
import app.network.api.OnboardingApi
import app.network.api.ServiceProvider
import app.network.api.TokenApi
import app.auth.repository.TokenRefresher
import app.payment.operations.ProductOperationChecker
import app.repository.ContentState
import app.repository.DetailsState
import app.security.AuthValueHolder
import app.security.EncryptedPreferences
import app.ui.util.AnalyticsTracker
import app.ui.util.SessionManager
import device.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.data.network.model.OnBoardingFlowStrategy
import ua.dorraren.mobile.app.data.network.model.OnBoardingFlowStrategy.CHALLENGE
import ua.dorraren.mobile.app.data.network.model.OnBoardingFlowStrategy.GO_TO_STAGE
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode
import ua.dorraren.mobile.app.data.network.model.OnboardingChallengesResponse
import ua.dorraren.mobile.app.data.network.model.UserProfile
import ua.dorraren.mobile.app.data.network.model.UserRole
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** J20-J31: OnboardingNGActivityViewModel sends each process answer to the screen of its strategy or stage. */
@RunWith(RobolectricTestRunner::class)
class OnboardingNGRoutingTest {

    /** Stands in for the fragment and dialog navigators: records the destination without building a screen. */
    class Recorder(private val kind: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(kind)
    }

    private val storage = ProductStorage(ProductOperationChecker())

    private fun model(): OnboardingNGActivityViewModel {
        AppRun.bank
        FakeAndroidKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        val prefs = EncryptedPreferences(context)
        val holder = AuthValueHolder()
        return OnboardingNGActivityViewModel(
            ApiViewModelDelegate(MessageDialogs, RefreshObserverRegistry(), holder, prefs),
            DetailsState(ServiceProvider(TokenRefresher(ApiFactory.createService(TokenApi::class.java), holder, prefs), holder)
                .createApi(OnboardingApi::class.java)),
            prefs,
            AuthRepository(prefs, holder, HybridEncryptor, SessionManager(context, prefs, storage)),
            BiometricAuthHelper,
            AnalyticsTracker(context, ContentState(ApiFactory.createService(EventApi::class.java)), prefs),
            storage,
        ).also {
            it.navController = NavHostController(context).apply {
                navigatorProvider.addNavigator("fragment", Recorder("fragment"))
                navigatorProvider.addNavigator("dialog", Recorder("dialog"))
                setGraph(R.navigation.nav_graph_onboarding_ng)
            }
        }
    }

    private fun answer(strategy: OnBoardingFlowStrategy, stage: OnBoardingStageCode, face: Boolean = false) =
        OnBoardingResponse(meta = OnBoardingResponse.Meta(
            processId = "process-1", flowStrategy = strategy, stageCode = stage,
            challenges = if (face) arrayListOf(OnboardingChallengesResponse.FACE_VERIFICATION) else null,
        ))

    private fun OnboardingNGActivityViewModel.routed(response: OnBoardingResponse): Int {
        handleFlowStrategy(response, useFadeAnimations = false)
        return navController.currentDestination!!.id
    }

    @Test
    fun eachStrategyAndStageOpensItsScreen() {
        val model = model()
        val stage = OnBoardingStageCode.CUSTOMER_IDENTIFICATION
        // The strategy decides before the stage.
        assertEquals(R.id.onboardingNGConnectToBranchFragment, model.routed(answer(OnBoardingFlowStrategy.GO_TO_BRANCH, stage)))
        assertEquals(R.id.onboardingNGConnectToBranchFragment, model.routed(answer(OnBoardingFlowStrategy.DECLINED, stage)))
        assertEquals(R.id.onboardingNGNeedRestartFragment, model.routed(answer(OnBoardingFlowStrategy.NEED_RESTART, stage)))
        assertEquals(R.id.onboardingNGBankProgressFragment,
            model.routed(answer(OnBoardingFlowStrategy.WAIT_FOR_COMPLETE_BANK_PROCESS, OnBoardingStageCode.USER_CREATION)))
        assertEquals(R.id.onboardingNGDiiaFragment,
            model.routed(answer(OnBoardingFlowStrategy.WAIT_FOR_COMPLETE_TECHNICAL_PROCESS, stage)))
        // Otherwise the stage: the offer, Diia, the selfie after Diia, and the later stages.
        assertEquals(R.id.onboardingNGBenefitsFragment, model.routed(answer(GO_TO_STAGE, OnBoardingStageCode.QUESTIONARY1)))
        assertEquals(R.id.onboardingNGCardInstructionFragment, model.routed(answer(GO_TO_STAGE, stage)))
        assertEquals(R.id.onboardingNGNextStageFragment, model.routed(answer(CHALLENGE, stage, face = true)))
        assertEquals(R.id.onboardingNGBenefitsFragment, model.routed(answer(GO_TO_STAGE, OnBoardingStageCode.QUESTIONARY1)))
        // A challenge without the face check goes nowhere.
        assertEquals(R.id.onboardingNGBenefitsFragment, model.routed(answer(CHALLENGE, stage)))
        assertEquals(R.id.onboardingNGNextStageFragment, model.routed(answer(GO_TO_STAGE, OnBoardingStageCode.SIGNING_APPLICATION)))
        assertEquals("process-1", model.currentStep!!.meta!!.processId)

        // A user already made a customer-to-be skips initiate and waits for the card.
        storage.userProfile.value = UserProfile(userRole = UserRole.PRE_CUSTOMER)
        model.onboardingNGInitiate("380671234567")

        assertEquals("380671234567", model.phone)
        assertEquals(R.id.onboardingNGMakeCardInProgressFragment, model.navController.currentDestination!!.id)
    }
}
