/*
 * Sends log entries to Firebase Crashlytics, storing each entry's priority, tag and message as
 * custom keys before recording it.
 */
package app.ui.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.logging.Logger2
import com.google.firebase.FirebaseApp as StorageApp

class CrashReportingTree : Logger2.LogTree() {
    override fun write(priority: Int, tag: String?, message: String, t: Exception?) {
        // Verbose, debug and info entries are dropped, and every other priority is reported.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return
        }

        val crashlytics = StorageApp.getInstance().get(CrashReporter::class.java) ?: throw NullPointerException(strings.StringDecoder.decode(18450))

        crashlytics.apply {
            setCustomKey(strings.StringDecoder.decode(18447), priority.toString())
            setCustomKey(strings.StringDecoder.decode(18449), tag ?: strings.StringDecoder.decode(18448))
            setCustomKey(strings.StringDecoder.decode(18445), message)
        }

        // With no exception given, one is built from the message, so the entry is still recorded
        // as an exception.
        if (t == null) {
            crashlytics.recordException(Exception(message))
        } else {
            crashlytics.recordException(t)
        }
    }
}
