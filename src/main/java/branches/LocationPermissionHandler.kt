/*
 * Handles the locate-me click: it resets camera tracking, checks two runtime permissions, and then
 * either asks for the last known location or retries the fragment content. A successful lookup is
 * passed to LocateMeCallback together with the shared map controller.
 */
package branches

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import app.map.LocateMeCallback
import ua.dorraren.mobile.app.ui.map.BranchesFragment

class LocationPermissionHandler(
    private val fragment: BranchesFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val mapController = fragment.mapController
        mapController.refreshCameraMove()
        // checkSelfPermission returns 0 when granted, so the lookup runs if at least one of the
        // two is granted. locating is true only on that path.
        val locating: Boolean
        // Neither location permission is granted
        if (ContextCompat.checkSelfPermission(
                mapController.getMapView().getContext(),
                strings.StringDecoder.decode(11769)
            ) != 0 && ContextCompat.checkSelfPermission(
                mapController.getMapView().getContext(),
                strings.StringDecoder.decode(11770)
            ) != 0
        ) {
            mapController.refreshCameraMove()
            locating = false
        } else {
            // Only a success listener is attached, so a failed lookup does nothing here.
            LocationServices
                .getFusedLocationProviderClient(mapController.getMapView().getContext())
                .lastLocation
                .addOnSuccessListener(
                    com.google.android.gms.tasks.OnSuccessListener(
                        LocateMeCallback(
                            mapController
                        )
                    )
                )
            locating = true
        }
        // Retry runs only when neither permission is granted.
        if (!locating) {
            fragment.contentDelegate.retry()
        }
    }


}
