/*
 * Holds shared state for the utility payment flow. Loaders and fragments exchange categories,
 * biller data, bill responses and failures through these LiveData fields. One-shot results are
 * wrapped in Event, while product holds plain state. Loader display and error reporting are
 * delegated to apiDelegate, which also supplies the error tag.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.arch.event.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.payments.BillersListLoader
import fragment.typography.TypographyFragment
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.payment.utility.CategoryItems
import ua.dorraren.mobile.app.data.network.model.payment.utility.CreateBillDataResponse
import ua.dorraren.mobile.app.data.network.model.payment.utility.PaymentBillerFullData
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class PaymentUtilityViewModel @Inject constructor(
    val apiDelegate: ApiViewModelDelegate,
    val repository: TypographyFragment,
) : ViewModel(), ErrorHandler {
    override fun getErrorTag(): String = apiDelegate.tag

    override fun showError(
        errorType: Int,
        title: String,
        msg: String?,
        errorResponse: ErrorResponse?,
    ) {
        apiDelegate.showError(errorType, title, msg, errorResponse)
    }

    /**
     * Each field starts empty, so observers receive nothing until a value is posted.
     */
    val categories: MutableLiveData<Event<List<CategoryItems>>> = MutableLiveData()
    val billerData: MutableLiveData<Event<PaymentBillerFullData>> = MutableLiveData()
    val createBillData: MutableLiveData<Event<CreateBillDataResponse>> = MutableLiveData()
    val product: MutableLiveData<Product> = MutableLiveData(null)
    val failure: MutableLiveData<Event<Resource.Failure>> = MutableLiveData()

    /**
     * Set by PaymentsUtilityFragment on a category click, before the biller details load starts.
     */
    var selectedCategory: CategoryItems? = null

    fun setLoading(isLoading: Boolean) {
        apiDelegate.showLoader(isLoading)
    }

    /**
     * Starts a BillersListLoader in viewModelScope, so the load is cancelled when the view model
     * is cleared. A null searchText is passed on unchanged.
     */
    fun fetchBillers(searchText: String?, amount: Int?) {
        viewModelScope.launch { BillersListLoader(this@PaymentUtilityViewModel, strings.StringDecoder.decode(20258), searchText, amount).load() }
    }
}
