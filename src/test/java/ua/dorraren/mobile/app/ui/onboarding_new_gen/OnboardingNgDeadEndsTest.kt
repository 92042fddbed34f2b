/*
 * Drives the new onboarding's two dead ends through its real screens, using OnboardingNgJobsTest
 * as a set of steps. The first half lets the bank expire a started process, then checks the
 * restart screen, its support call and the way back to registration. The second half starts again,
 * moves the bank's process past identification by hand, fills in the questionnaire and the
 * address, and declines on the conditions screen. The bank's process object is read directly to
 * check its strategy, and pickPlace picks a city or a street through the search list.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen

import android.app.Activity
import bank.OnboardingNgRoutes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppRun.shown
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

/**
 * J31: the onboarding's dead ends through the real screens, from the launcher (the steps of OnboardingNgJobsTest):
 * a process that ran out of its time at the bank must be restarted, and one the user declines on the conditions
 * screen is declined at the bank and sent to a branch; the toolbar's support dials the contact centre.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingNgDeadEndsTest {

    /**
     * An instance is kept only to call its step helpers.
     */
    private val steps = OnboardingNgJobsTest()
    /**
     * A getter, so each use reads the routes of the current AppRun.bank.
     */
    private val onboarding get() = OnboardingNgRoutes.of(AppRun.bank)

    @Test
    fun j31_anExpiredProcessRestartsAndADeclinedOneGoesToABranch() {
        // The offer waits too long: the bank's time for the process runs out, and taking the card asks for a restart.
        val phone = steps.newPhone()
        val offer = steps.startOnboarding(phone)
        // Dismissing the offer's sheet with cancel leaves the process waiting while the bank
        // expires it.
        steps.tapSheet(offer, R.id.buttonCancel)
        onboarding.expire(onboarding.processOf(phone).id)
        // Taking the card now meets the expired process, so the restart screen shows.
        steps.click(offer, R.id.buttonOk)
        steps.debugWait(offer) { shown(offer, "OnboardingNGNeedRestartFragment") }
        // Support: the user allows the calls the app asks for (the app and the dialler name them under two hidden ids),
        // taps again and the contact centre's number is dialled.
        steps.click(offer, R.id.tvSupport)
        // Two permission prompts are allowed in turn; the second support tap then starts the call.
        AppRun.allow(offer)
        AppRun.allow(offer)
        steps.click(offer, R.id.tvSupport)
        val call = shadowOf(offer).nextStartedActivity
        // The call's action and number are both compared with decoded strings; the number is two
        // decoded parts joined.
        assertEquals(StringDecoder.decode(18742), call.action)
        assertEquals(StringDecoder.decode(18741) + StringDecoder.decode(7148), call.dataString)
        // Restart goes back to registration.
        steps.click(offer, R.id.buttonRestart)
        // Restart launches RegistryActivity, checked by the class name of the started intent.
        assertEquals(RegistryActivity::class.java.name, shadowOf(offer).nextStartedActivity.component!!.className)

        // Starting again starts a new process; the user identifies through Diia (the selfie stops at the face check, see
        // OnboardingNgJobsTest, and the bank records it as passed), fills in the questionnaire and the address, and
        // answers "No" on the conditions screen: once sure, the bank declines the process and the branch screen shows,
        // whose button opens the branches.
        val again = AppRun.open(steps.restart)
        steps.debugWait(again) { shown(again, "OnboardingNGBenefitsFragment") }
        steps.click(again, R.id.buttonOk)
        steps.debugWait(again) { shown(again, "OnboardingNGCardInstructionFragment") }
        val process = onboarding.processOf(phone)
        onboarding.shareDiia(process.id, "Taras Petrenko", "4012345678", "1992-05-01")
        // Setting stage and strategy by hand moves the bank's process past identification, so the
        // next opening goes to the questionnaire.
        process.stage = "QUESTIONARY2"; process.strategy = "GO_TO_STAGE"
        val form = AppRun.open(steps.restart)
        steps.debugWait(form) { shown(form, "OnboardingNGNextStageFragment") }
        steps.click(form, R.id.btnNextStage)
        steps.debugWait(form) { shown(form, "OnboardingNGQues2Fragment") }
        steps.click(form, R.id.optionIncome); steps.pick(form, "Student")
        steps.click(form, R.id.optionWorkType); steps.pick(form, "Before5000")
        steps.type(form, R.id.editTextCustEmail, "taras@example.com")
        steps.click(form, R.id.buttonNext)
        steps.debugWait(form) { shown(form, "OnboardingNGChoiceAddressFragment") }
        pickPlace(form, R.id.optionCity, "OnboardingNGChoiceListCityFragment", "Kyiv")
        pickPlace(form, R.id.optionStreet, "OnboardingNGChoiceListStreetFragment", "Khreshchatyk")
        steps.type(form, R.id.editTextHouse, "1")
        steps.click(form, R.id.buttonNext)
        steps.debugWait(form) { shown(form, "OnboardingNGQues2ConditionsFragment") }
        steps.click(form, R.id.buttonConditionsNo)
        steps.tapSheet(form, R.id.buttonOk)
        steps.debugWait(form) { shown(form, "OnboardingNGConnectToBranchFragment") }
        // The bank's process now carries the DECLINED strategy.
        assertEquals("DECLINED", process.strategy)
        steps.click(form, R.id.buttonGoToBranches)
        steps.debugWait(form) { shown(form, "BranchesFragment") }
    }

    /** Opens the chooser [option], types the start of [name] and picks it from the bank's answers. */
    private fun pickPlace(activity: Activity, option: Int, list: String, name: String) {
        steps.click(activity, option)
        steps.debugWait(activity) { shown(activity, list) }
        // Only the first two letters are typed, so Kyiv is searched as Ky and Khreshchatyk as Kh.
        steps.type(activity, R.id.editTextSearch, name.take(2))
        // The wait lets time pass until a view showing the whole name appears among the bank's
        // answers.
        steps.waitWhileTimePasses(activity, 10) { steps.findText(activity.window.decorView, name) != null }
        steps.click(activity, steps.findText(activity.window.decorView, name), 0)
        steps.debugWait(activity) { shown(activity, "OnboardingNGChoiceAddressFragment") }
    }
}
