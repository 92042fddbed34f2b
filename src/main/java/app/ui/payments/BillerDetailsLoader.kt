/*
 * Loads one utility biller by the id of the chosen category item and publishes it for the screen.
 * On success the response fields are copied into a new PaymentBillerFullData. The icon path comes
 * from the list item and the biller type from the view model's selected category. The result is
 * wrapped in an Event on billerData. On failure the loader is hidden and the failure is posted
 * through the view model's apiDelegate.
 */
package app.ui.payments

import app.arch.event.Event
import app.network.api.NetworkCallHelper
import fragment.typography.GetPaymentBillerByIdCoroutine
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.payment.utility.CategoryItems
import ua.dorraren.mobile.app.data.network.model.payment.utility.PaymentBillerFullData
import ua.dorraren.mobile.app.data.network.model.payment.utility.PaymentBillerUtilityResponse
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityViewModel

internal class BillerDetailsLoader(
    private val model: PaymentUtilityViewModel,
    private val items: CategoryItems
) {
    suspend fun load() {
        val result = NetworkCallHelper.callNetwork(
            GetPaymentBillerByIdCoroutine(model.repository, items.id!!, null) as suspend () -> Any
        )
        when (result) {
            is Resource.Success -> {
                // The nullable cast means an empty response or empty data still posts a
                // PaymentBillerFullData, but with every field left at its default.
                val billerResponse = result.data as PaymentBillerUtilityResponse?
                val biller = billerResponse?.data
                val detail = PaymentBillerFullData()
                if (biller != null) {
                    detail.id = biller.id
                    detail.name = biller.name
                    detail.bankName = biller.bankName
                    detail.bankCode = biller.bankCode
                    detail.edrpou = biller.edrpou
                    detail.bankAccount = biller.bankAccount
                    detail.contractNumberTitle = biller.contractNumberTitle
                    detail.contractNumberType = biller.contractNumberType
                    detail.contractNumberHint = biller.contractNumberHint
                    detail.contractNumberMask = biller.contractNumberMask
                    detail.contractNumberLastValue = biller.contractNumberLastValue
                    detail.billingDay = biller.billingDay
                    detail.minPayAmount = biller.minPayAmount
                    detail.maxPayAmount = biller.maxPayAmount
                    detail.payRoundAmount = biller.payRoundAmount
                    detail.payDifferentAmount = biller.payDifferentAmount
                    detail.billSource = biller.billSource
                    detail.balanceSource = biller.balanceSource
                    detail.payOrderDescriptionFormat = biller.payOrderDescriptionFormat
                    detail.contractNumberSize = biller.contractNumberSize
                    // The icon path is taken from the tapped list item, not from the biller
                    // response.
                    detail.imagePath = items.itemIcon?.path
                    val category = model.selectedCategory
                    // This stays null when the view model has no selected category.
                    detail.billerType = category?.billerCategoryCode
                    detail.billerCategoryName = biller.billerCategoryName
                }
                model.billerData.value = Event(detail)
            }
            is Resource.Failure -> {
                // The loader is hidden before the failure is posted.
                model.apiDelegate.hideLoader()
                model.apiDelegate.postFailure(result)
            }
        }
    }
}
