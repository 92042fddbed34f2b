package navigation

import android.app.Activity
import screens.Screen

/**
 * Resolves the activity class that opens a [Screen].
 */
object ActivityClassResolver {

    @JvmStatic
    fun activityClass(screen: Screen): Class<out Activity> = screen.activityClass

    @JvmStatic
    fun resolve(screen: Screen): Class<out Activity> = activityClass(screen)
}
