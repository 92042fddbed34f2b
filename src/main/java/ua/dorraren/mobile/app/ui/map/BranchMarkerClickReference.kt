package ua.dorraren.mobile.app.ui.map

import android.view.View
import app.atm.map.AtmBranchItem

/**
 * The R8-made class of the function reference `markerListener::bindMarker` that
 * [BranchesMapDelegate] hands each list row's holder: a tap on a row reports the row and its item.
 */
typealias BranchMarkerClickReference = (View, AtmBranchItem) -> Unit
