package ua.dorraren.mobile.app

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the bank stand-in and the app from its launcher under Robolectric, through the
 * real Application, and shows what the user sees. Not a test; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppRun.launch()
        val shot = File("target/start/screen.png")
        AppRun.screenshot(activity, shot)
        println("\n=== on screen ===\n" + AppRun.describe(activity) + "screenshot: " + shot.absolutePath + "\n")
    }
}
