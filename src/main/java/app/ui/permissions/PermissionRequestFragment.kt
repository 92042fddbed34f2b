/*
 * Works as a headless fragment that turns permission requests into results for registered
 * callbacks. Callbacks are first registered per permission set through
 * requestPermissionsWithCallback. requestPermissions then computes the current states and either
 * hands them to the callbacks at once or launches the system dialog. The launcher's callback
 * recomputes the states and delivers them. pendingPermissions marks a dialog in flight and is kept
 * across recreation through the saved state.
 */
package app.ui.permissions

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.permissions.PermissionStates
import model.token.allIdentifiers
import app.ui.permissions.PermissionRequester.PermissionResultCallback

open class PermissionRequestFragment : Fragment(), PermissionRequester {

    /**
     * The launcher is registered in a property initializer because the Activity Result API needs
     * registration before the fragment is created. The boolean map from the system is ignored, and
     * the states are recomputed through PermissionStates.
     */
    private val permissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()) { _: Map<String, Boolean> ->
        // Deliver the states of the pending request once the system dialog returns
        val requestedPermissions = pendingPermissions
        // Clearing this before delivery lets a callback that requests again reach the launch
        // branch instead of being dropped.
        pendingPermissions = null
        if (requestedPermissions != null) {
            val result = PermissionStates.mapPermissionStates(requireActivity(), requestedPermissions.toList())
            callbacksByPermissions[requestedPermissions.toSet()]?.forEach { it.onResult(result) }
        }
    }
    /**
     * Keyed by set, so ["A", "B"] and ["B", "A"] share callbacks, but a request for ["A"] alone
     * reaches none of them.
     */
    val callbacksByPermissions: MutableMap<Set<String>, MutableSet<PermissionResultCallback>> =
        LinkedHashMap<Set<String>, MutableSet<PermissionResultCallback>>()
    private var pendingAction: (() -> Unit)? = null
    var pendingPermissions: Array<String>? = null

    override fun requestPermissions(permissionNames: Array<String>) {
        // While isAdded() is false the request waits for onAttach. Only the latest waiting request is
        // kept.
        if (isAdded) {
            dispatchPermissionResult(permissionNames)
        }
        else {
            pendingAction = { dispatchPermissionResult(permissionNames) }
        }
    }

    /**
     * A deferred request runs here because dispatchPermissionResult calls requireActivity, which
     * throws before attachment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingAction?.invoke()
        pendingAction = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (pendingPermissions == null) {
            pendingPermissions =
                savedInstanceState?.getStringArray(strings.StringDecoder.decode(13049))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putStringArray(strings.StringDecoder.decode(13049), pendingPermissions)
    }

    override fun requestPermissionsWithCallback(
        permissionNames: Array<String>,
        callback: PermissionResultCallback
    ) {
        val callbackForPermissions = permissionNames.toSet()

        callbacksByPermissions
            .getOrPut(callbackForPermissions) { mutableSetOf() }
            .add(callback)
    }

    private fun dispatchPermissionResult(requestedPermissions: Array<String>) {
        // With no callback registered for exactly this set, nothing is computed or launched.
        val callbacks = callbacksByPermissions[requestedPermissions.toSet()] ?: return
        val result = PermissionStates.mapPermissionStates(requireActivity(), requestedPermissions.toList())

        when {
            result.allIdentifiers() -> callbacks.forEach { it.onResult(result) }
            // While another dialog is in flight, a request that still needs the dialog is dropped,
            // not queued.
            pendingPermissions == null -> {
                pendingPermissions = requestedPermissions
                timber.log.Timber.d(strings.StringDecoder.decode(13045) + requestedPermissions.joinToString())
                permissionLauncher.launch(requestedPermissions)
            }
            else -> return
        }
    }
}
