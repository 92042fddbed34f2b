package ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.auth.repository.RefreshObserverRegistry
import app.auth3.AuthRepository
import app.biometric.BiometricAuthHelper
import app.crypto.HybridEncryptor
import app.deposit.ModelFragment
import app.dialog.MessageDialogs
import app.network.api.ApiFactory
import app.network.api.CardInstrumentApi
import app.network.api.DepositApi
import app.network.api.ProductApi
import app.network.api.ServiceProvider
import app.network.api.TokenApi
import app.auth.repository.TokenRefresher
import app.payment.operations.ProductOperationChecker
import app.payments.attachment.GPayConfig
import app.payments.attachment.GooglePayManager
import app.products.CardsRemoteHolder
import app.products.CustomerProductsRepository
import app.products.ProductsApiHolder
import app.products.ProductsRemoteHolder
import app.products.WalletsApiHolder
import app.security.AuthValueHolder
import app.security.EncryptedPreferences
import app.ui.util.AppFormatter
import app.ui.util.SessionManager
import device.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** J17-J19: the post-login start-up steps of StartupQuestionnaireViewModel. */
@RunWith(RobolectricTestRunner::class)
class StartupQuestionnaireViewModelTest {

    class Recorder(private val kind: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(kind)
    }

    private val context = RuntimeEnvironment.getApplication()

    private fun model(): StartupQuestionnaireViewModel {
        AppRun.bank
        FakeAndroidKeyStore.install()
        val prefs = EncryptedPreferences(context)
        val holder = AuthValueHolder()
        val storage = ProductStorage(ProductOperationChecker())
        val session = SessionManager(context, prefs, storage)
        val api = ServiceProvider(TokenRefresher(ApiFactory.createService(TokenApi::class.java), holder, prefs), holder)
        val products = CustomerProductsRepository(
            ProductsApiHolder(api.createApi(ProductApi::class.java)),
            CardsRemoteHolder(api.createApi(ProductApi::class.java)),
            ProductsRemoteHolder(api.createApi(ProductApi::class.java)),
            ModelFragment(api.createApi(DepositApi::class.java)),
            WalletsApiHolder(api.createApi(CardInstrumentApi::class.java)),
            GPayConfig(storage, context), storage, session,
        )
        return StartupQuestionnaireViewModel(
            ApiViewModelDelegate(MessageDialogs, RefreshObserverRegistry(), holder, prefs), AppFormatter, products, prefs,
            BiometricAuthHelper, AuthRepository(prefs, holder, HybridEncryptor, session), storage,
            GooglePayManager(storage, products, GPayConfig(storage, context)),
        )
    }

    @Test
    fun theBiometricOfferIsCountedDownUnderTheKeyItsStepCheckReads() {
        val model = model()
        // StartupQuestionnaireActivity offers the biometric step while this count (3 when unset) is above 0.
        val offersLeft = { model.settings.preferences.getInt(StringDecoder.decode(36940), 3) }

        val seen = (1..4).map { model.decrementRetryCount(); offersLeft() }

        assertEquals(listOf(2, 1, 0, 0), seen)
    }

    @Test
    fun pendingStepsOpenInTurnAndNoneLeftCompletesTheStartup() {
        val model = model()
        val nav = NavHostController(context).apply {
            navigatorProvider.addNavigator("fragment", Recorder("fragment"))
            setGraph(R.navigation.nav_graph_startup_questionnaire)
        }
        model.navController = nav
        val gpay = R.id.startupQuestionnarieStepGPayFragment
        model.pendingParameters[gpay] = StartupQuestionnaireParameter.FragmentParameter(gpay)

        model.openNextStep()
        assertEquals(gpay, nav.currentDestination!!.id)
        assertNull(model.startupComplete.value)
        // Asked again while it shows, the same step is not opened twice.
        model.openNextStep()
        assertEquals(2, nav.currentBackStack.value.count { it.destination.id != R.id.nav_graph_startup_questionnaire })

        model.removeParameter(gpay)
        model.openNextStep()
        assertTrue(model.startupComplete.value!!)
    }
}
