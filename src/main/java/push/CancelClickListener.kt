/*
 * Starts the 3DS decline step from a button tap.
 */
package push

import android.view.View
import androidx.lifecycle.viewModelScope
import app.home.coroutines.Decline3dsChallengeCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.ui.payment_flow.push_3ds.PushApprove3DSFragment

/** Cancel button of the 3DS push screen: declines the challenge [sessionId]; the status comes back through the view model. */
class CancelClickListener(private val fragment: PushApprove3DSFragment, private val sessionId: String) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        // The coroutine runs in viewModelScope, so it outlives the fragment's view and is
        // cancelled only when the view model is cleared. Each tap launches one more coroutine.
        viewModel.viewModelScope.launch(block = Decline3dsChallengeCoroutine(viewModel, sessionId, null) as suspend CoroutineScope.() -> Unit)
    }
}
