/*
 * Drives MiviRixViewModel through one deposit opening. It loads the offers for a currency and
 * filters them, then checks the form's per-field results after each amount or account change.
 * Finally it starts an opening at the bank and sends wrong SMS codes until no attempts are left.
 * The test and the view model share one DepositOfferForm instance, so form.results is read
 * straight after each onFieldChanged call. The calls must run in order: sign in before the view
 * model is built, load offers before filtering, set the form before changing fields, and set
 * processId before verifyOTP.
 */
package ua.dorraren.mobile.app.ui.deposit_open.viewmodels

import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import androidx.fragment.app.Fragment
import app.deposit.validation.DepositOfferForm
import app.deposit.validation.DepositOfferForm.DepositField.*
import app.deposit.validation.DepositValidators
import app.dialog.MessageDialogs
import app.model.card_fields.FieldValue
import app.util.loadstate.InputField.*
import app.util.loadstate.LoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.product.Balance
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.DepositRun

/** J57: the offers of one currency, the form's amount rules on each change, wrong SMS codes until the bank declines. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MiviRixViewModelTest {
    @Test
    fun offersFormRulesAndWrongCodesAlongTheOpening() {
        // The view model's repository and delegate are built from AppRun.component, so the
        // signed-in session must exist first.
        MainScreenRun.signIn()
        val delegate = MainScreenRun.delegate()
        val vm = MiviRixViewModel(DepositRun.repository(), DepositValidators(), MessageDialogs,
            AppRun.component.storageProvider.get(), AppRun.component.remoteProvider.get(), delegate)

        vm.loadDepositOffers(CurrencyType.USD)
        // Loading is asynchronous, so reading offersByCurrency before it posts would give null.
        AppRun.waitUntil { vm.offersByCurrency.value != null }
        assertEquals(listOf("dep-usd"), vm.offersByCurrency.value!!.map { it.productId })
        // The single() that follows throws unless this filter leaves exactly one offer.
        vm.filterOffers(CurrencyType.UAH)
        val offer = vm.offersByCurrency.value!!.single()

        // Below the offer's minimum; no source account yet; the inactive switch left out.
        val form = DepositOfferForm(emptyMap(), TextField(), GenericField(), BooleanField(isActive = false), GenericField(),
            offer.offerDetails!!.amountInfo)
        // The form is set before any change so that onFieldChanged validates this instance, and
        // its results can then be read from the same object.
        vm.offerForm.value = form
        // Results are compared by equality, so each expected failure is this one value.
        val failed = LoadState.Failed(0)
        vm.onFieldChanged(AMOUNT, "50")
        // The keys are compared as a list, so the order in which the form records results also
        // matters.
        assertEquals(listOf(AMOUNT, DEFAULT_RATE_TYPE, PRODUCT_TARGET), form.results.keys.toList())
        assertEquals(failed, form.results[AMOUNT])
        // Loading marks a field still waiting for input (no account chosen yet), as the blank
        // amount shows further on.
        assertEquals(LoadState.Loading, form.results[PRODUCT_TARGET])
        // In range, but over the chosen account's balance; then exactly it, with a decimal comma.
        vm.onFieldChanged(PRODUCT_TARGET, Product(hashId = "src", _balance = Balance(amount = 150_000)))
        vm.onFieldChanged(AMOUNT, "1500.01")
        assertEquals(listOf(LoadState.Idle, failed), listOf(form.results[AMOUNT], form.results[PRODUCT_TARGET]))
        // The comma is read as a decimal separator, so "1500,00" equals the balance exactly and no
        // field fails or waits.
        vm.onFieldChanged(AMOUNT, "1500,00")
        assertTrue(form.allSkipped())
        // Above the maximum fails; a blank amount is incomplete.
        vm.onFieldChanged(AMOUNT, "1000000.01")
        assertEquals(failed, form.results[AMOUNT])
        // An amount of only whitespace counts as blank, not as a failed number.
        vm.onFieldChanged(AMOUNT, " ")
        assertEquals(LoadState.Loading, form.results[AMOUNT])

        // The user opens that offer; the bank sends the SMS code.
        vm.processId = runBlocking { DepositRun.start(150_000, offer.productId!!, offer.offerDetails!!.defaultRateType!!.id!!) }
        // Whichever code the bank sent, this picks a different one, so every attempt is wrong.
        val wrong = if (AppRun.smsCode() == "000000") "111111" else "000000"
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so its resources and host are ready when
        // verifyOTP uses it.
        AppRun.host().supportFragmentManager.beginTransaction().add(fragment, "otp").commitNow()

        vm.verifyOTP(wrong, fragment)
        AppRun.waitUntil { vm.fieldValueLiveData.value != null }
        val first = vm.fieldValueLiveData.value as FieldValue.CardField
        // After one wrong code the message ends with "2" attempts left, so three wrong codes use
        // them all.
        assertTrue(first.text!!.endsWith(fragment.getString(R.string.input_otp_step_otp_error_number_attempts, "2")))

        // The third wrong code: no attempts left, the bank declines the opening.
        vm.verifyOTP(wrong, fragment)
        // Waiting for a value other than the first keeps the second and third answers from being
        // confused.
        AppRun.waitUntil { vm.fieldValueLiveData.value != first }
        vm.verifyOTP(wrong, fragment)
        // A NamedField value marks the declined opening, and the loader must be hidden once it
        // arrives.
        AppRun.waitUntil { vm.fieldValueLiveData.value is FieldValue.NamedField }
        assertFalse(delegate.loaderLiveData.value!!.showing)
    }
}
