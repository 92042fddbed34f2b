/*
 * Receives item taps from a cluster manager and, depending on kind, hands them to target cast to
 * the matching type.
 */
package listeners

import app.map.MapController
import com.evlador.gmsmap.StoreClusterMarker
import com.google.maps.android.clustering.ClusterManager

/**
 * R8-made lambda group (target, kind). The tree builds only kind 17: a tap on one branch/ATM
 * marker of [MapController]'s cluster manager goes to the controller's marker listener (it opens
 * the place's details) and is consumed, so the map adds no default info window or camera move.
 */
class ClusterItemClickListener(
    private val target: Any,
    private val kind: Int,
) : ClusterManager.OnClusterItemClickListener<StoreClusterMarker> {

    override fun onClusterItemClick(item: StoreClusterMarker): Boolean {
        when (kind) {
            // Only kind 17 has a branch, and that branch casts target to MapController.
            17 -> (target as MapController).markerClickListener(item)
        }
        // true is returned for every kind, so the tap counts as handled even when no branch ran.
        return true
    }
}
