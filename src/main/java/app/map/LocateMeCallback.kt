package app.map

import android.app.Activity
import android.location.Location
import android.os.RemoteException
import androidx.lifecycle.w_2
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
      // Centred on the reported location at zoom 15 with no tilt and no bearing.
      val cameraPosition = CameraPosition(center, 15.0f, 0.0f, 0.0f)

      presenter.map?.let { map ->
        val update = try {
          val factoryDelegate = com.google.android.gms.maps.CameraUpdateFactory.a
          Preconditions.i(factoryDelegate, strings.StringDecoder.decode(26670))
          factoryDelegate.q0(cameraPosition).also { Preconditions.h(it) }
        } catch (e: RemoteException) {
          throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }
        try {
          map.a.y(update)
        } catch (e: RemoteException) {
          throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }
      }
      presenter.map?.let { map ->
        try {
          map.a.r0()
        } catch (e: RemoteException) {
          throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }
      }
    } catch (npe: NullPointerException) {
      LocationRequest(
          102,
          3600000L,
          600000L,
          false,
          Long.MAX_VALUE,
          Int.MAX_VALUE,
          0.0f,
          0L,
          true)
        .let { mLocationRequest ->
          mLocationRequest.b = 10L
          // While d is false, c briefly becomes (10 / 6.0).toLong() = 1; the lines below then set
          // d to true and c to 10.
          if (!mLocationRequest.d) {
            mLocationRequest.c = (10L / 6.0).toLong()
          }
          mLocationRequest.u = 10F
          mLocationRequest.d = true
          mLocationRequest.c = 10L
          mLocationRequest.a = 100

          val locations = mutableListOf<LocationRequest>()
          locations.add(mLocationRequest)

          val context = presenter.getMapView().context
          // Throws ClassCastException if the map view's context is not an Activity; this escapes
          // the catch block.
          val activity = context as Activity

          val settingsClient = com.google.android.gms.location.SettingsClient(activity)
          val locationSettingsRequest = LocationSettingsRequest(locations, false, false)
          val apiCallBuilder = TaskApiCall.Builder<Any, Any>()
          apiCallBuilder.a = w_2(locationSettingsRequest, 7)
          apiCallBuilder.d = 2426

          // The outcome is handled by CompleteListener with kind 2, the presenter and the
          // activity.
          settingsClient.c(0, apiCallBuilder.a())
            .addOnCompleteListener(CompleteListener(2, presenter, activity))
        }
    }
  }

}
