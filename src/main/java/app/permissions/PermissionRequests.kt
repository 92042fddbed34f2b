/*
 * Builds a PermissionRequest for one or more permissions from either an activity or a fragment.
 * Both paths end in createForActivity, which attaches a PermissionFragmentProvider built on the
 * activity's support fragment manager.
 */
package app.permissions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.permissions.PermissionFragmentProvider
import query.PermissionRequest

object PermissionRequests {

/**
 * The permission array holds the required name first and then the varargs in order. For example,
 * ("A", "B", "C") gives [A, B, C], and no others gives a one-element array.
 */
fun createForActivity(
    activity: FragmentActivity,
    permission: String,
    vararg others: String
): PermissionRequest {
    val fragmentManager = activity.supportFragmentManager
    val fragmentProvider = PermissionFragmentProvider(fragmentManager)

    return PermissionRequest(activity).apply {
        // The first permission followed by all the others
        permissions = Array(others.size + 1) { index ->
            if (index == 0) permission else others[index - 1]
        }

        provider = fragmentProvider
    }
}

fun createForFragment(
    fragment: Fragment,
    permission: String,
    vararg others: String
): PermissionRequest {
    // Uses the host activity, so requireActivity throws IllegalStateException when the fragment is
    // not attached.
    return createForActivity(activity = fragment.requireActivity(), permission, *others)
}
}
