/*
 * Keeps the built product list, starting empty, so it outlives view recreation.
 */
package ua.dorraren.mobile.app.ui.deposit_open.product_choiser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class MiviRixChooseProductViewModel(
    val storage: DepositProductsState
): ViewModel() {

    val items = MutableLiveData<List<Any>>(listOf())

}
