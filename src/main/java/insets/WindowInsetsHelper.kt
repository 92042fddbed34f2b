/*
 * Sets whether a window's status bar uses dark icons, through androidx's
 * WindowInsetsControllerCompat. The nested classes differ only in which view they pass, and all of
 * them share the same setter.
 */
package insets

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * androidx.core's WindowInsetsControllerCompat and its implementations by API level (Impl30, Impl26, Impl20), as R8
 * left them here. Each sets whether the status bar is light (dark icons) through WindowInsetsControllerCompat.
 */
open class WindowInsetsHelper(private val window: Window, private val view: View) {

    fun setLightStatusBars(light: Boolean) {
        // A new controller is built on every call; true requests dark status-bar icons.
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = light
    }

    /**
     * Changes the status bar only; the navigation bar is left as it is.
     */
    fun setLightBars(light: Boolean) = setLightStatusBars(light)

    /**
     * Uses the window's decor view as the view.
     */
    class Api30Impl(window: Window) : WindowInsetsHelper(window, window.decorView)

    class Api26Impl(window: Window, view: View) : WindowInsetsHelper(window, view)

    class Api20Impl(window: Window, view: View) : WindowInsetsHelper(window, view)

    class BaseImpl(window: Window, view: View) : WindowInsetsHelper(window, view)
}
