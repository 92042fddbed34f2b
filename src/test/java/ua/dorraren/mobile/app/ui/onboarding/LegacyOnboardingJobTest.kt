package ua.dorraren.mobile.app.ui.onboarding

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import app.network.api.OnboardingApi
import bank.OnboardingNgRoutes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.data.network.model.OnBoardingInitiateRequest
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun

/**
 * J32: the legacy "order a card" onboarding. No code of the app starts it: it is opened as a plain intent would open
 * it, with the bank's answer for a process the bank started for a new phone.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyOnboardingJobTest {
    @Test
    fun j32_theLegacyOnboardingOrdersTheOfferedCard() {
        MainScreenRun.signIn()
        val phone = "38063" + (1_000_000 + (Math.random() * 8_999_999).toInt())
        val started = runBlocking {
            AppRun.component.createHolder().createApi(OnboardingApi::class.java)
                .initiateOnboarding(OnBoardingInitiateRequest(OnBoardingInitiateRequest.Meta(login = phone)))
        }
        val activity = AppRun.open(Intent(AppRun.app(), OnboardingActivity::class.java).putExtra(StringDecoder.decode(32609), started))

        // The process's stage opens the card offer; ordering the card completes the first questionnaire with its product.
        until(activity, "OnBoardingWelcomeOrderCardFragment")
        assertTrue(AppRun.describe(activity), "Debit card in hryvnia" in AppRun.texts(activity.window.decorView))
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        val process = OnboardingNgRoutes.of(AppRun.bank).processOf(phone)
        until(activity, "OnBoardingSuccessDataReceivedFragment")
        assertEquals("CUSTOMER_IDENTIFICATION", process.stage)

        // The identification screen's next reports the customer's data received; the second questionnaire follows.
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingIncomeSourceFragment")
        pick(activity, "Main activity")
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingIncomeAverageFragment")
        // Back on the income sources, the screen takes its kept list again.
        activity.onBackPressed()
        until(activity, "OnBoardingIncomeSourceFragment")
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingIncomeAverageFragment")
        pick(activity, "Before5000")
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingSpendAverageInBankFragment")
        pick(activity, "Before400k")
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingEmployeeTypesFragment")
        pick(activity, "Student")
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingEmployeeSelfTypesFragment")
        AppRun.tap(activity.findViewById<View>(R.id.notaryLinearLayout))
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingFOPWorkingPlaceFragment")
        activity.findViewById<EditText>(R.id.editTextWorkPlaceName).setText("Kyiv city clinic")
        pick(activity, "Worker")
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        // The conditions: all four agreed, then the technical terms.
        until(activity, "OnBoardingConditionAgreementFragmentV2")
        for (box in listOf(R.id.checkBoxPublicPerson, R.id.checkBoxNoForeignCompany, R.id.checkBoxIsResident, R.id.checkBoxAgree)) {
            AppRun.tap(activity.findViewById<View>(box))
        }
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingConditionAgreementTechFragment")
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        AppRun.waitUntil { process.stage == "PLASTIC_DELIVERY" }
        assertEquals("STUDENT", process.questionary2.get("profession").asString)
        assertEquals("BEFORE5000", process.questionary2.get("monthlyIncomeVolume").asString)
        assertEquals("Kyiv city clinic", process.questionary2.get("workPlace").asString)

        // Plastic delivery: the city found by name, an Ukrposhta office found in the bank's list of that city (its
        // map opens and closes), then the confirmation sends the choice.
        until(activity, "OnBoardingDeliveryCityFragment")
        activity.findViewById<EditText>(R.id.editTextCityName).setText("Kyi")
        AppRun.waitUntil { "Kyiv" in AppRun.texts(activity.window.decorView) }
        pick(activity, "Kyiv")
        until(activity, "OnBoardingDeliveryDeliverManFragment")
        pick(activity, "DELIVERY_TO_UKRPOSHTA_POST_OFFICE")
        until(activity, "OnBoardingDeliveryDeliverOfficesFragment")
        activity.findViewById<EditText>(R.id.editTextOfficeName).setText("Ukr")
        AppRun.waitUntil { "Ukrposhta office No 1" in AppRun.texts(activity.window.decorView) }
        AppRun.tap(activity.findViewById<View>(R.id.buttonSeeOnMap))
        until(activity, "OnBoardingDeliveryMapFragment")
        activity.onBackPressed()
        until(activity, "OnBoardingDeliveryDeliverOfficesFragment")
        pick(activity, "Ukrposhta office No 1")
        until(activity, "OnBoardingDeliveryConfirmFragment")
        assertTrue(AppRun.describe(activity), "Ukrposhta office No 1\nKhreshchatyk, 3" in AppRun.texts(activity.window.decorView))
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        AppRun.waitUntil { process.stage == "SIGNING_APPLICATION" }
        assertEquals("DELIVERY_TO_UKRPOSHTA_POST_OFFICE", process.delivery.getAsJsonObject("deliveryDetails").get("type").asString)
        assertEquals("Khreshchatyk, 3", process.delivery.getAsJsonObject("addressDetails").get("street").asString)

        // Signing: the customer's data with the bank's certificate, opened in the PDF screen.
        until(activity, "OnBoardingSigningAppCustDataFragment")
        assertTrue(AppRun.describe(activity), phone in AppRun.texts(activity.window.decorView))
        AppRun.tap(activity.findViewById<View>(R.id.liCustDovidkaFGVFO))
        until(activity, "OnBoardingPdfViewerCommonFragment")
        activity.onBackPressed()
        until(activity, "OnBoardingSigningAppCustDataFragment")

        // Not signing: the reason typed is kept, trimmed; back from its screens the signing goes on.
        AppRun.tap(activity.findViewById<View>(R.id.buttonNoSign))
        until(activity, "OnBoardingSigningAppCustDataDeclineFragment")
        activity.findViewById<EditText>(R.id.editTextReason).setText("  Changed my mind ")
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingSigningAppCustDataDeclineSucessSentFragment")
        assertEquals("Changed my mind", (activity as OnboardingActivity).viewModel.declineReason)
        activity.onBackPressed()
        activity.onBackPressed()
        until(activity, "OnBoardingSigningAppCustDataFragment")

        // The customer's e-mail, the card's secret word and the handwritten signature.
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingSigningCustEMailFragment")
        activity.findViewById<EditText>(R.id.editTextCustEmail).setText("olena@example.com")
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingSigningCustSecretWordFragment")
        activity.findViewById<EditText>(R.id.editTextCustSecretWord).setText("Murchyk")
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingSigningAppCustSignFragment")
        val pad = activity.findViewById<View>(R.id.signaturePad)
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 120f)
            .forEach { (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, x / 2 + 5, 0)) }
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))

        // No agreement received: its download asks the bank for the contract package's link, then stops where the
        // downloader's database class is looked up under a hidden name (decode(8089), decode(8090)).
        until(activity, "OnBoardingAgreementReceiveQuestionFragment")
        AppRun.tap(activity.findViewById<View>(R.id.agreementNoReceived))
        until(activity, "OnBoardingAgreementReceiveCheckFragment")
        val host = Thread.getDefaultUncaughtExceptionHandler()
        var stop: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stop = e }
        AppRun.tap(activity.findViewById<View>(R.id.agreementNoReceived))
        AppRun.waitUntil { stop != null }
        Thread.setDefaultUncaughtExceptionHandler(host)
        assertTrue(AppRun.bank.log().any { it.startsWith("GET ") && it.endsWith("/resource/CUSTOMER_CONTRACT_PKG/url -> 200") })
        assertTrue(stop!!.stackTrace.any { it.className.endsWith("AgreementFileDownloadHandler") })

        // The card is prepared; going on completes the signing with the bank, which then waits for the user's password.
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingSigningAppPrepareCardFragment")
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        until(activity, "OnBoardingSuccessCommonFragment")
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        AppRun.waitUntil { process.stage == "USER_CREATION" }
        assertEquals("olena@example.com" to "Murchyk", process.email to process.secretWord)
        assertTrue(process.signature.isNotEmpty())

        // Here user creation v1 stops: the password field takes only characters hidden behind the decoder
        // (decode(5610)) and its Latin-only rule is a hidden pattern (decode(29412)), so "next" stays off.
        until(activity, "UserCreationEnterPassword2Fragment")
        activity.findViewById<EditText>(R.id.editTextPass).setText("Olena2024!")
        AppRun.idle()
        assertFalse(activity.findViewById<View>(R.id.buttonNext).isEnabled)
    }

    /** Waits for [fragment] to show. */
    private fun until(activity: android.app.Activity, fragment: String) = try {
        AppRun.waitUntil { AppRun.shown(activity, fragment) }
    } catch (e: IllegalStateException) {
        throw AssertionError("no $fragment in " + AppRun.describe(activity), e)
    }

    /** Taps the answer showing [text]: the row that takes the tap, or the check box itself. */
    private fun pick(activity: android.app.Activity, text: String) {
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view: View = find(activity.window.decorView) ?: error("no answer $text in " + AppRun.describe(activity))
        while (!view.hasOnClickListeners() && view !is CompoundButton) view = view.parent as View
        AppRun.tap(view)
    }
}
