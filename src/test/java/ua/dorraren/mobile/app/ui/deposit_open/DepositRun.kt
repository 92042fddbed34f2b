/*
 * Reaches the app's deposit API as the screens do, building the activity and fragment components
 * from the app component. It opens a deposit at the bank server through checkout, init and SMS
 * verification. open relies on start having had the code sent, since it reads the newest SMS in
 * the bank's log.
 */
package ua.dorraren.mobile.app.ui.deposit_open

import app.di.ActivityComponentImpl
import app.di.ActivityRetainedComponentImpl
import app.di.FragmentInjectorImpl
import bank.Ledger
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixCheckoutRequest
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixInitRequest
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixVerifyRequest

/** The deposit screens' collaborators as the app's DI makes them; a signed-in device at the bank stand-in. */
object DepositRun {
    private val c get() = AppRun.component

    fun repository() = FragmentInjectorImpl(c, ActivityRetainedComponentImpl(c).activityComponentBuilder().build()
        as ActivityComponentImpl).createPaymentService().tapClient

    /** Starts opening a UAH deposit as the checkout and e-mail screens do. */
    suspend fun start(amount: Long, offerId: String, rateId: String): String {
        val api = repository().cache.depositApi
        // The money comes from the first account of the customer that customerOf(null) returns at
        // the ledger.
        val source = Ledger.of(AppRun.bank).let { it.accountsOf(it.customerOf(null).id).first().hashId }
        val data = MiviRixCheckoutRequest.Data(amount, "UAH", true, offerId, rateId, source)
        // The processId from checkout names this opening in init and verify; the !! fails if the
        // bank sent none.
        return api.checkoutMiviRix(MiviRixCheckoutRequest(data)).data!!.processId!!
            .also { api.initMiviRix(it, MiviRixInitRequest(MiviRixInitRequest.Data("ivan@example.com"))) }
    }

    /** Opens it with the SMS code; returns its hash id. */
    suspend fun open(amount: Long): String {
        val api = repository().cache.depositApi
        api.verifyMiviRix(start(amount, "dep-uah", "dep-uah-6"), "OTP", MiviRixVerifyRequest(MiviRixVerifyRequest.Data(AppRun.smsCode())))
        // The last deposit in the bank's list is taken as the one just opened.
        return api.getDeposits().data!!.last().productHashId!!
    }
}
