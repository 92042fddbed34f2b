/*
 * Helpers for showing sheets and navigating. navigateSafe skips ids the controller cannot resolve,
 * where a plain navigate call would throw.
 */
package app.ui.util

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// The screen helpers in extension form, as the fragments call them.

/** Adds this sheet to [fragmentManager] under [tag] (see [UiUtils.showBottomSheet]). */
fun BottomSheetDialogFragment.showBottomSheet(fragmentManager: FragmentManager, tag: String?) =
    UiUtils.showBottomSheet(this, fragmentManager, tag)

/** Navigates by [resId] only when the current destination (or the graph) knows that action or destination. */
fun NavController.navigateSafe(resId: Int, args: Bundle? = null) {
    // A null current destination leaves only the graph lookup.
    val known = currentDestination?.getAction(resId) != null || graph.findNode(resId) != null
    // Unknown ids are dropped silently, with no log and no error.
    if (known) navigate(resId, args)
}

