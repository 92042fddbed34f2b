/*
 * Sends named analytics events to the AppsFlyer SDK, either on the caller's thread or from
 * coroutines launched on its own IO scope. The scope uses a SupervisorJob, so one failing
 * background log does not cancel the others.
 */
package app.ui.util

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.repository.ContentState
import app.security.EncryptedPreferences

class AnalyticsTracker(private val context: Context, @JvmField val settings: ContentState, @JvmField val storage: EncryptedPreferences) {
	private var appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()
	private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

	@JvmOverloads
	fun logEvent(key: String, value: Bundle? = Bundle()) {
		try {
			// The bundle is flattened to a map first. A null value makes the !! throw, and the
			// catch below only prints the error, so nothing is logged.
			appsFlyer.logEvent(context, key, AndroidUtils.bundleToMap(value!!))
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	fun logEventAsync(key: String) {
		scope.launch(block = LogEventOnBackContinuation(
            this,
            key,
            strings.StringDecoder.decode(18794), null
        ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
	}

	/** Logs [key] with [value] in the background, as logEventAsync does with its fixed value. */
	fun logEventOnBack(key: String, value: String) {
		scope.launch(block = LogEventOnBackContinuation(
            this,
            key,
            value, null
        ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
	}
}
