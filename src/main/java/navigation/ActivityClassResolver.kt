/*
 * Turns a Screen into the activity class to start, and resolve only forwards to activityClass.
 */
package navigation

import android.app.Activity
import screens.Screen

/**
 * Resolves the activity class that opens a [Screen].
 */
object ActivityClassResolver {

    /**
     * The cast is erased and checks nothing, so screen must name an Activity subclass for a later
     * start to work.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun activityClass(screen: Screen): Class<out Activity> = screen.java as Class<out Activity>

    @JvmStatic
    fun resolve(screen: Screen): Class<out Activity> = activityClass(screen)
}
