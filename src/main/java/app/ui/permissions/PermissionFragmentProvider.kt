package app.ui.permissions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.b0_2

public class PermissionFragmentProvider(fragmentManager: b0_2) : RequesterProvider {
    private val fragmentManager: FragmentManager = fragmentManager

    /**
     * Reuses the fragment found by tag, so all callers share one requester. Otherwise a new one is
     * added and returned immediately.
     */
    override val requester: PermissionRequester
        get() {
            val tag = gwjl.f_2.a(13145)
            var existingFragment = fragmentManager.E(tag) as? PermissionRequester
            if (existingFragment == null) {
                val newPermissionRequestFragment = PermissionRequestFragment()
                val transaction = androidx.fragment.app.a_2(fragmentManager)
                transaction.g(0, newPermissionRequestFragment, tag, 1)
                transaction.e()
                return newPermissionRequestFragment
            }
            return existingFragment
        }
}
