/*
 * Prepares the app's state for a signed-in user and reaches the main screen through the real
 * screens. logIn seeds the bank with a customer and a device, and registerDevice stores on the
 * device what registration would have left there. The launcher activity is then driven through
 * login, and throughStartUp follows each started activity until MainScreenActivity appears. The
 * other helpers build collaborators from AppRun.component for view-model tests, read the bank's
 * portfolio, and host a screen whose NavHostController only records destinations. The bank and
 * device data must be in place before AppRun.launch.
 */
package ua.dorraren.mobile.app.ui.main_screen

import android.app.Activity
import android.os.Bundle
import android.util.Base64
import android.widget.EditText
import android.view.*
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.*
import app.arch.event.Event
import app.auth3.AuthRepository
import app.crypto.HybridEncryptor
import app.deposit.ModelFragment
import app.dialog.MessageDialogs
import app.network.api.*
import app.payments.attachment.GPayConfig
import app.products.*
import bank.Ledger
import bank.ProductsRoutes
import bank.RegistrationLoginRoutes
import org.robolectric.Shadows.shadowOf
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.DeviceRegistrationResult
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity

/** The main screen's collaborators as the app builds them, for a user signed in on login's screen. */
object MainScreenRun {

    /** The user signs in on login's screen as [openMain] does, for the parts that the screens don't reach yet. */
    fun signIn() {
        // Play services' manifest check reads a hidden meta-data key (as in ApiAvailabilityTest).
        app.availability.PlayServicesUtil.skipManifestCheck.set(true)
        // The flag is set before openMain, so the check is skipped during all of login and
        // start-up.
        openMain()
    }

    /**
     * What the device [clientId] of the bank's user [userId] keeps from its registration at its first login, which
     * stops here (its signing key pair needs CryptoParamsRegistry's hidden group constants): the client credentials
     * the bank issued it, stored as registration stores them, a signing key pair under the ids login reads it by
     * (nothing in the app writes them), and the bank's public key as the SMS step leaves it.
     */
    fun registerDevice(clientId: String, userId: String, secret: String = "secret-$clientId") {
        val c = AppRun.component
        // The bank's client table must hold this secret, or the stored client credentials would
        // not match at the bank.
        AppRun.bank.clients[clientId] = secret
        AuthRepository(c.preferencesProvider.get(), c.settingsProvider.get(), HybridEncryptor, c.sessionManagerProvider.get())
            .saveRegistrationData(DeviceRegistrationResult(clientId, secret, userId), null, false)
        // A fresh random key pair is made on every call, so every registration gets its own keys.
        val key = crypto.PrivateKey(java.security.SecureRandom())
        // Three preference keys come from the decoder. The values are the bank's public key and
        // the pair's private and public bytes in Base64 without line breaks, and commit writes
        // them synchronously before the launch reads them.
        c.preferencesProvider.get().preferences.edit().putString(StringDecoder.decode(10817), RegistrationLoginRoutes.of(AppRun.bank).publicKey())
            .putString(StringDecoder.decode(19270), Base64.encodeToString(key.data, Base64.NO_WRAP))
            .putString(StringDecoder.decode(19274), Base64.encodeToString(key.publicKey.value, Base64.NO_WRAP)).commit()
    }

    /**
     * Starts the app from the launcher as the bank's user [userId] does on a registered device [clientId], through
     * login's screen and the start-up screens, and returns the main screen with the home tab.
     */
    fun openMain(clientId: String = "main-device", userId: String = "user-main"): MainScreenActivity =
        throughStartUp(logIn(clientId, userId))

    /** Starts the app from the launcher on the registered device [clientId] and sends [userId]'s password on login's screen. */
    fun logIn(clientId: String, userId: String): Activity {
        RegistrationLoginRoutes.of(AppRun.bank).apply {
            // The customer's phone number is also the value devices maps clientId to, and that
            // mapping ties the device to this customer.
            addCustomer("380501234567", "User").also { it.userId = userId; it.password = "Secret1!" }
            devices[clientId] = "380501234567"
        }
        registerDevice(clientId, userId)
        // A new process holds no token (its initial value is hidden text, which the decoder stand-in gives as digits).
        AppRun.component.settingsProvider.get().firstValue.set("")
        val login = AppRun.launch()
        // The password field exists only once LoginPassFragment is shown.
        AppRun.waitUntil { AppRun.shown(login, "LoginPassFragment") }
        login.findViewById<EditText>(R.id.passEditText).setText("Secret1!")
        AppRun.tap(login.findViewById(R.id.buttonEnter))
        // The login activity is returned so that throughStartUp can follow what it starts.
        return login
    }

