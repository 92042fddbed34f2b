package app.splash

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import ua.dorraren.mobile.app.pbu.R

// Resolves the splash screen attributes of the activity's theme and switches to the post-splash theme
open class SplashThemeApplier(val activity: Activity) {
    open fun applySplashTheme() {
        val typedValue = TypedValue()
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)

        if (theme.resolveAttribute(
                R.attr.windowSplashScreenAnimatedIcon,
                typedValue,
                true
            )
        ) {
            val iconId = typedValue.resourceId
            // getDrawable throws Resources.NotFoundException if the resolved id names no drawable.
            theme.getDrawable(iconId)
        }
        // Get icon size from theme but we don't use the value directly
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
        applyPostSplashTheme(theme, typedValue)
    }

    /**
     * The activity keeps its current theme when postSplashScreenTheme does not resolve or resolves
     * to id 0.
     */
    fun applyPostSplashTheme(theme: Resources.Theme, typedValue: TypedValue) {
        // With resolveRefs true, references are followed, so resourceId is the final style id.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val postSplashThemeResId = typedValue.resourceId
            if (postSplashThemeResId != 0) {
                activity.setTheme(postSplashThemeResId)
            }
        }
    }
}
