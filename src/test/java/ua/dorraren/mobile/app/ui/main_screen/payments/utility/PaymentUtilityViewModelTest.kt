package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import app.dialog.MessageDialogs
import app.di.AppComponent
import app.ui.payments.createBill
import com.google.gson.JsonParser
import fragment.typography.TypographyFragment
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** J54: find a biller, add a contract with it and get its bill, against the bank stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentUtilityViewModelTest {

    /** A signed-in device: the tokens the bank issues for its client credentials, held where the app keeps them. */
    private fun signIn() {
        val c = (URL(AppRun.bank.baseUrl() + "external/bff/auth/token").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
        }
        c.outputStream.use {
            it.write("""{"grantType":"${StringDecoder.decode(5840)}","clientId":"utility-1","clientSecret":"s"}""".toByteArray())
        }
        val body = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        AppRun.component.settingsProvider.get().setValues(body["accessToken"].asString, body["refreshToken"].asString)
    }

    @Test
    fun aBillerIsFoundAndAContractWithItBringsItsBillOrTheClientNotFoundReason() {
        val c = AppRun.component
        signIn()
        val delegate = ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), c.settingsProvider.get(), c.preferencesProvider.get())
        val vm = PaymentUtilityViewModel(delegate, TypographyFragment(AppComponent.resolveLoginManager(c)))

        // The search on the utility screen's category group.
        vm.fetchBillers("fiber", null)
        AppRun.waitUntil { vm.categories.value != null }
        val found = vm.categories.value!!.peekContent()
        assertEquals(listOf("FiberLine"), found.map { it.name })

        // A subscriber the biller knows: the bill for that contract, what is owed on it, and its biller.
        runBlocking { vm.createBill(found[0].id!!, "FL-778899") }
        val created = vm.createBillData.value!!.peekContent()
        assertEquals("FL-778899", created.bill!!.contractNumber)
        assertEquals(found[0].id, created.bill!!.billerId)
        assertEquals(30_000L, created.bill!!.debt)
        assertEquals(found[0].id, created.biller!!.id)
        assertNull(vm.failure.value)

        // A number the biller does not know: the failure carries the reason the screen tells apart (client not found).
        runBlocking { vm.createBill(found[0].id!!, "FL-000000") }
        AppRun.idle()
        val error = vm.failure.value!!.peekContent().error!!.error!!
        assertEquals(StringDecoder.decode(22300), error.code)
        assertEquals(StringDecoder.decode(22301), error.reason)
    }
}
