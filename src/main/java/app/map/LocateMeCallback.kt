/*
 * Centres the map on a delivered location and turns on its my-location layer, acting as a function
 * that takes a Location. Both steps read MapController.map and are skipped while it is null. If a
 * NullPointerException escapes them, a location-settings check for one request runs instead, and
 * its outcome goes to a CompleteListener built with the controller and the hosting activity.
 */
package app.map

import android.app.Activity
import android.location.Location
import android.os.RemoteException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.common.internal.Preconditions
import tasks.CompleteListener

class LocateMeCallback(private val presenter: MapController) : (Location) -> Unit {

  override fun invoke(location: Location) {
    try {
      val center = LatLng(location.latitude, location.longitude)
      // Zoom 15 with tilt and bearing 0, so each fix also drops any tilt or rotation the view had.
      val cameraPosition = CameraPosition(center, 15.0f, 0.0f, 0.0f)

      presenter.map?.let { map ->
        val update = try {
          com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition)
        } catch (e: RemoteException) {
          throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }
        try {
          map.moveCamera(update)
        } catch (e: RemoteException) {
          throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }
      }
      presenter.map?.let { map ->
        try {
          map.isMyLocationEnabled = true
        } catch (e: RemoteException) {
          throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }
      }
    } catch (npe: NullPointerException) {
      // Intervals are in milliseconds and displacement in metres, so this asks for updates every
      // 10 ms, delivered only after the device moves 10 m.
      LocationRequest()
        .let { mLocationRequest ->
          mLocationRequest.interval = 10L
          mLocationRequest.smallestDisplacement = 10F
          mLocationRequest.fastestInterval = 10L
          mLocationRequest.priority = 100

          val locations = mutableListOf<LocationRequest>()
          locations.add(mLocationRequest)

          val context = presenter.getMapView().context
          // Fails with ClassCastException unless the map view's context is an Activity.
          val activity = context as Activity

          val settingsClient = LocationServices.getSettingsClient(activity)
          val locationSettingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(locations).build()

          settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnCompleteListener(CompleteListener(2, presenter, activity))
        }
    }
  }

}
