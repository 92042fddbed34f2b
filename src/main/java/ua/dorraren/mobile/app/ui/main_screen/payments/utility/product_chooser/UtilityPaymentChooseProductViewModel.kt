/*
 * Keeps the chooser's option list, which starts empty so the fragment's first view loads it, and
 * the repository that fills it.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class UtilityPaymentChooseProductViewModel @Inject constructor(
    val repository: ProductOptionsRepository
) : ViewModel() {

    val optionsLiveData: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
}
