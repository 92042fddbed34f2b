package app.ui.util

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.pager.setVisibleOrGone

// The screen helpers in extension form, as the fragments call them.

/** Adds this sheet to [fragmentManager] under [tag] (see [UiUtils.showBottomSheet]). */
fun BottomSheetDialogFragment.showBottomSheet(fragmentManager: FragmentManager, tag: String?) =
    UiUtils.showBottomSheet(this, fragmentManager, tag)

/** Navigates by [resId] only when the current destination (or the graph) knows that action or destination. */
fun NavController.navigateSafe(resId: Int, args: Bundle? = null) {
    val known = currentDestination?.getAction(resId) != null || graph.findNode(resId) != null
    if (known) navigate(resId, args)
}

/** Shows the view when [show] is true, else makes it gone. */
fun View.showOrGone(show: Boolean) = setVisibleOrGone(show)
