package ua.dorraren.mobile.app.ui.onboarding_new_gen

import ua.dorraren.mobile.app.AppRun.shown
import android.app.Activity
import app.address.AdvertisingItemType
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import androidx.fragment.app.DialogFragment
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import android.view.View
import android.widget.EditText
import bank.OnboardingNgRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel
import strings.StringDecoder
import welcome.IdentityParams
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity

/**
 * Jobs J20-J31 (a new customer's onboarding in OnboardingNGActivity) through the real screens, against the bank
 * stand-in, from the launcher: a phone the bank does not know is sent to onboarding after its SMS code.
 * The registration screens are being joined by another part: the phone and SMS steps are asked of the registration
 * activity's view model as its screens ask it, and OnboardingNGActivity is opened with the intent the SMS step builds
 * (AppRun.open).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingNgJobsTest {

    /** The intent the SMS step started onboarding with (the user coming back starts it again). */
    internal lateinit var restart: Intent

    private val onboarding get() = OnboardingNgRoutes.of(AppRun.bank)

    @Test
    fun j20_to_j31_aNewCustomerOnboards() {
        // J20: an unknown phone starts a process and sees the card offer.
        val phone = newPhone()
        val activity = startOnboarding(phone)
        assertEquals("QUESTIONARY1", onboarding.processOf(phone).stage)
        assertShown(activity, "OnboardingNGBenefitsFragment")

        // J21: the user declines push notifications on the offer's sheet, then takes the offered card; this completes
        // the first questionnaire, and the bank then waits for Diia.
        tapSheet(activity, R.id.buttonCancel)
        click(activity, R.id.buttonOk)
        debugWait(activity) { shown(activity, "OnboardingNGCardInstructionFragment") }
        val process = onboarding.processOf(phone)
        assertEquals("CUSTOMER_IDENTIFICATION", process.stage)

        // J22: "go to Diia" hands the process's Diia link to the Diia app; the user shares the documents there and
        // comes back to the waiting screen, which polls the bank until the selfie step.
        click(activity, R.id.btnGoToDiia)
        val diia = shadowOf(activity).nextStartedActivity
        assertEquals(process.id, diia.data!!.lastPathSegment)
        AppRun.waitUntil { shown(activity, "OnboardingNGWaitingDiiaFragment") }
        onboarding.shareDiia(process.id, "Olena Petrenko", "3012345678", "1990-05-01")
        AppRun.leaveAndReturn(activity)
        waitWhileTimePasses(activity) { shown(activity, "OnboardingNGNextStageFragment") }
        assertEquals("CHALLENGE", process.strategy)

        // J23: the selfie. The instructions, then the liveness screen with the front camera once the user allows it.
        click(activity, R.id.btnNextStage)
        debugWait(activity) { shown(activity, "OnboardingNGPhotoInstructionFragment") }
        shadowOf(AppRun.app()).grantPermissions(StringDecoder.decode(19770))
        click(activity, R.id.btnStartLiveness)
        debugWait(activity) { shown(activity, "OnboardingNGLivenessFragment") }
        // Here the selfie stops: the face detector stand-in sees no face in any frame, so the liveness steps never
        // capture a picture and the bank is asked no face check. The bank records the check as passed (as its verify
        // route does), and the user, starting onboarding again, is sent on to the questionnaire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(AppRun.bank.log().none { "/verify" in it })
        process.stage = "QUESTIONARY2"; process.strategy = "GO_TO_STAGE"
        var form = AppRun.open(restart)

        // J24: "identity done" leads to the questionnaire: profession, firm and role, income, e-mail.
        debugWait(form) { shown(form, "OnboardingNGNextStageFragment") }
        click(form, R.id.btnNextStage)
        debugWait(form) { shown(form, "OnboardingNGQues2Fragment") }
        // The phone turns while a chooser shows: the screen comes back without it, and it opens again.
        click(form, R.id.optionIncome)
        debugWait(form) { shown(form, "ChooserBottomSheet") }
        form = AppRun.turn(form)
        assertTrue(AppRun.describe(form), !shown(form, "ChooserBottomSheet"))
        click(form, R.id.optionIncome); pick(form, "Employees")
        type(form, R.id.editTextFirm, "Acme Ltd")
        click(form, R.id.optionWorkPosition); pick(form, "Manager")
        click(form, R.id.optionWorkType); pick(form, "Before20000")
        type(form, R.id.editTextCustEmail, "olena@example.com")
        click(form, R.id.buttonNext)
        debugWait(form) { shown(form, "OnboardingNGChoiceAddressFragment") }

        // J25: the actual address: a city and a street found by name at the bank, and the house.
        click(form, R.id.optionCity)
        debugWait(form) { shown(form, "OnboardingNGChoiceListCityFragment") }
        type(form, R.id.editTextSearch, "Lv")
        waitWhileTimePasses(form, 10) { findText(form.window.decorView, "Lviv") != null }
        click(form, findText(form.window.decorView, "Lviv"), 0)
        debugWait(form) { shown(form, "OnboardingNGChoiceAddressFragment") }
        click(form, R.id.optionStreet)
        debugWait(form) { shown(form, "OnboardingNGChoiceListStreetFragment") }
        type(form, R.id.editTextSearch, "Zel")
        waitWhileTimePasses(form, 10) { findText(form.window.decorView, "Zelena") != null }
        click(form, findText(form.window.decorView, "Zelena"), 0)
        debugWait(form) { shown(form, "OnboardingNGChoiceAddressFragment") }
        type(form, R.id.editTextHouse, "12")
        click(form, R.id.buttonNext)
        debugWait(form) { shown(form, "OnboardingNGQues2ConditionsFragment") }
        // The statements' first link opens the PEP memo, under its own title.
        val links = form.findViewById<android.widget.TextView>(R.id.citizenUSAPEPTextView)
        (links.text as android.text.Spanned).getSpans(0, links.text.length, android.text.style.ClickableSpan::class.java)[0].onClick(links)
        debugWait(form) { shown(form, "OnboardingNGPdfViewerFragment") }
        assertTrue(AppRun.describe(form), form.getString(R.string.text_onbrd_q2_conditions_citizen_pep_app_title) in AppRun.texts(form.window.decorView))
        (form as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        debugWait(form) { shown(form, "OnboardingNGQues2ConditionsFragment") }

        // J26: the statements confirmed, the questionnaire and address go to the bank.
        click(form, R.id.buttonConditionsOk)
        debugWait(form) { process.stage == "SIGNING_APPLICATION" }
        assertEquals("Acme Ltd", process.questionary2.get("workPlace").asString)
        assertEquals("4610100000-3", process.questionary2.getAsJsonObject("address").get("streetId").asString)

        // J28: "questionnaire done" leads to the application to review, with the bank's data and the documents.
        debugWait(form) { shown(form, "OnboardingNGNextStageFragment") }
        click(form, R.id.btnNextStage)
        debugWait(form) { shown(form, "OnboardingNGSigningAppCustDataFragment") }
        assertTrue(AppRun.describe(form), "Olena Petrenko" in AppRun.texts(form.window.decorView))
        click(form, R.id.optionAnketa)
        debugWait(form) { shown(form, "OnboardingNGPdfViewerFragment") }
        (form as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        debugWait(form) { shown(form, "OnboardingNGSigningAppCustDataFragment") }

        // J29: the handwritten signature signs the application.
        click(form, R.id.buttonNext)
        debugWait(form) { shown(form, "OnboardingNGSigningAppCustSignFragment") }
        val pad = form.findViewById<View>(R.id.signaturePad)
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 120f)
            .forEach { (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, x / 2 + 5, 0)) }
        click(form, R.id.buttonNext)
        debugWait(form) { process.stage == "USER_CREATION" }

        // J30: the bank checks the signed application; its progress screen asks the bank until the check is done.
        debugWait(form) { shown(form, "OnboardingNGBankProgressFragment") }
        // J27: "application signed" leads to the login password.
        waitWhileTimePasses(form) { shown(form, "OnboardingNGNextStageFragment") }
        click(form, R.id.btnNextStage)
        debugWait(form) { shown(form, "OnboardingNGUserCreationPassFragment") }
        type(form, R.id.editTextPass, "Olena2024!")
        type(form, R.id.editTextRePass, "Olena2024!")
        click(form, R.id.buttonNext)
        // Here J27 stops for now: the password is encrypted for the bank under algorithm names hidden behind the
        // decoder, which the host's crypto providers don't know (the host crypto provider is being written in
        // area/crypto); the screen shows the failure and the bank is asked to create no user.
        debugWait(form) { AppRun.fragments(form).any { it is DialogFragment } }
        assertTrue(AppRun.bank.log().none { "/auth/service/onboarding/" in it })

        // J30: had the password gone out, the bank would have created the user (it does so here, as that step asks it)
        // and the app would keep the device's registration. The user comes back and logs in: login's onboarding route
        // shows the card being made, which asks the bank until its card desk has issued the card.
        val registration = onboarding.createUser(process.id, "Olena2024!").body as Map<*, *>
        MainScreenRun.registerDevice(registration["clientId"] as String, registration["userId"] as String, registration["clientSecret"] as String)
        AppRun.component.settingsProvider.get().firstValue.set("")
        val login = AppRun.launch()
        type(login, R.id.passEditText, "Olena2024!")
        click(login, R.id.buttonEnter)
        var cards = login
        debugWait(login) { if (cards === login) cards = AppRun.follow(login); shown(cards, "OnboardingNGCardMakeInProgressFragment") }
        val asked = AppRun.bank.log().count { "/user-profile" in it }
        waitWhileTimePasses(cards, 40) { AppRun.bank.log().count { "/user-profile" in it } > asked }
        assertShown(cards, "OnboardingNGCardMakeInProgressFragment")
        // J31: the card desk hits a technical error; the next poll shows the technical-error screen, whose restart goes
        // back to registration. Once the desk has mended it, the user logs in again to the card being made.
        onboarding.cardDeskError(process.id, true)
        waitWhileTimePasses(cards, 40) { shown(cards, "OnboardingNGNeedRestartTechErrorFragment") }
        click(cards, R.id.buttonRestart)
        assertEquals(RegistryActivity::class.java.name, shadowOf(cards).nextStartedActivity.component!!.className)
        onboarding.cardDeskError(process.id, false)
        AppRun.component.settingsProvider.get().firstValue.set("")
        val again = AppRun.launch()
        type(again, R.id.passEditText, "Olena2024!")
        click(again, R.id.buttonEnter)
        cards = again
        debugWait(again) { if (cards === again) cards = AppRun.follow(again); shown(cards, "OnboardingNGCardMakeInProgressFragment") }
        onboarding.issueCard(process.id)
        waitWhileTimePasses(cards, 70) { shown(cards, "OnboardingNGCardMadeFragment") }
        // "Continue" goes on to the start-up screens.
        click(cards, R.id.buttonOk)
        assertEquals(StartupQuestionnaireActivity::class.java.name, shadowOf(cards).nextStartedActivity.component!!.className)

        // J31: a process the bank sends to a branch shows the branch screen when the user comes back.
        process.strategy = "GO_TO_BRANCH"
        val branch = AppRun.open(restart)
        debugWait(branch) { shown(branch, "OnboardingNGConnectToBranchFragment") }
    }

    /** J22: the Diia waiting screen's advert types parse by the names the bank sends (Gson's, "SWIFT"). */
    @Test
    fun advertTypesParseByTheirWireNames() =
        assertEquals(AdvertisingItemType.SWITF, AdvertisingItemType.parseOrNull("SWIFT"))

    // ------------------------------------------------------------------ steps

    /** From the launcher through the phone and its SMS code to the first onboarding screen. */
    internal fun startOnboarding(phone: String): Activity {
        val registry = AppRun.launch() as RegistryActivity
        // The registration steps' view model, made by the app's factory, without the registration screens.
        val vm = ViewModelProvider(ViewModelStore(), registry.defaultViewModelProviderFactory, registry.defaultViewModelCreationExtras)[RegistryActivityViewModel::class.java]
        val settings = AppRun.component.settingsProvider.get()
        val token = settings.value.get()
        vm.handleNavigation(R.layout.fragment_welcome, IdentityParams(registry))
        AppRun.waitUntil { settings.value.get() != token }
        vm.encryptionKey = phone
        val sent = AppRun.bank.log().count { it.startsWith("SMS ") }
        vm.handleNavigation(R.layout.fragment_registry_phone_number, IdentityParams(registry))
        AppRun.waitUntil { AppRun.bank.log().count { it.startsWith("SMS ") } > sent }
        vm.otpCode = AppRun.smsCode()
        vm.handleNavigation(R.layout.fragment_registry_otp, IdentityParams(registry))
        // The SMS step's answer names the onboarding flow; the intent is built as RegistryNavigateAction builds it.
        AppRun.waitUntil { vm.navigationEvent.value != null }
        val (screen, extras) = vm.navigationEvent.value!!
        assertEquals(OnboardingNGActivity::class, screen)
        val intent = Intent(registry, screen.java).putExtras(extras!!)
        restart = intent
        val next = AppRun.open(intent)
        AppRun.waitUntil { shown(next, "OnboardingNGBenefitsFragment") }
        return next
    }

    /** Waits until [done] holds; on a time-out, says what the screen shows and what the bank last answered. */
    internal fun debugWait(activity: Activity, millis: Long = 10_000, done: () -> Boolean) = try { AppRun.waitUntil(millis, done) } catch (e: IllegalStateException) {
        throw AssertionError(AppRun.describe(activity) + "\nbank: " + AppRun.bank.log().takeLast(12).joinToString("\n"), e)
    }

    /** Picks the option [text] on the chooser sheet on screen. */
    internal fun pick(activity: Activity, text: String) {
        debugWait(activity) { AppRun.fragments(activity).any { it is DialogFragment } }
        val sheet = AppRun.fragments(activity).last { it is DialogFragment }.requireView()
        val list = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        var option: View? = null
        // The user scrolls the list to the option.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            AppRun.idle()
            option = findText(list, text) ?: continue
            break
        }
        checkNotNull(option) { "no option $text" }
        click(activity, option, 0)
    }

    internal fun findText(view: View, text: String): View? {
        if (view is android.widget.TextView && view.text.toString() == text) return (view.parent as? View)?.takeIf { it.hasOnClickListeners() } ?: view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Lets the clock run (the waiting screens poll the bank on timers) until [done] holds. */
    internal fun waitWhileTimePasses(activity: Activity, seconds: Long = 30, done: () -> Boolean) = debugWait(activity, seconds * 1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        done()
    }

    internal fun newPhone() = "38067" + (1_000_000 + (Math.random() * 8_999_999).toInt())

    private fun assertShown(activity: Activity, fragment: String) =
        assertTrue(AppRun.describe(activity), shown(activity, fragment))

    internal fun click(activity: Activity, id: Int) = click(activity, activity.findViewById<View>(id), id)

    /** Taps [id] on the bottom sheet or dialog on screen. */
    internal fun tapSheet(activity: Activity, id: Int) =
        click(activity, AppRun.fragments(activity).last { it is DialogFragment }.requireView().findViewById(id), id)

    internal fun click(activity: Activity, view: View?, id: Int) {
        checkNotNull(view) { "no view ${activity.resources.getResourceEntryName(id)}:\n" + AppRun.describe(activity) }
        // The user reads the screen a moment before tapping (the app drops taps closer than a second apart).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        AppRun.idle()
    }

    internal fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        AppRun.idle()
    }
}
