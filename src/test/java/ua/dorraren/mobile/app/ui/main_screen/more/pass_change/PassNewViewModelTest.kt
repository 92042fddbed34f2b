package ua.dorraren.mobile.app.ui.main_screen.more.pass_change

import app.auth3.AuthRepository
import app.crypto.HybridEncryptor
import app.dialog.MessageDialogs
import app.network.api.AuthRegistrationApi
import app.password.change.PasswordEntryStep
import app.password.change.PasswordFlow
import app.password.change.PasswordRuleError
import app.password.change.PasswordRuleError.PASSWORDS_THE_SAME
import app.password.change.PasswordRuleError.PASS_LATIN_ONLY
import app.password.change.PasswordRuleError.PASS_LENGTH
import app.password.change.PasswordRuleError.PASS_ONE_DIGIT
import app.password.change.PasswordRuleError.PASS_ONE_SPEC_CHAR
import app.password.change.PasswordRuleError.PASS_ONE_UPPER_LETTER
import app.products.ProviderHolder
import app.products.TokenHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** J12: the new-password rules, on the entry step and on the re-entry step as the entry step hands it on. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PassNewViewModelTest {

    private fun viewModel(): PassNewViewModel {
        val c = AppRun.component
        val settings = c.settingsProvider.get()
        val prefs = c.preferencesProvider.get()
        return PassNewViewModel(
            ProviderHolder(TokenHolder(c.createHolder().createApi(AuthRegistrationApi::class.java))),
            AuthRepository(prefs, settings, HybridEncryptor, c.sessionManagerProvider.get()),
            settings,
            ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), settings, prefs),
        )
    }

    /** The rules the screen shows, less the Latin-only one (its pattern is hidden text). */
    private fun rules(vm: PassNewViewModel, password: String, args: SuccessScreenArgs): Map<PasswordRuleError, Boolean> {
        vm.checkPasswordRules(password, args)
        return vm.passwordRules.value!!.filterKeys { it != PASS_LATIN_ONLY }
    }

    private fun met(vararg rules: PasswordRuleError) =
        listOf(PASS_LENGTH, PASS_ONE_UPPER_LETTER, PASS_ONE_DIGIT, PASS_ONE_SPEC_CHAR, PASSWORDS_THE_SAME).associateWith { it in rules }

    @Test
    fun theEntryStepChecksEachRuleAndTheReEntryStepOnlyTheMatch() {
        AppRun.app()
        // The entry step, as the identification step opens it for a registration.
        val entry = SuccessScreenArgs.fromBundle(SuccessScreenArgs(heading = "secret", footer = "challenge-1",
            flowType = PasswordEntryStep.PASS_ENTER, passFlow = PasswordFlow.REGISTRATION).toBundle())
        val vm = viewModel()
        assertEquals(met(), vm.passwordRules.value!!.filterKeys { it != PASS_LATIN_ONLY })

        assertEquals(met(PASSWORDS_THE_SAME), rules(vm, "abc", entry))
        assertEquals(met(PASS_LENGTH, PASSWORDS_THE_SAME), rules(vm, "abcdef", entry))
        assertEquals(met(PASS_LENGTH, PASS_ONE_UPPER_LETTER, PASS_ONE_DIGIT, PASSWORDS_THE_SAME), rules(vm, "Abcdef12", entry))
        val good = "Abcdef1!"
        assertEquals(met(PASS_LENGTH, PASS_ONE_UPPER_LETTER, PASS_ONE_DIGIT, PASS_ONE_SPEC_CHAR, PASSWORDS_THE_SAME), rules(vm, good, entry))
        assertEquals(false, rules(vm, good + "x".repeat(24), entry)[PASS_LENGTH])
        assertEquals(true, rules(vm, good + "x".repeat(23), entry)[PASS_LENGTH])

        // "next" hands the typed password on to the re-entry step in its arguments (ViewClickDispatcher), which the
        // re-entry screen reads back from its bundle: there only the match with the first entry can fail.
        val reEntry = SuccessScreenArgs.fromBundle(SuccessScreenArgs(heading = entry.heading, body = good,
            footer = entry.footer, flowType = PasswordEntryStep.PASS_REENTER, passFlow = entry.passFlow).toBundle())
        assertEquals(PasswordFlow.REGISTRATION, reEntry.passFlow)
        assertEquals("challenge-1", reEntry.footer)
        assertEquals(met(PASS_LENGTH, PASS_ONE_UPPER_LETTER, PASS_ONE_DIGIT, PASS_ONE_SPEC_CHAR), rules(vm, "Abcdef1?", reEntry))
        assertEquals(met(PASS_LENGTH, PASS_ONE_UPPER_LETTER, PASS_ONE_DIGIT, PASS_ONE_SPEC_CHAR, PASSWORDS_THE_SAME), rules(vm, good, reEntry))
    }
}
