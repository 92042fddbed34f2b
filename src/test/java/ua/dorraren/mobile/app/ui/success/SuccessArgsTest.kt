/*
 * Checks that SuccessFragment.Args with every field set survives a round trip through toBundle and
 * fromBundle unchanged. The fields include three PopBackStack actions with different flags and an
 * executor argument. The assert relies on Args and its nested values comparing by value, so any
 * field that toBundle drops or fromBundle misreads makes it fail.
 */
package ua.dorraren.mobile.app.ui.success

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application is used, so none of the app's own start-up runs for this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuccessArgsTest {

    @Test
    fun argsSurviveABundleRoundTrip() {
        // Each int field gets a different number, so two fields swapped in the bundle would show
        // up as inequality.
        val args = SuccessFragment.Args(
            titleRes = 11, visibility = 4, chipVisible = true, subtitleRes = 12, messageRes = 13,
            messageText = "Paid", footerRes = 14, buttonRes = 15, iconRes = 16, navigationIconRes = 17,
            backAction = NavigationAction.PopBackStack(21, inclusive = true),
            fallbackAction = NavigationAction.PopBackStack(22),
            navigationAction = NavigationAction.PopBackStack(23, saveState = false),
            executorArg = SuccessExecutorFragmentArg(navArguments = "nav", screenTitle = "title"),
        )

        assertEquals(args, SuccessFragment.Args.fromBundle(args.toBundle()))
    }
}
