package app.ui.util

import android.util.Log
import crash.CrashReporter
import app.logging.Logger2
import app.util3.StorageApp

class CrashReportingTree : Logger2.LogTree() {
    override fun write(priority: Int, tag: String?, message: String, t: Exception?) {
        // Verbose, debug and info entries are dropped; every other priority reaches the crash
        // reporter.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return
        }

        // A missing CrashReporter throws instead of silently losing the entry.
        val crashlytics = StorageApp.getInstance().get(CrashReporter::class.java) ?: throw NullPointerException(gwjl.f_2.a(18450))

        crashlytics.core.apply {
            setCustomKey(gwjl.f_2.a(18447), priority.toString())
            setCustomKey(gwjl.f_2.a(18449), tag ?: gwjl.f_2.a(18448))
            setCustomKey(gwjl.f_2.a(18445), message)
        }

        if (t == null) {
            // With no throwable, the message is wrapped in an Exception so it is still recorded.
            crashlytics.recordException(Exception(message))
        } else {
            crashlytics.recordException(t)
        }
    }
}
