package ua.dorraren.mobile.app.ui.main_screen.product_details

import android.view.View
import app.list.items.InstrumentItem
import app.list.items.NamedValue
import ua.dorraren.mobile.app.data.network.model.product.Instrument

/** The click a wallet card row reports its instrument to (WalletAdapter passes the fragment's listener). */
typealias InstrumentSelectFunction = (Instrument) -> Unit

/** The click an action row reports with its view and item (ProductDetailsAdapter -> onActionClick). */
typealias ActionClickFunction = (View, InstrumentItem) -> Unit

/** The click a requisite row's copy icon reports with its item (ProductDetailsAdapter -> onBannerClick). */
typealias BannerClickFunction = (NamedValue) -> Unit
