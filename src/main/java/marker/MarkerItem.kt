/*
 * Gives every cluster item a null z-index by default, so implementers supply only the position,
 * title and snippet that ClusterItem asks for.
 */
package marker

import com.google.maps.android.clustering.ClusterItem

/**
 * A branch or ATM that the map's cluster manager places: position, title and snippet come from the
 * implementing response; no item sets its own z-index, so the renderer's default order is used.
 */
interface MarkerItem : ClusterItem {
    override fun getZIndex(): Float? = null
}
