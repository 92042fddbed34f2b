package product.cards

import android.view.View
import app.list.items.EmptyItem

/** The "info" click handler of the add-product button row (ItemButtonViewHolder). */
typealias InfoClickFunction = (View, EmptyItem) -> Unit
