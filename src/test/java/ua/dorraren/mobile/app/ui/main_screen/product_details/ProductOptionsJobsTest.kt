/*
 * Walks four product details options that hand off to other screens, each against the signed-in
 * test bank: card limits, the account's requisites, renaming a card and the wallet list. Every
 * view model is built by hand around the shared products, storage and delegate. Before each
 * action, a screen's controller is moved to a starting destination, and afterwards the next
 * destination's arguments are read back through the same args classes the screens use. The bank
 * changes its own portfolio objects, so the assertions read the card and the account directly to
 * see what was stored.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details

import android.view.View
import androidx.lifecycle.viewModelScope
import app.list.items.StringResourceItem
import app.productdetails.ProductCardBinder
import app.ui.util.AppFormatter
import bank.ProductsRoutes
import home.wallet.ProductListBuilder
import kotlinx.coroutines.runBlocking
import app.network.api.ProductApi
import app.network.api.TransactionApi
import app.payments.attachment.GooglePayManager
import app.products.SessionHolder
import app.repository.HeaderState
import kotlinx.coroutines.launch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.data.network.model.MireLixData
import ua.dorraren.mobile.app.data.network.model.MireLixExpiryType
import ua.dorraren.mobile.app.data.network.model.MireLixPart
import ua.dorraren.mobile.app.data.network.model.MireLixType
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductMode
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.WalletProductsAdapter
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.FieldHandlerRegistry
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixViewModel
import ua.dorraren.mobile.app.ui.main_screen.product_details.product_requisites.ProductRequisitesFragment
import ua.dorraren.mobile.app.ui.payment_flow.save_product.SaveProductFragment
import ua.dorraren.mobile.app.ui.payment_flow.save_product.SaveProductViewModel
import ua.dorraren.mobile.app.ui.payment_flow.save_product.saveName
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesValidator
import ua.dorraren.mobile.app.ui.success.CardsLimitSuccessFragment
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.SuccessFragment

/** The product details options that open their own screens (limits J42, requisites J43, rename J44) and the wallet list (J45). */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductOptionsJobsTest {

    // One test per class: the Application sets its locale controller up once per process.
    @Test
    fun optionsReachTheBankAndHandTheirScreensWhatTheyRead() {
        // Everything below reads the session this sign-in opens; the card and account picked from
        // the portfolio are the bank's live objects.
        MainScreenRun.signIn()
        val portfolio = MainScreenRun.portfolio()
        val card = portfolio.products.first { it.type == "CARD" && it.cardState == "ACTIVATED" }
        val account = portfolio.products.first { it.type == "ACCOUNT" }
        val storage = AppRun.component.storageProvider.get()
        val products = MainScreenRun.products()
        val delegate = MainScreenRun.delegate()

        // J42: custom limits typed in the form (whole hryvnias) reach the bank in kopecks with their term, and the
        // success screen reads the saved limits under the keys they were written with.
        val limits = MireLixViewModel(FieldHandlerRegistry(), products, delegate)
        // buildState fills the form as if typed: amount 150_000 and count 7 for card payments,
        // 20_000 and 3 for cash withdrawal, which setLimits then sends.
        limits.buildState(MireLixType.CUSTOM, MireLixData(expiryType = MireLixExpiryType.END_OF_MONTH,
            paymentByCard = MireLixPart(amount = 150_000, count = 7), cashWithdrawal = MireLixPart(amount = 20_000, count = 3)))
        // Opening the limits graph and moving to the edit form puts the controller where the user
        // would save from, so the success navigation starts there.
        val (editScreen, limitsNav) = MainScreenRun.screenAt(R.id.nav_graph_card_limits_setup)
        limitsNav.navigate(R.id.action_mireLixFragment_to_mireLixSettingsEditFragment)
        // The callback receives the bank's answer and hands it to navigateToSuccess for the edit
        // screen.
        limits.setLimits(card.instrumentHashId, MireLixType.CUSTOM) { MireLixViewModel.navigateToSuccess(editScreen, it) }
        AppRun.waitUntil { limitsNav.currentDestination?.id == R.id.cardsLimitSuccessFragment }
        // card.limits is the bank's stored map: amounts come back as Long and counts as Int, hence
        // 150_000L and 3.
        assertEquals("END_OF_MONTH", card.limits["expiryType"])
        assertEquals(150_000L, (card.limits["paymentByCard"] as Map<*, *>)["amount"])
        assertEquals(3, (card.limits["cashWithdrawal"] as Map<*, *>)["count"])
        // The success screen's arguments are read from the back stack entry the same way the
        // fragment reads them.
        val success = CardsLimitSuccessFragment.Args.ArgsFactory.fromBundle(limitsNav.currentBackStackEntry!!.arguments)
        assertEquals(R.string.card_limit_save_success_title, success.firstTextRes)
        assertEquals(150_000L, success.mireLix?.paymentByCard?.amount)

        // J43: the account's requisites open the requisites screen, which reads them and the REQUISITES instrument.
        val gpay = GooglePayManager(storage, products, products.brandMapper)
        // Built as in ProductDetailsViewModelTest, around the shared storage, products and
        // delegate.
        val details = ProductDetailsViewModel(ProductDetailsOptionBuilder(gpay), SepRequisitesValidator(), products,
            HeaderState(MainScreenRun.api(TransactionApi::class.java)), storage, gpay,
            AppRun.component.sessionManagerProvider.get(), delegate)
        val (detailsScreen, detailsNav) = MainScreenRun.screenAt(R.id.product_details)
        // The requisites request takes the account's hashId, not its instrument id.
        details.loadPaymentRequisites(account.hashId, detailsScreen)
        AppRun.waitUntil { detailsNav.currentDestination?.id == R.id.productRequisitesFragment }
        val requisites = ProductRequisitesFragment.RequisitesArgs.fromBundle(detailsNav.currentBackStackEntry!!.arguments)
        // The account's pan is what comes back as the customer's IBAN.
        assertEquals(account.pan, requisites.requisitesDetails?.customerIBAN)
        assertEquals(InstrumentType.REQUISITES, requisites.instrument?.type)

        // J44: the rename screen's arguments as product details writes them; the new name is stored at the bank and
        // on the device, and the success screen steps back to product details.
        val state = SaveProductFragment.ProductState.fromBundle(SaveProductFragment.ProductState(
            Product(hashId = card.hashId), Instrument(hashId = card.instrumentHashId),
            R.string.product_details_option_change_card_name_title, R.string.payment_flow_save_card_name_label,
            R.string.product_details_option_change_card_requisites_success_header, 0,
            R.id.product_details, R.id.action_save_product_to_success).toBundle())
        // SessionHolder wraps the product API that the rename request goes through.
        val save = SaveProductViewModel(SessionHolder(MainScreenRun.api(ProductApi::class.java)), delegate, storage)
        val (saveScreen, saveNav) = MainScreenRun.screenAt(R.id.saveProductFragment)
        // saveName suspends, so it is launched in the view model's own scope, as the screen would
        // start it.
        save.viewModelScope.launch { save.saveName(state.instrument!!, "Travel", saveScreen, state) }
        AppRun.waitUntil { saveNav.currentDestination?.id == R.id.success }
        // The card is the bank's object, so its new customName shows that the rename reached the
        // bank.
        assertEquals("Travel", card.customName)
        assertTrue(storage.products.value!!.any { it.hashId == card.hashId })
        val done = SuccessFragment.Args.fromBundle(saveNav.currentBackStackEntry!!.arguments)
        assertEquals(R.string.product_details_option_change_card_name_title, done.titleRes)
        // The success screen's action pops back to product_details, the destination set in the
        // state above.
        assertEquals(R.id.product_details, (done.navigationAction as NavigationAction.PopBackStack).action)

        // J45: the wallet lists the customer's own products under the first header, then the saved ones under theirs.
        val saved = ProductsRoutes.ledger(AppRun.bank).save(portfolio, "CARD", "5375414100000001", "Friend", null)
        // The list comes straight from the API; data!! fails the test if the answer carries none.
        val listed = runBlocking { MainScreenRun.api(ProductApi::class.java).getProducts() }.data!!
        val (own, others) = listed.partition { it.mode == ProductMode.OWN }
        assertTrue(own.isNotEmpty() && others.any { it.hashId == saved.hashId })
        val wallet = WalletProductsAdapter(ProductCardBinder(AppFormatter, gpay), object : WalletProductsAdapter.WalletItemListener {
            override fun onProductClick(view: View, product: Product) = Unit
            override fun onHeaderAction(view: View, item: app.list.items.EmptyItem) = Unit
            override fun onOptionSelected(option: ua.dorraren.mobile.app.ui.model.OptionItem) = Unit
        })
        // The builder is given the saved products first, so the order asserted next comes from the
        // builder, not from its input.
        ProductListBuilder(wallet, null).invoke(others + own)
        assertEquals(own + others, wallet.items.filterIsInstance<Product>())
        // Between the two headers there is room for the own products plus one more item: with 3
        // own products, the second header is at index 5.
        assertEquals(listOf(0, own.size + 2), wallet.items.indices.filter { wallet.items[it] is StringResourceItem })
    }
}
