package screens

import android.app.Activity

/**
 * A screen that is its own activity. Navigation events carry a Screen and the activity that
 * receives them starts [activityClass].
 */
open class Screen(val activityClass: Class<out Activity>) {

    /** The activity's simple name; handlers match on it. */
    fun name(): String? = activityClass.simpleName
}
