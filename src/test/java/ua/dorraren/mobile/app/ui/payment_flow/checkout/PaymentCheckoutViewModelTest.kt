/*
 * Checks how PaymentCheckoutViewModel.handleInitResponse handles a NEED_CHALLENGE init response of
 * the 3-D Secure type. A bare fragment is attached to a host activity, and its view is given a
 * NavController that records navigation instead of performing it, so each navigate call lands in a
 * list. The view model is built from the app component's providers and is fed three responses. A
 * valid Base64 page with a monitoring address must produce exactly one recorded navigation. A
 * missing address or a page that does not decode must produce none.
 */
package ua.dorraren.mobile.app.ui.payment_flow.checkout

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.*
import app.dialog.MessageDialogs
import app.di.AppComponent
import app.payment.operations.PaymentType
import app.payment.repository.TopupFourthStepFragment
import app.payment.repository.TopupThirdStepFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.data.network.model.ChallengeType
import ua.dorraren.mobile.app.data.network.model.payment.*
import ua.dorraren.mobile.app.data.network.model.product.*
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.AmountValidator

/** J53: a 3-D Secure challenge opens its screen with the issuer's page, and only with a page and a monitoring address (the CVV2, recipient and repeat challenges run through the screens in PaymentChallengesJobTest). */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentCheckoutViewModelTest {

    /**
     * The view is an empty FrameLayout; it exists only so that the fragment has a view on which
     * the recording controller can be set.
     */
    class CheckoutScreen : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = FrameLayout(inflater.context)
    }

    /**
     * Stores each navigate call as a destination id and bundle pair and never moves, so no
     * navigation graph is needed; only this four-argument overload records anything.
     */
    private class Moves(screen: android.content.Context) : NavController(screen) {
        val calls = ArrayList<Pair<Int, Bundle?>>()
        override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
            calls += resId to args
        }
    }

    @Test
    fun aThreeDSecureChallengeOpensItsScreenWithThePage() {
        val screen = AppRun.host()
        val checkout = CheckoutScreen()
        // commitNow attaches the fragment synchronously, so requireView() two lines below already
        // has a view.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, checkout).commitNow()
        val moves = Moves(screen)
        Navigation.setViewNavController(checkout.requireView(), moves)
        val c = AppRun.component
        val api = AppComponent.resolveLoginManager(c)
        val delegate = ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), c.settingsProvider.get(), c.preferencesProvider.get())
        val vm = PaymentCheckoutViewModel(AmountValidator(), delegate, TopupThirdStepFragment(api), TopupFourthStepFragment(api), c.storageProvider.get())
        // Each call builds a response with id "p-1", the NEED_CHALLENGE result, the given
        // challenge type, a null fourth field, then the page and the address, and passes it with
        // the CARD_WITHDRAWAL_FREE payment type.
        fun answer(type: ChallengeType, html: String? = null, url: String? = null) = PaymentCheckoutViewModel.handleInitResponse(
            vm, checkout, PaymentInitResponse("p-1", InitResultType.NEED_CHALLENGE, type, null, html, url), PaymentType.CARD_WITHDRAWAL_FREE,
        )

        // 3-D Secure: the issuer's page (Base64) and the monitoring address go to the 3DS screen.
        val page = Base64.encodeToString("<form>acs</form>".toByteArray(), Base64.NO_WRAP)
        answer(ChallengeType.X3DS, page, "https://acs.test/m")
        // Taking the first call off the list leaves it empty, so the size check at the end counts
        // only what the two refused answers add.
        val (to3ds, args3ds) = moves.calls.removeAt(0)
        assertEquals(R.id.action_payment_checkout_to_3ds_auth, to3ds)
        // The test sends the page Base64-encoded and expects the plain markup under this key, so
        // the view model decodes the page before putting it in the arguments.
        assertEquals("<form>acs</form>", args3ds!!.getString(StringDecoder.decode(5768)))
        assertEquals("https://acs.test/m", args3ds.getString(StringDecoder.decode(5769)))
        // No monitoring address, or a page not in Base64: no screen.
        answer(ChallengeType.X3DS, page, null)
        answer(ChallengeType.X3DS, "%%%", "https://acs.test/m")
        // Zero calls means neither the null address nor "%%%", which is not valid Base64, reached
        // navigate.
        assertEquals(0, moves.calls.size)
    }
}
