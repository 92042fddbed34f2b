package ua.dorraren.mobile.app.ui.deposit_open

import app.deposit.ModelFragment
import app.di.AppComponent
import app.dialog.MessageDialogs
import app.network.api.CardInstrumentApi
import app.network.api.DepositApi
import app.payments.attachment.GPayConfig
import app.products.CardsRemoteHolder
import app.products.CustomerProductsRepository
import app.products.ProductsApiHolder
import app.products.ProductsRemoteHolder
import app.products.WalletsApiHolder
import bank.Ledger
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixCheckoutRequest
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixInitRequest
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixVerifyRequest
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** The deposit screens' collaborators as the app's DI makes them, and a signed-in device at the bank stand-in. */
object DepositRun {

    /** The products repository as FragmentInjectorImpl builds it for the screens. */
    fun repository(): CustomerProductsRepository {
        val c = AppRun.component
        return CustomerProductsRepository(
            ProductsApiHolder(AppComponent.resolveTokenProvider(c)), CardsRemoteHolder(AppComponent.resolveTokenProvider(c)),
            ProductsRemoteHolder(AppComponent.resolveTokenProvider(c)), ModelFragment(c.createHolder().createApi(DepositApi::class.java)),
            WalletsApiHolder(c.createHolder().createApi(CardInstrumentApi::class.java)),
            GPayConfig(c.storageProvider.get(), c.contextModule.a), c.storageProvider.get(), c.sessionManagerProvider.get())
    }

    fun delegate(): ApiViewModelDelegate {
        val c = AppRun.component
        return ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), c.settingsProvider.get(), c.preferencesProvider.get())
    }

    /** Gets tokens for a registered device (client credentials grant) and holds them as the app does after login. */
    fun signIn() {
        val http = URL(AppRun.bank.baseUrl() + "external/bff/auth/token").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use {
            it.write("""{"grantType":"${StringDecoder.decode(5840)}","clientId":"dep-1","clientSecret":"s-1"}""".toByteArray())
        }
        val body = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        AppRun.component.settingsProvider.get().setValues(body["accessToken"].asString, body["refreshToken"].asString)
    }

    /** The demo customer's UAH card account, which may fund a deposit. */
    fun source(): String = Ledger.of(AppRun.bank).let { l -> l.accountsOf(l.customerOf(null).id).first().hashId }

    /** Opens a UAH deposit through the bank's API, as the opening screens call it; returns its product hash id. */
    suspend fun openDeposit(repository: CustomerProductsRepository, amount: Long): String {
        val api = repository.cache.depositApi
        val request = MiviRixCheckoutRequest(MiviRixCheckoutRequest.Data(amount, "UAH", true, "dep-uah", "dep-uah-6", source()))
        val processId = api.checkoutMiviRix(request).data!!.processId!!
        api.initMiviRix(processId, MiviRixInitRequest(MiviRixInitRequest.Data("ivan@example.com")))
        api.verifyMiviRix(processId, "OTP", MiviRixVerifyRequest(MiviRixVerifyRequest.Data(AppRun.smsCode())))
        return api.getDeposits().data!!.last().productHashId!!
    }
}
