/*
 * Wraps a CategoryClickListener as a plain (View, CategoryItems) function, so holders that expect
 * a lambda can call the listener's onCategoryClick.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import android.view.View
import ua.dorraren.mobile.app.data.network.model.payment.utility.CategoryItems

class CategoryClickAdapter(private val listener: CategoryAdapter.CategoryClickListener): (View, CategoryItems) -> Unit {
    override fun invoke(view: View, category: CategoryItems) {
        listener.onCategoryClick(view, category)
    }
}
