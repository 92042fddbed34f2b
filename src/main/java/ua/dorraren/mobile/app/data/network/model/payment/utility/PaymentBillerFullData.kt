package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A biller as the utility screens pass it on: the fields of [PaymentBillerData] from the biller call,
 * plus the icon of the list item it was chosen from and the category it was chosen in. Filled field by
 * field after the biller call, then passed to the contract screen as its argument.
 */
@Parcelize
data class PaymentBillerFullData(
    var id: String? = null,
    var name: String? = null,
    var bankName: String? = null,
    var bankCode: Int? = null,
    var edrpou: String? = null,
    var bankAccount: String? = null,
    var contractNumberTitle: String? = null,
    var contractNumberType: ContractNumberType? = null,
    var contractNumberHint: String? = null,
    var contractNumberMask: String? = null,
    var contractNumberLastValue: String? = null,
    var billingDay: String? = null,
    var contractNumberSize: Int? = null,
    var minPayAmount: Int? = null,
    var maxPayAmount: Int? = null,
    var payRoundAmount: Boolean? = null,
    var payDifferentAmount: Boolean? = null,
    var billSource: Boolean? = null,
    var balanceSource: Boolean? = null,
    var payOrderDescriptionFormat: String? = null,
    var billerCategoryName: String? = null,
    var imagePath: String? = null,
    var billerType: PaymentBillerCategoryCode? = null,
) : Parcelable
