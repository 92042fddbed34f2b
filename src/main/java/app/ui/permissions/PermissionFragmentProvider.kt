/*
 * Supplies one headless PermissionRequestFragment per FragmentManager, found by a fixed tag and
 * added on first use.
 */
package app.ui.permissions

import androidx.fragment.app.FragmentManager

public class PermissionFragmentProvider(fragmentManager: FragmentManager) : RequesterProvider {
    private val fragmentManager: FragmentManager = fragmentManager

    override fun getRequester(): PermissionRequester
        {
            val tag = strings.StringDecoder.decode(13145)
            var existingFragment = fragmentManager.findFragmentByTag(tag) as? PermissionRequester
            if (existingFragment == null) {
                val newPermissionRequestFragment = PermissionRequestFragment()
                val transaction = fragmentManager.beginTransaction()
                transaction.add(newPermissionRequestFragment, tag)
                // A synchronous commit means the next getRequester call finds this fragment by tag
                // instead of adding a second one. It also does not throw when the host's state has
                // already been saved.
                transaction.commitNowAllowingStateLoss()
                return newPermissionRequestFragment
            }
            return existingFragment
        }
}
