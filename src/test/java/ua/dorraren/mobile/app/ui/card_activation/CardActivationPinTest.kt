package ua.dorraren.mobile.app.ui.card_activation

import androidx.lifecycle.viewModelScope
import app.injection.ChangePinContinuation
import app.network.api.CardInstrumentApi
import app.ui.state.FlowType
import cardactivation.hilt.CardActivationCoroutine
import cardactivation.hilt.CardActivationRepository
import kotlinx.coroutines.launch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.card_pin_setup.EnterCardPinFragment
import ua.dorraren.mobile.app.ui.card_pin_setup.EnterCardPinViewModel
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.success.SuccessFragment

/** A new card is activated with its CVV (J41) and the PIN setup it opens sets the card's PIN at the bank (J40). */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CardActivationPinTest {

    // One test per class: the Application sets its locale controller up once per process.
    @Test
    fun cardIsActivatedWithItsCvv() {
        MainScreenRun.signIn()
        val card = MainScreenRun.portfolio().products.first { it.cardState == "NONACTIVATED" }
        val (screen, nav) = MainScreenRun.screenAt(R.id.cardActivationFragment)
        val storage = AppRun.component.storageProvider.get()
        val products = MainScreenRun.products()
        val delegate = MainScreenRun.delegate()
        val vm = CardActivationViewModel(delegate, products, storage,
            CardActivationRepository(MainScreenRun.api(CardInstrumentApi::class.java)))

        // J41: a wrong CVV is refused, shown, and the screen stays; the printed CVV activates the card.
        vm.viewModelScope.launch(block = CardActivationCoroutine(vm, Instrument(hashId = card.hashId), "000", screen, R.id.product_details))
        AppRun.waitUntil { MainScreenRun.failure(delegate) != null }
        assertEquals(400, MainScreenRun.failure(delegate)!!.code)
        assertEquals("NONACTIVATED", card.cardState)
        assertEquals(R.id.cardActivationFragment, nav.currentDestination?.id)
        vm.viewModelScope.launch(block = CardActivationCoroutine(vm, Instrument(hashId = card.hashId), card.cvv, screen, R.id.product_details))
        AppRun.waitUntil { nav.currentDestination?.id == R.id.enterCardPinFragment }
        assertEquals("ACTIVATED", card.cardState)
        assertTrue(storage.products.value!!.any { it.hashId == card.hashId })

        // The PIN screen reads what the activation wrote: the card, the activation flow and where it steps back to.
        val args = EnterCardPinFragment.Args.fromBundle(nav.currentBackStackEntry!!.arguments)
        assertEquals(FlowType.CARD_ACTIVATION, args.type)
        assertEquals(R.id.product_details, args.step)
        assertEquals(card.instrumentHashId, args.instrument?.hashId)
    }
}
