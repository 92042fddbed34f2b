package fragment.typography

import androidx.fragment.app.s_2
import app.network.api.NetworkCallHelper
import app.network.api.PaymentApi
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.payment.utility.CreateBillResponse

/**
 * The utility-payment repository: keeps the given PaymentApi, which its coroutines call.
 */
class TypographyFragment(
    @JvmField val api: PaymentApi
) : s_2() {

    /** Puts the contract of [billerCode] with the customer's [billDetails]; the answer holds the bill and its biller. */
    @Suppress("UNCHECKED_CAST")
    suspend fun createBill(billerCode: String, billDetails: String): Resource<CreateBillResponse> =
        NetworkCallHelper.callNetwork(CreateBillCoroutine(billerCode, billDetails, this, null) as suspend () -> CreateBillResponse)
}
