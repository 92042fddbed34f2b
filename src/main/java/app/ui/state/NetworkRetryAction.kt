/*
 * A zero-argument action that passes one stored failure to the delegate's failure handler.
 */
package app.ui.state

import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** OK on the network-error dialog: hands the failure to the delegate's failure handler. */
class NetworkRetryAction(
    private val delegate: ApiViewModelDelegate,
    private val failure: Resource.Failure
) : () -> Unit {
    override fun invoke() {
        // The handler is read when the action runs, not when it is built; a null handler makes
        // this a no-op.
        delegate.failureHandler?.invoke(failure)
    }
}
