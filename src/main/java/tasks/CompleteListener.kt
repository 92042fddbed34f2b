/*
 * Handles the completion of a Play services task by kind, and only kind 2 acts on it. In that
 * kind, a resolvable API failure becomes the system resolution dialog over the given activity. The
 * activity then gets the user's answer under REQUEST_LOCATION_SETTINGS.
 */
package tasks

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * R8-made lambda group (target, kind). The tree builds only kind 2: the answer to the location
 * settings check that "locate me" starts when no last location is known ([app.map.LocateMeCallback],
 * with the map controller and its activity). When the settings can be put right by the user
 * (location off), the system dialog that asks for it is shown over the activity.
 */
class CompleteListener<T>(
    private val kind: Int,
    private val target: Any,
    private val activity: Activity,
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        // Any other kind does nothing, and target is never read here.
        when (kind) {
            2 -> {
                // A successful task has no exception, and a failure that is not an ApiException
                // cannot be resolved, so both stop here.
                val failure = task.exception as? ApiException ?: return
                if (failure is ResolvableApiException) {
                    // An ApiException that cannot be resolved is dropped without any message.
                    failure.startResolutionForResult(activity, REQUEST_LOCATION_SETTINGS)
                }
            }
        }
    }

    companion object {
        /** The request code of the "turn location on" dialog. */
        const val REQUEST_LOCATION_SETTINGS = 2
    }
}
