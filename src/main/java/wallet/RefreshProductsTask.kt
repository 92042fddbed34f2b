/*
 * A coroutine body written by hand: invoke starts the stored suspend lambda with the scope as
 * receiver and the caller's continuation. It then returns either the finished result or the
 * suspension marker that tells the caller to wait for the continuation to resume. Each invoke
 * starts a new run of refreshProductsList.
 */
package wallet

import home.wallet.refreshProductsList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.HomeWalletFragmentViewModel

/**
 * The wallet screen's pull-to-refresh coroutine body (a suspend lambda object for CoroutineLauncher): reloads the
 * product list through the view model.
 */
class RefreshProductsTask(
    private val viewModel: HomeWalletFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = { viewModel.refreshProductsList() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
