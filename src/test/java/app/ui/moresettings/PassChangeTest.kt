/*
 * Runs a password change against the bank object AppRun holds. The current password confirms the
 * bank's challenge, the new password's rules are checked on the entry and re-entry steps, and the
 * finished change must leave the new password in the bank's customer record. The network steps run
 * on view-model scopes, so the test polls with AppRun.waitUntil rather than joining them.
 */
package app.ui.moresettings

import androidx.lifecycle.viewModelScope
import app.network.api.*
import app.auth3.AuthRepository
import app.auth.repository.FlowStateHolder
import bank.RegistrationLoginRoutes
import pritero.checkPassCoroutine
import ua.dorraren.mobile.app.data.network.model.ChallengeResultType
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoViewModel
import app.biometric.BiometricAuthHelper
import app.crypto.HybridEncryptor
import app.password.change.*
import app.password.change.PasswordRuleError.*
import app.products.*
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.annotation.*
import org.robolectric.annotation.experimental.*
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.*

/**
 * J61 and J12, what the screens can't reach (MoreSettingsJobsTest walks the change up to the new-password screen,
 * whose fields keep only characters of a hidden set): the new password's rules, checked on its entry and re-entry
 * steps, and the new password replacing the old one at the bank.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PassChangeTest {

    /** The rules the screen shows (less the Latin-only one, whose pattern is hidden text) that [password] fails. */
    private fun PassNewViewModel.failing(password: String, args: SuccessScreenArgs): List<PasswordRuleError> {
        // Fills passwordRules for this password and step; the filter keeps, in the list's order,
        // the rules mapped to false, so a rule missing from the map never counts as failing.
        checkPasswordRules(password, args)
        return listOf(PASS_LENGTH, PASS_ONE_UPPER_LETTER, PASS_ONE_DIGIT, PASS_ONE_SPEC_CHAR, PASSWORDS_THE_SAME)
            .filter { passwordRules.value!![it] == false }
    }

    @Test
    fun theNewPasswordsRulesThenTheBankKeepsIt() {
        val c = AppRun.component
        // The user, signed in on login's screen on the device with its keys.
        MainScreenRun.openMain("device-1", "user-1")
        val settings = c.settingsProvider.get()
        val delegate = MainScreenRun.delegate()
        val auth = AuthRepository(c.preferencesProvider.get(), settings, HybridEncryptor, c.sessionManagerProvider.get())
        val holder = ProviderHolder(TokenHolder(MainScreenRun.api(AuthRegistrationApi::class.java)))
        // The bank's challenge, confirmed with the current password (as the confirmation sheet does on the screens).
        val challenge = runBlocking { MainScreenRun.api(AuthRegistrationApi::class.java).initPasswordChange() }.challengeId!!
        val check = PriteRoViewModel(delegate, auth, FlowStateHolder(ApiFactory.createService(LoginApi::class.java), settings),
            holder, BiometricAuthHelper)
        check.viewModelScope.launch { checkPassCoroutine(check, challenge, false, "Secret1!", AppRun.app()) }
        // Any non-null result ends the wait, so the next line must check that it was SUCCESS.
        AppRun.waitUntil { check.resultLiveData.value != null }
        assertEquals(ChallengeResultType.SUCCESS, check.resultLiveData.value!!.peekContent())

        // The new password's entry step, as the confirmation opens it.
        val entry = SuccessScreenArgs(footer = challenge, flowType = PasswordEntryStep.PASS_ENTER, passFlow = PasswordFlow.PASS_CHANGE)
        // One view model serves both steps; the arguments given to failing alone choose the rules.
        val pass = PassNewViewModel(holder, auth, settings, delegate)
        // "abc" is short and has no capital, digit or special character, so four rules fail;
        // "Abcdef12" misses only the special character.
        assertEquals(listOf(PASS_LENGTH, PASS_ONE_UPPER_LETTER, PASS_ONE_DIGIT, PASS_ONE_SPEC_CHAR), pass.failing("abc", entry))
        assertEquals(listOf(PASS_ONE_SPEC_CHAR), pass.failing("Abcdef12", entry))
        val good = "Abcdef1!"
        // The 8-character good password padded to 31 characters passes; at 32 only the length rule
        // fails, so the upper limit sits between them.
        assertEquals(listOf<PasswordRuleError>(), pass.failing(good + "x".repeat(23), entry))
        assertEquals(listOf(PASS_LENGTH), pass.failing(good + "x".repeat(24), entry))
        // "next" hands the typed password on to the re-entry step in its arguments (ViewClickDispatcher), which the
        // re-entry screen reads back from its bundle: there only the match with the first entry can fail.
        val reEntry = SuccessScreenArgs.fromBundle(SuccessScreenArgs(heading = entry.heading, body = good,
            footer = entry.footer, flowType = PasswordEntryStep.PASS_REENTER, passFlow = entry.passFlow).toBundle())
        // On re-entry only the match with body, the first entry, is reported, so "abc" fails just
        // that and the first entry passes.
        assertEquals(listOf(PASSWORDS_THE_SAME), pass.failing("abc", reEntry))
        assertEquals(listOf<PasswordRuleError>(), pass.failing(good, reEntry))

        // The new one goes to the bank encrypted; the bank reads it, and it replaces the old.
        pass.changeOrCreatePasswordComplete(entry.footer!!, PasswordFlow.PASS_CHANGE, null, good, false)
        AppRun.waitUntil { pass.changeResult.value != null }
        // getValue throws for an absent customer key, so a missing record also fails the test.
        assertEquals(good, RegistrationLoginRoutes.of(AppRun.bank).customers.getValue("380501234567").password)
    }
}
