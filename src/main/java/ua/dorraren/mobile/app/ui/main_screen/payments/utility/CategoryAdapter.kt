/*
 * Adapts a list of CategoryItems to a recycler list. Each item gets a CategoryItemViewHolder whose
 * click callback forwards through a CategoryClickAdapter to the listener given here.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import android.view.View
import android.view.ViewGroup
import app.ui.payments.CategoryItemViewHolder
import ui.recycler.MultiTypeAdapter
import ua.dorraren.mobile.app.data.network.model.payment.utility.CategoryItems

class CategoryAdapter(
    val listener: CategoryClickListener
) : MultiTypeAdapter(0) {

    interface CategoryClickListener {
        fun onCategoryClick(view: View, category: CategoryItems)
    }

    init {
        // Each new holder gets its own CategoryClickAdapter, but all of them wrap the same
        // listener.
        registerType(CategoryItems::class) { parent: ViewGroup ->
            CategoryItemViewHolder(
                parent = parent,
                onCategoryClick = CategoryClickAdapter(listener)
            )
        }
    }
}