    /**
     * From login's success through the start-up screens to the main screen: the user skips the offers and allows the
     * permissions the start-up asks for at its end.
     */
    fun throughStartUp(login: Activity): MainScreenActivity {
        var screen = login
        var asked = false
        // The wait allows 20 seconds, and each poll moves screen to the latest activity started
        // from it.
        AppRun.waitUntil(20_000) {
            screen = AppRun.follow(screen)
            // Permissions are allowed only once. After that, asked also stops the Google Pay step
            // from being cancelled again.
            if (screen is StartupQuestionnaireActivity && !asked && shadowOf(screen).lastRequestedPermission != null) {
                asked = true
                AppRun.allow(screen)
            } else if (!asked && AppRun.shown(screen, "StartupQuestionnarieStepGPayFragment")) AppRun.tap(screen.findViewById(R.id.cancelButton))
            // The lambda's last value is the wait's condition: done once the main screen is
            // reached.
            screen is MainScreenActivity
        }
        return screen as MainScreenActivity
    }

    /**
     * This device has stored the cash-back the home tab of [main] loaded where More's cash-back block reads it (a JSON
     * under a hidden key whose default is hidden text).
     */
    fun keepCashBack(main: MainScreenActivity) {
        // ViewModelProvider(main) gives the activity-scoped HomeFragmentViewModel, and its
        // messageLiveData is awaited below.
        val home = androidx.lifecycle.ViewModelProvider(main)[ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel::class.java]
        AppRun.waitUntil { home.messageLiveData.value != null }
        // The loaded value is stored as Gson JSON and committed synchronously, so More can read it
        // when it opens.
        AppRun.component.preferencesProvider.get().preferences.edit()
            .putString(StringDecoder.decode(36025), com.google.gson.Gson().toJson(home.messageLiveData.value)).commit()
    }

    /**
     * The portfolio the bank's ledger holds for the customer that customerOf(null) returns.
     */
    fun portfolio() = ProductsRoutes.ledger(AppRun.bank).portfolio(Ledger.of(AppRun.bank).customerOf(null))

    /**
     * Each call builds a new holder from the component before creating the API.
     */
    fun <T : ApiService> api(type: Class<T>): T = AppRun.component.createHolder().createApi(type)

    fun products(): CustomerProductsRepository = with(AppRun.component) {
        // One ProductApi instance is shared by the three product holders below.
        val product = api(ProductApi::class.java)
        CustomerProductsRepository(ProductsApiHolder(product), CardsRemoteHolder(product), ProductsRemoteHolder(product),
            ModelFragment(api(DepositApi::class.java)), WalletsApiHolder(api(CardInstrumentApi::class.java)),
            GPayConfig(storageProvider.get(), AppRun.app()), storageProvider.get(), sessionManagerProvider.get())
    }

    fun delegate() = with(AppRun.component) {
        // Built from the component's current token, settings and preferences providers, so it is
        // made after sign-in.
        ApiViewModelDelegate(MessageDialogs, tokenProvider.get(), settingsProvider.get(), preferencesProvider.get())
    }

    /** The failure last handed to [delegate] (what the screen shows). */
    @Suppress("UNCHECKED_CAST")
    fun failure(delegate: ApiViewModelDelegate): Resource.Failure? =
        (ApiViewModelDelegate::class.java.getDeclaredField("failureLiveData").apply { isAccessible = true }
            .get(delegate) as LiveData<Event<Resource.Failure>>).value?.peekContent()

    /** A screen at [destination] of the main graph; its navigation only records where it goes. */
    fun screenAt(destination: Int): Pair<Fragment, NavHostController> {
        val fragment = Screen()
        // commitNow attaches the fragment at once, so requireContext and requireView work on the
        // next lines.
        AppRun.host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val nav = NavHostController(fragment.requireContext())
        // The "fragment" and "dialog" navigators are replaced by Plain ones, so the main graph
        // loads and navigate only records destinations without opening screens.
        for (kind in listOf("fragment", "dialog")) nav.navigatorProvider.addNavigator(kind, Plain(kind))
        nav.setGraph(R.navigation.nav_graph_main)
        nav.navigate(destination)
        // Views under the fragment then find this controller when they look up their
        // NavController.
        Navigation.setViewNavController(fragment.requireView(), nav)
        return fragment to nav
    }

    class Screen : Fragment() {
        override fun onCreateView(i: LayoutInflater, c: ViewGroup?, s: Bundle?) = FrameLayout(requireContext())
    }

    private class Plain(val kind: String) : Navigator<NavDestination>() {
        /**
         * Destinations are plain NavDestinations named by their navigator kind.
         */
        override fun createDestination() = NavDestination(kind)
    }
}
