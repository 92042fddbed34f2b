/*
 * Shows the loader, then asks the repository to create the bill. On success it hands the payload
 * to createBillData as an event. On failure it posts the failure event. Both paths hide the
 * loader, but any other result leaves it showing.
 */
package app.ui.payments

import app.arch.event.Event
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityViewModel

/**
 * Creates a bill through the repository and emits the result through LiveData.
 */
suspend fun PaymentUtilityViewModel.createBill(billerId: String, contractNumber: String) {
    setLoading(true)

    when (val networkCall = repository.createBill(billerId, contractNumber)) {
        is Resource.Success -> {
            // Both nested data values are force-unwrapped, so a success without a payload throws
            // here.
            createBillData.value = Event(networkCall.data!!.data!!)
            apiDelegate.hideLoader()
        }

        is Resource.Failure -> {
            apiDelegate.hideLoader()
            failure.postValue(Event(networkCall))
        }

        else -> Unit
    }
}
