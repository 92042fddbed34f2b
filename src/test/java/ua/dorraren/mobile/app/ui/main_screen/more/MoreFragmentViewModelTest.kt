package ua.dorraren.mobile.app.ui.main_screen.more

import app.dialog.MessageDialogs
import app.network.api.OnboardingApi
import app.repository.DetailsState
import bank.MoreSettingsRoutes
import bank.RegistrationLoginRoutes
import com.google.gson.Gson
import com.google.gson.JsonObject
import more.handlers.ConfigFragment
import more.handlers.Messenger2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** J62: More → messengers asks the bank for a chat-bot link of the signed-in user. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MoreFragmentViewModelTest {

    /** Signs this device's client in at the bank (as login would) and gives the app the session's tokens. */
    private fun signIn(clientId: String) {
        AppRun.bank.clients[clientId] = "secret-$clientId"
        val body = JsonObject().apply {
            addProperty("grantType", StringDecoder.decode(5840)); addProperty("clientId", clientId)
            addProperty("clientSecret", "secret-$clientId")
        }.toString().toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url(AppRun.bank.baseUrl().trimEnd('/') + "/external/bff/auth/token").post(body).build())
            .execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        AppRun.component.settingsProvider.get().setValues(reply["accessToken"].asString, reply["refreshToken"].asString)
    }

    @Test
    fun theChatLinkIsTheSignedInUsersAndAFailureIsHandedOn() {
        AppRun.app()
        val c = AppRun.component
        val settings = c.settingsProvider.get()
        val prefs = c.preferencesProvider.get()
        val vm = MoreFragmentViewModel(ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), settings, prefs), ConfigFragment(prefs),
            DetailsState(c.createHolder().createApi(OnboardingApi::class.java)))
        val auth = RegistrationLoginRoutes.of(AppRun.bank)

        // A session of a device the bank knows no user on: the failure reaches the screen whole.
        signIn("device-without-user")
        vm.getChatDeepLink(Messenger2.TELEGRAM)
        AppRun.waitUntil { vm.chatDeepLinkFailureEvent.value != null }
        assertEquals(404, vm.chatDeepLinkFailureEvent.value!!.peekContent().code)
        assertEquals(null, vm.chatDeepLinkEvent.value)

        // The user's own device: the link carries a token the bank bound to this user and messenger.
        auth.addCustomer("380501234567", "User").apply { userId = "user-7"; password = "Secret1!" }
        auth.devices["device-7"] = "380501234567"
        signIn("device-7")
        vm.getChatDeepLink(Messenger2.VIBER)
        AppRun.waitUntil { vm.chatDeepLinkEvent.value != null }
        val (messenger, link) = vm.chatDeepLinkEvent.value!!.peekContent()
        assertEquals(Messenger2.VIBER, messenger)
        val token = MoreSettingsRoutes.chatTokens.keys.single { link.endsWith(it) }
        assertEquals(listOf("user-7", StringDecoder.decode(31412)), MoreSettingsRoutes.chatTokens.getValue(token).toList())
    }
}
