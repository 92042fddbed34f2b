/*
 * Launches the app through the same runner and configuration as the job tests, with native
 * graphics so the window draws real pixels. It then writes a screenshot and prints what is on
 * screen.
 */
package ua.dorraren.mobile.app

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command (README): starts the bank stand-in and the app from its launcher under Robolectric, through the
 * real Application, and shows what the user sees. Not a test; run it with -Dtest=StartApp.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The application is made when AppRun.launch asks for it, after the bank stand-in and the keystore are up.
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {
    @Test
    fun start() {
        val activity = AppRun.launch()
        // The path is relative to the test run's working directory; screenshot creates the parent
        // folder.
        val shot = File("target/start/screen.png")
        AppRun.screenshot(activity, shot)
        println("\n=== on screen ===\n" + AppRun.describe(activity) + "screenshot: " + shot.absolutePath + "\n")
    }
}
