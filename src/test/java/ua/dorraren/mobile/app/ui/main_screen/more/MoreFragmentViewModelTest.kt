package ua.dorraren.mobile.app.ui.main_screen.more

import app.network.api.OnboardingApi
import app.repository.DetailsState
import bank.MoreSettingsRoutes
import more.handlers.ConfigFragment
import more.handlers.Messenger2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun

/** J62/J63: the messengers item (and auth by chat) asks the bank for a chat-bot link of the signed-in user. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MoreFragmentViewModelTest {

    @Test
    fun theChatLinkIsTheSignedInUsersAndAFailureIsHandedOn() {
        val c = AppRun.component
        val vm = MoreFragmentViewModel(MainScreenRun.delegate(), ConfigFragment(c.preferencesProvider.get()),
            DetailsState(MainScreenRun.api(OnboardingApi::class.java)))

        // A session of a device the bank knows no user on: the failure reaches the screen whole.
        MainScreenRun.signInDevice("device-without-user")
        vm.getChatDeepLink(Messenger2.TELEGRAM)
        AppRun.waitUntil { vm.chatDeepLinkFailureEvent.value != null }
        assertEquals(404, vm.chatDeepLinkFailureEvent.value!!.peekContent().code)
        assertEquals(null, vm.chatDeepLinkEvent.value)

        // The user's own device: the link carries a token the bank bound to this user and messenger.
        MainScreenRun.signInDevice("device-7", "user-7")
        vm.getChatDeepLink(Messenger2.VIBER)
        AppRun.waitUntil { vm.chatDeepLinkEvent.value != null }
        val (messenger, link) = vm.chatDeepLinkEvent.value!!.peekContent()
        assertEquals(Messenger2.VIBER, messenger)
        val token = MoreSettingsRoutes.chatTokens.keys.single { link.endsWith(it) }
        assertEquals(listOf("user-7", StringDecoder.decode(31412)), MoreSettingsRoutes.chatTokens.getValue(token).toList())
    }
}
