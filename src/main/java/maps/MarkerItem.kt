/*
 * Holds what a map marker needs for one branch: a LatLng position and two texts.
 */
package maps

import com.google.android.gms.maps.model.LatLng

/** A delivery branch as a map marker: where it stands and the texts its marker shows. */
interface MarkerItem {
    val position: LatLng
    val title: String
    val snippet: String
}
