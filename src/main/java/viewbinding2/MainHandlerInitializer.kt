/*
 * Supplies a Handler on the main looper, used as a lazy initializer.
 */
package viewbinding2

import android.os.Handler
import android.os.Looper

internal object MainHandlerInitializer : Function0<Handler> {

    override fun invoke(): Handler = Handler(Looper.getMainLooper())

}
