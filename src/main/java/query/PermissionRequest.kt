/*
 * Collects what a fragment-based permission request needs, then builds it.
 */
package query

import android.app.Activity
import app.ui.permissions.FragmentPermissionRequest
import app.ui.permissions.RequesterProvider
import app.util.listeners.ListenerHost

/**
 * Builder of a permission request for one activity: the permissions to ask for and the provider
 * of the fragment that asks for them ([app.permissions.PermissionRequests] fills both).
 */
class PermissionRequest(private val activity: Activity) {

    lateinit var permissions: Array<String>

    lateinit var provider: RequesterProvider

    /**
     * Both lateinit fields must be set first, or build throws
     * UninitializedPropertyAccessException. provider.requester is read at build time, not when
     * provider is set.
     */
    fun build(): ListenerHost = FragmentPermissionRequest(activity, permissions, provider.requester)
}
