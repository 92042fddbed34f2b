package ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel

import app.auth.repository.*
import app.auth3.AuthRepository
import app.biometric.BiometricAuthHelper
import app.crypto.HybridEncryptor
import app.deposit.ModelFragment
import app.dialog.MessageDialogs
import app.network.api.*
import app.payment.operations.ProductOperationChecker
import app.payments.attachment.*
import app.products.*
import app.security.*
import app.ui.util.*
import device.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import strings.StringDecoder
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** J17: StartupQuestionnaireViewModel counts down the offers of biometric login. */
@RunWith(RobolectricTestRunner::class)
class StartupQuestionnaireViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theBiometricOfferIsCountedDownUnderTheKeyItsStepCheckReads() {
        FakeAndroidKeyStore.install()
        val prefs = EncryptedPreferences(context)
        val holder = AuthValueHolder()
        val storage = ProductStorage(ProductOperationChecker())
        val session = SessionManager(context, prefs, storage)
        val api = ServiceProvider(TokenRefresher(ApiFactory.createService(TokenApi::class.java), holder, prefs), holder)
        val p = api.createApi(ProductApi::class.java)
        val products = CustomerProductsRepository(ProductsApiHolder(p), CardsRemoteHolder(p), ProductsRemoteHolder(p),
            ModelFragment(api.createApi(DepositApi::class.java)),
            WalletsApiHolder(api.createApi(CardInstrumentApi::class.java)), GPayConfig(storage, context), storage, session,
        )
        val model = StartupQuestionnaireViewModel(
            ApiViewModelDelegate(MessageDialogs, RefreshObserverRegistry(), holder, prefs), AppFormatter, products, prefs,
            BiometricAuthHelper, AuthRepository(prefs, holder, HybridEncryptor, session), storage,
            GooglePayManager(storage, products, GPayConfig(storage, context)),
        )

        // StartupQuestionnaireActivity offers the biometric step while this count (3 when unset) is above 0.
        val seen = (1..4).map { model.decrementRetryCount(); model.settings.preferences.getInt(StringDecoder.decode(36940), 3) }
        assertEquals(listOf(2, 1, 0, 0), seen)
    }
}
