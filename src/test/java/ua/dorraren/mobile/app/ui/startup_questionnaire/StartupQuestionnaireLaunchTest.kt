package ua.dorraren.mobile.app.ui.startup_questionnaire

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.base.BaseActivity

/** J13 -> J17-J19: the start-up screen gets the pending tag and "initialized" flag its onCreate reads. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartupQuestionnaireLaunchTest {
    @Test
    fun launchHandsTheScreenItsTagAndInitializedFlag() {
        AppRun.app()
        val from = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

        StartupQuestionnaireActivity.launch(from, pendingTag = "push-7", initialized = true)

        val intent = shadowOf(from).nextStartedActivity
        assertEquals(StartupQuestionnaireActivity::class.java.name, intent.component!!.className)
        assertEquals("push-7", intent.getStringExtra(StringDecoder.decode(36937)))
        assertTrue(intent.getBooleanExtra(StringDecoder.decode(36938), false))
    }
}
