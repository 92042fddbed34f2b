package threads

import android.os.StrictMode

/** Priority and optional thread policy applied to a thread before it runs a task (DispatchRunnable kind 1). */
class ThreadSettings(val priority: Int, val policy: StrictMode.ThreadPolicy?)
