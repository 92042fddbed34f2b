/*
 * Passes each 3DS status to the fragment as its key, so the status screen that opens depends on
 * that key alone.
 */
package push

import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSStatusType
import ua.dorraren.mobile.app.ui.payment_flow.push_3ds.PushApprove3DSFragment

/** Opens the 3DS status screen for the status the challenge answered with. */
class ThreedsStatusHandler(private val fragment: PushApprove3DSFragment) : (ThreedsChallengeResponse3DSStatusType) -> Unit {
    override fun invoke(status: ThreedsChallengeResponse3DSStatusType) {
        fragment.openPushStatus(status.key)
    }
}
