/*
 * Reads the theme's up-arrow drawable for an activity, and navigationIcon is only another name for
 * getNavigationIcon.
 */
package navigation

import android.app.Activity
import android.graphics.drawable.Drawable

/**
 * The "up" arrow the activity's theme gives its toolbars.
 */
object ActivityStarter {

    @JvmStatic
    fun getNavigationIcon(activity: Activity): Drawable? {
        // Index 0 of the result is the single attribute asked for, and getDrawable gives null when
        // the theme sets none.
        val attrs = activity.obtainStyledAttributes(intArrayOf(android.R.attr.homeAsUpIndicator))
        try {
            return attrs.getDrawable(0)
        } finally {
            // Recycling in finally returns the TypedArray even when getDrawable throws.
            attrs.recycle()
        }
    }

    @JvmStatic
    fun navigationIcon(activity: Activity): Drawable? = getNavigationIcon(activity)
}
