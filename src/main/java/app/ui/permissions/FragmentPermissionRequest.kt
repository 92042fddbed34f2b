/*
 * Registers itself with a PermissionRequester for one fixed set of permissions and fans each
 * result out to its own listeners. Construction only registers the callback, and retry() asks the
 * requester to request the same permissions.
 */
package app.ui.permissions

import android.app.Activity
import app.ui.permissions.PermissionRequester.PermissionResultCallback
import app.util.listeners.ListenerRegistry
import model.token.Token

class FragmentPermissionRequest(
    host: Activity,
    private val permissions: Array<String>,
    private val requester: PermissionRequester
) : ListenerRegistry(), PermissionResultCallback {

    init {
        requester.requestPermissionsWithCallback(permissions, this)
    }

    override fun onResult(result: ArrayList<*>) {
        // Delivery iterates over a copy, so a listener that unregisters while being notified does
        // not disturb the loop.
        listeners.toList().forEach {
            it.onPermissionsResult(result as ArrayList<Token>)
        }
    }

    override fun retry() {
        requester.requestPermissions(permissions)
    }
}
