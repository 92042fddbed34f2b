/*
 * Maps each notification category to the Android notification channel it posts on, plus a small
 * icon and a group key. Channel ID and name are string resources resolved through a Context at
 * call time, and the companion map finds a category from its key string.
 */
package app.data.notification

import android.content.Context
import androidx.annotation.DrawableRes
import ua.dorraren.mobile.app.pbu.R

enum class NotificationChannelType(
    private val key: String = "",
    private val channelIdStringRes: Int,
    private val channelNameStringRes: Int,
    @DrawableRes val smallIconDrawableRes: Int = R.drawable.ic_logo_ua_unbordered,
) {
    DEFAULT(
        "DEFAULT",
        channelIdStringRes = R.string.default_notification_channel_id,
        channelNameStringRes = R.string.default_notification_channel_name
    ),

    TRANSACTION(
        "TRANSACTION",
        channelIdStringRes = R.string.transactions_notification_channel_id,
        channelNameStringRes = R.string.transactions_notification_channel_name
    ),

    /**
     * Uses the same channel ID and name resources as TRANSACTION, so these notifications post on
     * that channel.
     */
    OOBAUTH(
        "OOBAUTH",
        channelIdStringRes = R.string.transactions_notification_channel_id,
        channelNameStringRes = R.string.transactions_notification_channel_name
    ),
    NOTIFICATION_CENTER(
        "NOTIFICATION_CENTER",
        channelIdStringRes = R.string.default_notification_channel_id,
        channelNameStringRes = R.string.default_notification_channel_name
    );

    /**
     * The fixed prefix followed by key, so TRANSACTION gets a group key ending in ".TRANSACTION".
     */
    val groupKey: String = "ua.dorraren.mobile.app.notification.$key"

    fun getChannelId(context: Context): String {
        return context.getString(channelIdStringRes)
    }

    fun getChannelName(context: Context): String {
        return context.getString(channelNameStringRes)
    }

    companion object {
        /**
         * Every entry passes a distinct key, so no entry overwrites another; looking up an unknown
         * key returns null.
         */
        val types = NotificationChannelType.values().associateBy { it.key }
    }

}
