/*
 * Finds the NavController for a fragment, and find and findController both forward to
 * findNavController.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the nav host a fragment sits in.
 */
object FragmentComponentLookup {

    /**
     * NavHostFragment.findNavController walks up the fragment's parents to a nav host and throws
     * IllegalStateException when it finds none.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun find(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun findController(fragment: Fragment): NavController = findNavController(fragment)
}
