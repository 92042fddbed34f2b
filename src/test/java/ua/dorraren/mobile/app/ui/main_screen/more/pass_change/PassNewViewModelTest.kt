package ua.dorraren.mobile.app.ui.main_screen.more.pass_change

import app.auth3.AuthRepository
import app.crypto.HybridEncryptor
import app.dialog.MessageDialogs
import app.network.api.AuthRegistrationApi
import app.password.change.*
import app.password.change.PasswordRuleError.*
import app.products.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** J12: the new-password rules, on the entry step and on the re-entry step as the entry step hands it on. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PassNewViewModelTest {

    /** The rules the screen shows (less the Latin-only one, whose pattern is hidden text) that [password] fails. */
    private fun PassNewViewModel.failing(password: String, args: SuccessScreenArgs): List<PasswordRuleError> {
        checkPasswordRules(password, args)
        return listOf(PASS_LENGTH, PASS_ONE_UPPER_LETTER, PASS_ONE_DIGIT, PASS_ONE_SPEC_CHAR, PASSWORDS_THE_SAME)
            .filter { passwordRules.value!![it] == false }
    }

    @Test
    fun theEntryStepChecksEachRuleAndTheReEntryStepOnlyTheMatch() {
        AppRun.app()
        val c = AppRun.component
        val settings = c.settingsProvider.get()
        val prefs = c.preferencesProvider.get()
        val vm = PassNewViewModel(ProviderHolder(TokenHolder(c.createHolder().createApi(AuthRegistrationApi::class.java))),
            AuthRepository(prefs, settings, HybridEncryptor, c.sessionManagerProvider.get()), settings,
            ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), settings, prefs))
        // The entry step, as the identification step opens it for a registration.
        val entry = SuccessScreenArgs.fromBundle(SuccessScreenArgs(heading = "secret", footer = "challenge-1",
            flowType = PasswordEntryStep.PASS_ENTER, passFlow = PasswordFlow.REGISTRATION).toBundle())
        assertEquals(listOf(PASS_LENGTH, PASS_ONE_UPPER_LETTER, PASS_ONE_DIGIT, PASS_ONE_SPEC_CHAR), vm.failing("abc", entry))
        assertEquals(listOf(PASS_ONE_SPEC_CHAR), vm.failing("Abcdef12", entry))
        val good = "Abcdef1!"
        assertEquals(listOf<PasswordRuleError>(), vm.failing(good + "x".repeat(23), entry))
        assertEquals(listOf(PASS_LENGTH), vm.failing(good + "x".repeat(24), entry))

        // "next" hands the typed password on to the re-entry step in its arguments (ViewClickDispatcher), which the
        // re-entry screen reads back from its bundle: there only the match with the first entry can fail.
        val reEntry = SuccessScreenArgs.fromBundle(SuccessScreenArgs(heading = entry.heading, body = good,
            footer = entry.footer, flowType = PasswordEntryStep.PASS_REENTER, passFlow = entry.passFlow).toBundle())
        assertEquals(PasswordFlow.REGISTRATION to "challenge-1", reEntry.passFlow to reEntry.footer)
        assertEquals(listOf(PASSWORDS_THE_SAME), vm.failing("abc", reEntry))
        assertEquals(listOf<PasswordRuleError>(), vm.failing(good, reEntry))
    }
}
