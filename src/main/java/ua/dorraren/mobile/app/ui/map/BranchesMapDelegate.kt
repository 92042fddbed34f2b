/*
 * A multi-type adapter with one row type: each AtmBranchItem gets an AtmBranchHolder whose
 * callback goes to the listener's bindMarker.
 */
package ua.dorraren.mobile.app.ui.map

import android.view.View
import app.atm.map.AtmBranchHolder
import app.atm.map.AtmBranchItem
import ui.recycler.MultiTypeAdapter

class BranchesMapDelegate(
    private val markerListener: MarkerViewListener
) : MultiTypeAdapter(0) {

    interface MarkerViewListener {
        fun bindMarker(view: View, item: AtmBranchItem)
    }

    init {
        registerType(AtmBranchItem::class) { parent -> AtmBranchHolder(parent, markerListener::bindMarker) }
    }
}
