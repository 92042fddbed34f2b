package ua.dorraren.mobile.app.ui.payment_flow.enter_other_card

import app.dialog.MessageDialogs
import app.di.AppComponent
import app.products.SessionHolder
import app.util.loadstate.LoadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.CardFormState.CardField

/** J49 (another card's data) and J53 (the CVV2 challenge): the card form's set-up and its field checks. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EnterOtherCardViewModelTest {

    private fun viewModel(): EnterOtherCardViewModel {
        val c = AppRun.component
        val delegate = ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), c.settingsProvider.get(), c.preferencesProvider.get())
        return EnterOtherCardViewModel(CardFieldValidators(), delegate, SessionHolder(AppComponent.resolveTokenProvider(c)))
    }

    @Test
    fun theCvvChallengeShowsTheCardAndAsksOnlyTheCvvWhileAnotherCardAsksOnlyItsNumber() {
        // What the checkout hands the CVV2 screen for a card of known expiry, through the navigation bundle.
        val sent = EnterOtherCardFragment.Arguments(
            cardNumber = "4111********1111", expiryDate = "05/27", side = PaymentSide.TARGET,
            isVerifyCvv = true, isReadOnly = true, isFabVisible = true,
        )
        val args = EnterOtherCardFragment.Arguments.fromBundle(sent.toBundle())
        assertEquals(sent, args)

        val vm = viewModel()
        vm.initFormState(args)
        val form = vm.formState.value!!
        assertEquals("4111********1111", form.numberField.value)
        assertTrue(form.numberField.locked)
        assertEquals("05/27", form.expDateField.value)
        assertTrue(form.expDateField.locked && form.expDateField.isActive)
        assertNull(form.cvvField.value)
        assertTrue(form.cvvField.isActive && !form.cvvField.locked)

        // Only the CVV is checked: the shown card and expiry are locked.
        vm.onFieldChanged(CardField.CVV, "12")
        assertSame(LoadState.Loading, form.status)
        vm.onFieldChanged(CardField.CVV, "123")
        assertSame(LoadState.Idle, form.status)
        assertEquals(CardField.CVV, form.lastField)

        // Another card (J49): only its number is asked for. A bad CVV does not count, the empty number does.
        val other = viewModel()
        other.initFormState(EnterOtherCardFragment.Arguments())
        val card = other.formState.value!!
        assertTrue(!card.cvvField.isActive && !card.expDateField.isActive && !card.numberField.locked)
        other.onFieldChanged(CardField.CVV, "1x")
        assertSame(LoadState.Loading, card.status)
        other.onFieldChanged(CardField.NUMBER, "4111 1111 1111 1112")
        assertTrue(card.status is LoadState.Failed && card.numberField.state is LoadState.Failed)
        other.onFieldChanged(CardField.NUMBER, "4111 1111 1111 1111")
        assertSame(LoadState.Idle, card.status)
    }
}
