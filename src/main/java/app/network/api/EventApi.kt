/*
 * Declares two suspend POST calls that return nothing: one logs an event, the other acknowledges a
 * received push message by messageId.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ua.dorraren.mobile.app.data.network.model.LogEventRequest

interface EventApi : BaseApi {
    @POST("/external/bff/v2/event")
    suspend fun logEvent(
        @Body body: LogEventRequest
    )

    @POST("/external/bff/messaging/push-notification/{messageId}/received")
    suspend fun acknowledgePushNotification(
        @Path("messageId") messageId: String
    )
}
