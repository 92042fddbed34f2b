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
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** J54: find a biller, add a contract with it and get its bill, against the bank stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentUtilityViewModelTest {

    @Test
    fun aBillerIsFoundAndAContractBringsItsBillOrTheClientNotFoundReason() {
        val c = AppRun.component
        // A signed-in device: tokens the bank issued, held where the app keeps them.
        val token = (URL(AppRun.bank.baseUrl() + "external/bff/auth/token").openConnection() as HttpURLConnection).run {
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("""{"grantType":"${StringDecoder.decode(5840)}","clientId":"u1","clientSecret":"s"}""".toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject
        }
        c.settingsProvider.get().setValues(token["accessToken"].asString, token["refreshToken"].asString)
        val delegate = ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), c.settingsProvider.get(), c.preferencesProvider.get())
        val vm = PaymentUtilityViewModel(delegate, TypographyFragment(AppComponent.resolveLoginManager(c)))

        vm.fetchBillers("fiber", null)
        AppRun.waitUntil { vm.categories.value != null }
        val biller = vm.categories.value!!.peekContent().single()
        assertEquals("FiberLine", biller.name)

        // A known subscriber: the contract's bill, what is owed, and its biller.
        runBlocking { vm.createBill(biller.id!!, "FL-778899") }
        val created = vm.createBillData.value!!.peekContent()
        assertEquals("FL-778899", created.bill!!.contractNumber)
        assertEquals(30_000L, created.bill!!.debt)
        assertEquals(biller.id, created.biller!!.id)
        assertNull(vm.failure.value)

        // An unknown number: the failure carries the reason the screen tells apart.
        runBlocking { vm.createBill(biller.id!!, "FL-000000") }
        AppRun.idle()
        val error = vm.failure.value!!.peekContent().error!!.error!!
        assertEquals(StringDecoder.decode(22300), error.code)
        assertEquals(StringDecoder.decode(22301), error.reason)
    }
}
