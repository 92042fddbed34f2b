package app.ui.permissions

import androidx.fragment.app.FragmentManager

public class PermissionFragmentProvider(fragmentManager: FragmentManager) : RequesterProvider {
    private val fragmentManager: FragmentManager = fragmentManager

    /**
     * Reuses the fragment found by tag, so all callers share one requester. Otherwise a new one is
     * added and returned immediately.
     */
    override val requester: PermissionRequester
        get() {
            val tag = strings.StringDecoder.decode(13145)
            var existingFragment = fragmentManager.E(tag) as? PermissionRequester
            if (existingFragment == null) {
                val newPermissionRequestFragment = PermissionRequestFragment()
                val transaction = androidx.fragment.app.BackStackRecord(fragmentManager)
                transaction.g(0, newPermissionRequestFragment, tag, 1)
                transaction.e()
                return newPermissionRequestFragment
            }
            return existingFragment
        }
}
