package ua.dorraren.mobile.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.di.AppComponent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import bank.BankServer
import device.FakeAndroidKeyStore
import device.HostCrypto
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the program as its user does: the bank stand-in first, then the launcher activity of the manifest through
 * the real Application, following every activity that a screen starts. Used by the start command and the job tests.
 */
object AppRun {

    /** The bank stand-in for this run; the app finds it through the setting bank.baseUrl. */
    val bank: BankServer by lazy {
        BankServer.start(Integer.getInteger("bank.port", 0)).also { System.setProperty("bank.baseUrl", it.baseUrl()) }
    }

    /**
     * The program's process: the bank stand-in and the device keystore first, then the real Application (made here
     * when the test runs with @LazyApplication, else before the test).
     */
    fun app(): WinBankThreeApplication {
        bank
        FakeAndroidKeyStore.install()
        HostCrypto.install()
        // Served SDKs run their background work here too; some of it needs a device (AppsFlyer's packed code, the
        // bound Firebase sessions service) and throws on the host, where Crashlytics' handler would end the process.
        // The host writes such a throw to the log instead.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("[host] uncaught in ${thread.name}: $e") }
        return RuntimeEnvironment.getApplication() as WinBankThreeApplication
    }

    /** The app-wide objects the Application was built with (its DI component). */
    val component: AppComponent get() = app().generatedComponent() as AppComponent

    /** Starts the launcher activity and returns the activity that stays on screen. */
    fun launch(): Activity {
        val app = app()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return follow(start(intent))
    }

    /** Starts the launcher activity and returns the name of the screen it sends the user to. */
    fun route(): String {
        val app = app()
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle()
        val next = (shadowOf(splash).nextStartedActivity ?: shadowOf(app).nextStartedActivity)!!.component!!.className
        // As on a device: the splash, which finished itself, goes once the next screen is asked for.
        if (splash.isFinishing) controllers.remove(splash)!!.pause().stop().destroy()
        return next
    }

    /** Starts [intent] as a screen or the host (a push, a link) starts it, and returns the activity that stays on screen. */
    fun open(intent: android.content.Intent): Activity = follow(start(intent))

    /** Shows a plain host activity, for the parts of a job that run under any screen. */
    fun host(): FragmentActivity = start(android.content.Intent(app(), FragmentActivity::class.java)) as FragmentActivity

    private val controllers = HashMap<Activity, ActivityController<Activity>>()

    /** The user leaves the app (home button) and comes back to [activity] after [awayMillis]. */
    fun leaveAndReturn(activity: Activity, awayMillis: Long = 2_000) {
        val controller = controllers.getValue(activity)
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(awayMillis))
        controller.restart().resume()
        idle()
    }

    /** The phone turns: the system re-creates [activity]; returns the new one on screen. */
    fun turn(activity: Activity): Activity {
        activity.recreate()
        idle()
        return androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
            .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).last()
    }

    /** Follows the activities started from [from] (and from the application) to the one now on screen. */
    fun follow(from: Activity): Activity {
        var current = from
        while (true) {
            idle()
            val next = shadowOf(current).nextStartedActivity
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: return current
            // A system screen (the permissions dialog) is answered where it shows (allow), not followed.
            if (next.component == null) return current
            val previous = controllers[current]?.pause()
            current = start(next)
            // As on a device: the screen left behind stops once the new one shows, or is destroyed if it finished.
            if (previous != null) { if (previous.get().isFinishing) previous.stop().destroy() else previous.stop() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: android.content.Intent): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        controllers[controller.get()] = controller
        return controller.setup().get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The user taps [view] a moment after the last tap (the app drops taps within a second of another). */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        view.performClick()
        idle()
    }

    /** Whether a fragment of the class named [fragment] is on screen. */
    /** The user allows the permissions the app asked for last, in the system's dialogs the app started. */
    fun allow(activity: Activity) {
        val asked = shadowOf(activity).lastRequestedPermission
        while (shadowOf(activity).nextStartedActivity != null) continue
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle()
    }

    fun shown(activity: Activity, fragment: String) = fragments(activity).any { it.javaClass.simpleName == fragment }

    /** Runs the main looper until [done] holds (network calls answer on other threads), or fails after [millis]. */
    fun waitUntil(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** The newest SMS code the bank stand-in wrote to its log (what the user reads on the phone). */
    fun smsCode(): String = bank.log().last { it.startsWith("SMS ") }.substringAfterLast(' ')

    /** The fragments on screen, innermost last. */
    fun fragments(activity: Activity): List<Fragment> {
        val result = ArrayList<Fragment>()
        fun walk(list: List<Fragment>): Unit = list.filter { it.isVisible }.forEach { result.add(it); walk(it.childFragmentManager.fragments) }
        if (activity is FragmentActivity) walk(activity.supportFragmentManager.fragments)
        return result
    }

    /** The texts of the visible text views, in layout order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }

    /** What the user sees: the activity, its fragments and their texts. */
    fun describe(activity: Activity): String = buildString {
        appendLine("activity: " + activity.javaClass.name)
        fragments(activity).forEach { appendLine("fragment: " + it.javaClass.name) }
        appendLine("texts: " + texts(activity.window.decorView))
    }

    /** Draws the activity's window to a PNG (real pixels under Robolectric's native graphics mode). */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
