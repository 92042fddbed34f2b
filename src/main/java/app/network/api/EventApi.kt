package app.network.api

import annotations.a_2
import annotations.o_2
import annotations.s_2
import ua.dorraren.mobile.app.data.network.model.LogEventRequest

/**
 * Both calls declare no return value and take no Authorization parameter.
 */
interface EventApi : BaseApi {
    @o_2("/external/bff/v2/event")
    suspend fun logEvent(
        @a_2 body: LogEventRequest
    )

    @o_2("/external/bff/messaging/push-notification/{messageId}/received")
    suspend fun acknowledgePushNotification(
        @s_2("messageId") messageId: String
    )
}
