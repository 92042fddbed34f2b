/*
 * Saves the push token in encrypted preferences, posts notifications that open the splash screen
 * with the push data as extras, and sends a push id taken from an incoming intent to the
 * repository. Before building a notification on Android O and newer, showNotification registers a
 * high-importance channel for every NotificationChannelType. The notification then posts on the
 * channel of its data's category. handleIntent runs its repository call on a scope owned by this
 * service, with the default dispatcher and a supervisor job, so one failed call does not cancel
 * the others.
 */
package app.notifications.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.data.notification.NotificationChannelType
import app.logging.Logger2.Companion.forest as TreeForest
import app.repository.ContentState
import app.security.EncryptedPreferences
import strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import notification.NotificationService
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.notifications.model.NotificationData
import ua.dorraren.mobile.app.ui.welcome.SplashScreenActivity

class NotificationServiceImpl(
    val preferences: EncryptedPreferences,
    val repository: ContentState
) : NotificationService {

    override fun saveToken(token: String) {
        // apply writes in the background, so the result of saving the token is not checked here.
        preferences.preferences.edit().putString(StringDecoder.decode(27938), token).apply()
    }

    override fun showNotification(
        context: Context,
        title: String?,
        message: String?,
        params: MutableMap<String, String>?,
        action: String?
    ) {
        val notificationData = NotificationData.Default(
            title.hashCode(),
            message,
            action
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The manager is looked up by its type: the service name is hidden behind the decoder.
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            // Creating a channel that already exists does not duplicate it, so repeating this for
            // each notification keeps the set current.
            NotificationChannelType.values().forEach {
                val channel = NotificationChannel(
                    it.getChannelId(context),
                    it.getChannelName(context),
                    NotificationManager.IMPORTANCE_HIGH,
                ).apply {
                    // Private visibility hides the notification's content on a secure lock screen.
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                }
                notificationManager.createNotificationChannel(channel)
            }
        }
        TreeForest.debug("${StringDecoder.decode(27942)}$params")
        // This code is both the PendingIntent request code and the notify id, so a later
        // notification with the same code replaces the earlier one.
        val code = notificationData.code
        TreeForest.debug("${StringDecoder.decode(27943)}$code $notificationData")
        TreeForest.debug("${StringDecoder.decode(27944)}$code")
        val intent = Intent(context, SplashScreenActivity::class.java)
        // Each push parameter becomes a string extra for the splash screen, and a null map adds
        // none.
        params?.forEach {
            TreeForest.debug("${StringDecoder.decode(27945)}${it.key}${StringDecoder.decode(27946)}${it.value}")
            intent.putExtra(it.key, it.value)
        }
        // A per-millisecond action makes this intent differ under Intent.filterEquals, so a
        // PendingIntent left under the same request code is not reused with stale extras.
        intent.action = System.currentTimeMillis().toString()
        // ONE_SHOT lets the PendingIntent fire only once, and IMMUTABLE stops the sender's intent
        // from being filled in by others.
        val pendingIntent = PendingIntent.getActivity(
            context,
            code,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val mNotificationManager =
            context.getSystemService(NotificationManager::class.java)
        // On Android O and newer the notification is shown only if its category's channel id
        // matches a registered channel.
        val mBuilder = with(NotificationCompat.Builder(context, notificationData.category.getChannelId(context))) {
            setSmallIcon(notificationData.category.smallIconDrawableRes)
            setColor(ContextCompat.getColor(context, R.color.colorDefaultNotification))
            setContentTitle(EmojiTextCompat.replaceEmojiForOldSdk(notificationData.title))
            setContentText(EmojiTextCompat.replaceEmojiForOldSdk(notificationData.message))
            setAutoCancel(true)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setDefaults(Notification.DEFAULT_ALL)
            // Max priority only affects versions before O, where channels do not exist. On newer
            // versions the channel's high importance applies instead.
            setPriority(NotificationCompat.PRIORITY_MAX)
            setContentIntent(pendingIntent)
            // Notifications of the same category share a group key, so the system can bundle them.
            setGroup(notificationData.category.groupKey)
        }
        val notification = mBuilder.build()

        mNotificationManager.notify(code, notification)
    }

    override fun handleIntent(intent: Intent?) {
        intent?.apply {
            TreeForest.debug("${StringDecoder.decode(27934)}${getStringExtra(StringDecoder.decode(27935))}")
            scope.launch {
                val notificationBackendId = getStringExtra(StringDecoder.decode(12586))
                // An absent or empty backend id ends the coroutine with no network call.
                if (notificationBackendId.isNullOrEmpty()) {
                    return@launch
                }
                // Both outcomes of the repository call are ignored, so a failed report is neither
                // retried nor logged.
                when (repository.setPushNotificationReceived(
                    getStringExtra(StringDecoder.decode(12586)) ?: StringDecoder.decode(12587)
                )) {
                    is Resource.Failure -> Unit
                    is Resource.Success -> Unit
                }
            }
        }
    }

    /**
     * Initialized at construction like any property, so it is ready before handleIntent launches
     * on it.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

}
