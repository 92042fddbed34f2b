/*
 * Holds the bill-creation screen's state: the bill data, a one-shot failure event, and the
 * selected id that CheckoutClickHandler needs before it can check out. Error handling is delegated
 * to ApiViewModelDelegate. The init block hooks the delegate's failure callback, and setLoading
 * drives its loader.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.arch.event.Event
import ua.dorraren.mobile.app.data.network.model.payment.utility.CreateBillDataResponse
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.ProductOptionsRepository
import fragment.typography.TypographyFragment as PaymentUtilityCreateBillUseCase

class PaymentUtilityCreateBillFragmentViewModel(
    val delegate: ApiViewModelDelegate,
    val useCase: PaymentUtilityCreateBillUseCase,
    val productRepository: ProductOptionsRepository
) : ViewModel(), ErrorHandler by delegate {

    val billData = MutableLiveData<CreateBillDataResponse?>(null)
    val failureEvent = MutableLiveData<Event<Boolean>>()
    /**
     * While this is null, a checkout click returns early without sending a request.
     */
    var selectedId: Long? = null

    init {
        // Any failed request is reported to the screen as a one-shot event
        delegate.failureHandler = {
            failureEvent.setValue(Event(true))
        }
    }

    /**
     * Passes the flag straight to the delegate's loader, which keeps loader state in one place.
     */
    fun setLoading(isLoading: Boolean) {
        delegate.showLoader(isLoading)
    }
}
