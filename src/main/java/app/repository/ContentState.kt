package app.repository

import androidx.fragment.app.s_2
import app.network.api.EventApi
import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.Resource

/**
 * Holds an EventApi as its only state.
 */
class ContentState(
    val state: EventApi
) : s_2() {

    /** Tells the bank that the push message [pushId] was received (OpenApiRepository). */
    suspend fun setPushNotificationReceived(pushId: String): Resource<Unit> =
        NetworkCallHelper.callNetwork(SetPushNotificationReceivedSuspend(this, pushId, null) as suspend () -> Unit)
}
