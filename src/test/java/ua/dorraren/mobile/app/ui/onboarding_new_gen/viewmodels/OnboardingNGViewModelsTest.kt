/*
 * Builds the onboarding view models by hand with their real collaborators and drives them without
 * any screen. A navigation controller whose navigators only record destinations lets the activity
 * view model's routing be read back as a destination id. The questionnaire and address view models
 * get their form rules or initial state set first, then each field update is checked against the
 * per-field validation states it produces. The preferences, auth holder and API delegate are
 * shared fields, built lazily on first use.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.navigation.*
import app.address.*
import app.address.AddressInputState.AddressFieldType.*
import app.address.OnBoardingFormRules.FieldLengthLimit.*
import app.auth.repository.*
import app.auth3.AuthRepository
import app.biometric.BiometricAuthHelper
import app.crypto.HybridEncryptor
import app.dialog.MessageDialogs
import app.network.api.*
import app.payment.operations.ProductOperationChecker
import app.repository.*
import app.security.*
import app.ui.util.*
import app.util.loadstate.InputField.*
import app.util.loadstate.LoadState.*
import device.FakeAndroidKeyStore
import java.util.regex.Pattern
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.data.network.model.*
import ua.dorraren.mobile.app.data.network.model.OnBoardingFlowStrategy.*
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode.*
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/**
 * J31: the process answers the bank stand-in gives no screen's call (a decline, a challenge without the face check)
 * still lead to their screens (a restart is walked in OnboardingNgDeadEndsTest); the questionnaire (Questionary 2) and actual-address forms are validated by their view
 * models on each edit. (The other answers' screens are walked in OnboardingNgJobsTest.)
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingNGViewModelsTest {

    /**
     * The fake key store is installed before the encrypted preferences are built, and only on
     * first use of prefs.
     */
    private val prefs by lazy { FakeAndroidKeyStore.install(); EncryptedPreferences(RuntimeEnvironment.getApplication()) }
    private val holder = AuthValueHolder()
    /**
     * Lazy, so the preferences behind it are created only when a test first needs the delegate.
     */
    private val delegate by lazy { ApiViewModelDelegate(MessageDialogs, RefreshObserverRegistry(), holder, prefs) }

    /** A screen navigator that builds no screen. */
    class Recorder(private val kind: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(kind)
    }

    @Test
    fun theAnswersNoScreenGetsOpenTheirScreens() {
        // AppRun.bank is read only for its effect; its value is unused.
        AppRun.bank
        val context = RuntimeEnvironment.getApplication()
        val storage = ProductStorage(ProductOperationChecker())
        // Service and token-refresh APIs share the same holder and preferences as the delegate.
        val api = ServiceProvider(TokenRefresher(ApiFactory.createService(TokenApi::class.java), holder, prefs), holder)
        val model = OnboardingNGActivityViewModel(delegate, DetailsState(api.createApi(OnboardingApi::class.java)), prefs,
            AuthRepository(prefs, holder, HybridEncryptor, SessionManager(context, prefs, storage)), BiometricAuthHelper,
            AnalyticsTracker(context, ContentState(ApiFactory.createService(EventApi::class.java)), prefs), storage,
        )
        model.navController = NavHostController(context).apply {
            // The graph's destinations use the "fragment" and "dialog" navigator names, so both
            // must be registered before setGraph inflates it.
            listOf("fragment", "dialog").forEach { navigatorProvider.addNavigator(it, Recorder(it)) }
            setGraph(R.navigation.nav_graph_onboarding_ng)
        }
        // Hands the view model a response naming a process, strategy and stage, with false as the
        // second argument, and returns the destination id it navigated to.
        fun routed(strategy: OnBoardingFlowStrategy, stage: OnBoardingStageCode): Int {
            model.handleFlowStrategy(OnBoardingResponse(meta = OnBoardingResponse.Meta("process-1", strategy, stage)), false)
            return model.navController.currentDestination!!.id
        }
        // The strategy decides before the stage: a declined process goes to a branch.
        assertEquals(R.id.onboardingNGConnectToBranchFragment, routed(DECLINED, QUESTIONARY2))
        // A challenge without the face check goes nowhere.
        assertEquals(R.id.onboardingNGConnectToBranchFragment, routed(CHALLENGE, CUSTOMER_IDENTIFICATION))
    }

    @Test
    fun questionnaireAsksFirmAndRoleOnlyOfEmployeesAndRejectsAForbiddenEmail() {
        // Each test builds its own view model, so no form state carries over between them.
        val model = OnboardingNGQues2ViewModel(delegate, FieldValidators(), prefs)
        // As the screen starts the form: firm name and role hidden until a profession is chosen.
        model.formRules.value = OnBoardingFormRules(GenericField(), TextField(isActive = false),
            GenericField(isActive = false), GenericField(), TextField(), listOf(Pattern.compile(".*@forbidden\\.test")), emptyMap())
        val states = { model.formState.value!!.fieldStates }

        model.updateField(PROFESSION, OnBoardingCustomerKindActivity.EMPLOYEES)
        // Choosing employees activates firm name and role, which stay Loading until filled, while
        // the profession itself is Idle.
        assertEquals(listOf(Loading, Idle, Loading, Loading), listOf(FIRM_NAME, PROFESSION, ROLE, MONTHLY_INCOME_VOLUME).map { states()[it] })
        model.updateField(FIRM_NAME, "Acme Ltd")
        model.updateField(ROLE, OnBoardingWorkPosition.MANAGER)
        model.updateField(MONTHLY_INCOME_VOLUME, OnBoardingMonthlyIncomeVolume.BEFORE20000)
        model.updateField(CUST_EMAIL, "me@forbidden.test")
        // With every field filled the four are Idle, whereas the e-mail matching the forbidden
        // pattern fails with its own message.
        assertEquals(listOf(Idle, Idle, Idle, Idle), listOf(FIRM_NAME, PROFESSION, ROLE, MONTHLY_INCOME_VOLUME).map { states()[it] })
        assertEquals(Failed(R.string.text_onboarding_ng_email_forbidden), states()[CUST_EMAIL])

        // Another profession drops the firm name and role: cleared and no longer validated.
        model.updateField(PROFESSION, OnBoardingCustomerKindActivity.STUDENT)
        assertNull(model.formState.value!!.firmName.value)
        assertNull(model.formState.value!!.role.value)
        // Only the three fields still in use keep validation states after the switch.
        assertEquals(setOf(PROFESSION, MONTHLY_INCOME_VOLUME, CUST_EMAIL), states().keys)
    }

    @Test
    fun addressNeedsCityStreetAndHouseAndAnotherCityClearsTheRest() {
        val model = OnboardingNGChoiceAddressViewModel(delegate, AddressValidatorsProvider(), prefs)
        // The address starts with no validators and empty fields.
        model.addressState.value = AddressInputState(emptyMap(), GenericField(), GenericField(), TextField(), TextField(), TextField())
        val state = { model.addressState.value!! }

        model.onFieldChanged(CITY, City(id = "1"))
        // States are read in the AddressFieldType declaration order; after a city only the two
        // required fields still left show Loading.
        assertEquals(listOf(Idle, Loading, Loading, Idle, Idle), AddressInputState.AddressFieldType.values().map { state().validators[it] })
        model.onFieldChanged(STREET, Street(id = "1-1"))
        model.onFieldChanged(HOUSE, "12")
        model.onFieldChanged(APART, "5")
        // City, street, house and flat filled leave every validator Idle.
        assertEquals(setOf(Idle), state().validators.values.toSet())

        // Another city: the street, house and flat chosen for the old one are cleared.
        model.onFieldChanged(CITY, City(id = "2"))
        // Changing the city clears the street, house and flat, so a street of the old city can't
        // stay chosen.
        assertEquals(listOf(null, null, null), listOf(state().streetField.value, state().houseField.value, state().apartField.value))
        // Street and house, being required, go back to Loading once cleared.
        assertEquals(listOf(Loading, Loading), listOf(state().validators[STREET], state().validators[HOUSE]))
    }
}
