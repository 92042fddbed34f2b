package app.splash

import android.app.Activity
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView

// Applies the post-splash theme and watches the decor view for the SplashScreenView
class SplashScreenController(activity: Activity) : SplashThemeApplier(activity) {

    /**
     * Unlike the base class, only the post-splash theme is applied. A ViewGroup holds a single
     * hierarchy listener, so this replaces any listener already on the decor view.
     */
    override fun applySplashTheme() {
        applyPostSplashTheme(activity.theme, TypedValue())
        ((activity.window.decorView as ViewGroup)
            .setOnHierarchyChangeListener(splashListener))
    }

    // Handles the SplashScreenView once it is added, then stops listening
    val splashListener: ViewGroup.OnHierarchyChangeListener = object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View, child: View) {
            // Only a SplashScreenView ends the listening. Other children leave the listener in
            // place, and clearing it with null drops whatever listener the decor view holds by
            // then.
            if (child is SplashScreenView) {
                hideSystemInsets(child)
                (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) = Unit
    }

    /**
     * SplashScreenView exists only from API 31, so this code must run on API 31 or higher.
     */
    companion object {
        // Computes the root view's system window insets starting from empty insets; the result is not applied
        @JvmStatic
        fun hideSystemInsets(child: SplashScreenView) {
            val rootView = child.rootView

            val insets = WindowInsets.Builder().build()
            // localInsets receives the local part written by computeSystemWindowInsets.
            val localInsets = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)

            val dispatchVal = rootView.computeSystemWindowInsets(insets, localInsets)
            if (insets === dispatchVal) {
                localInsets.isEmpty
            }
        }
    }
}
