package ua.dorraren.mobile.app.ui.main_screen.deposits

import android.view.View
import app.list.items.EmptyItem
import app.ui.callbacks.DepositItem

/** A tap on a deposit row of the Deposits tab: the row and its deposit. */
typealias DetailsClickCallback = (View, DepositItem) -> Unit

/** A tap on an info (empty) row of the Deposits tab. */
typealias InfoClickCallback = (View, EmptyItem) -> Unit
