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
 * a process that ran out of its time at the bank must be restarted, and one the bank declines after checking the
 * documents shared from Diia is sent to a branch; the toolbar's support dials the contact centre.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingNgDeadEndsTest {

    private val steps = OnboardingNgJobsTest()
    private val onboarding get() = OnboardingNgRoutes.of(AppRun.bank)

    @Test
    fun j31_anExpiredProcessRestartsAndADeclinedOneGoesToABranch() {
        // The offer waits too long: the bank's time for the process runs out, and taking the card asks for a restart.
        val phone = steps.newPhone()
        val offer = steps.startOnboarding(phone)
        steps.tapSheet(offer, R.id.buttonCancel)
        onboarding.expire(onboarding.processOf(phone).id)
        steps.click(offer, R.id.buttonOk)
        steps.debugWait(offer) { shown(offer, "OnboardingNGNeedRestartFragment") }
        // Support: the user allows the calls the app asks for (the app and the dialler name them under two hidden ids),
        // taps again and the contact centre's number is dialled.
        steps.click(offer, R.id.tvSupport)
        allow(offer)
        allow(offer)
        steps.click(offer, R.id.tvSupport)
        val call = shadowOf(offer).nextStartedActivity
        assertEquals(StringDecoder.decode(18742), call.action)
        assertEquals(StringDecoder.decode(18741) + StringDecoder.decode(7148), call.dataString)
        // Restart goes back to registration.
        steps.click(offer, R.id.buttonRestart)
        assertEquals(RegistryActivity::class.java.name, shadowOf(offer).nextStartedActivity.component!!.className)

        // Starting again starts a new process. The documents shared from Diia are of someone under 18, whom the bank
        // does not serve: it declines the process, and the waiting screen sends the user to a branch, whose button
        // opens the branches.
        val again = AppRun.open(steps.restart)
        steps.debugWait(again) { shown(again, "OnboardingNGBenefitsFragment") }
        steps.click(again, R.id.buttonOk)
        steps.debugWait(again) { shown(again, "OnboardingNGCardInstructionFragment") }
        steps.click(again, R.id.btnGoToDiia)
        steps.debugWait(again) { shown(again, "OnboardingNGWaitingDiiaFragment") }
        onboarding.shareDiia(onboarding.processOf(phone).id, "Taras Petrenko", "4012345678", "2012-05-01")
        AppRun.leaveAndReturn(again)
        steps.waitWhileTimePasses(again) { shown(again, "OnboardingNGConnectToBranchFragment") }
        steps.click(again, R.id.buttonGoToBranches)
        steps.debugWait(again) { shown(again, "BranchesFragment") }
    }

    /** The user allows the permissions the app asked for last, in the system's dialogs the app started. */
    private fun allow(activity: Activity) {
        val asked = shadowOf(activity).lastRequestedPermission
        while (shadowOf(activity).nextStartedActivity != null) continue
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        AppRun.idle()
    }
}
