/*
 * Holds the GoogleMap once it is ready and drives what is shown on it: style, camera moves and
 * clustered store markers. onMapReady keeps the map, applies the raw style and hides the built-in
 * controls. Then, only if markers was filled beforehand, it places the camera and builds the
 * ClusterManager with a StoreClusterRenderer. showBranches later swaps the clustered items, but
 * only after onMapReady has set both map and clusterManager. The view is held weakly and must be a
 * MapView.
 */
package app.map

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.RemoteException
import android.view.View
import com.evlador.gmsmap.AtmBankomatBranchResponse
import com.evlador.gmsmap.StoreClusterMarker
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import java.lang.ref.WeakReference
import listeners.ClusterItemClickListener
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdateFactory
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.map.MarkerSelectedHandler

class MapController(
  view: View,
  markerSelectedHandler: MarkerSelectedHandler,
) : com.google.android.gms.maps.OnMapReadyCallback {

  val markerClickListener: (StoreClusterMarker) -> Unit = markerSelectedHandler
  /**
   * Passed to newLatLngBounds in onMapReady as the padding in pixels around the fitted bounds.
   */
  val zoomLevel = 12
  /**
   * Weak, so the controller does not keep the view alive; once the view is collected, the cast in
   * getMapView fails.
   */
  val viewRef = WeakReference<View>(view)

  var map: com.google.android.gms.maps.GoogleMap? = null
  var clusterManager: com.google.maps.android.clustering.ClusterManager<StoreClusterMarker>? = null
  /**
   * Must be set before onMapReady to get the initial camera placement and clustering; null skips
   * all of that.
   */
  var markers: ArrayList<StoreClusterMarker>? = null

  fun getMapView() = viewRef.get() as MapView

  override fun onMapReady(googleMap: com.google.android.gms.maps.GoogleMap) {
    val mapDelegate = googleMap
    this.map = googleMap

    try {
      val options = MapStyleOptions.loadRawResourceStyle(getMapView().context, R.raw.map_style)
      try {
        mapDelegate.setMapStyle(options)
      } catch (e: RemoteException) {
        throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
      }
    } catch (e: Resources.NotFoundException) {
      // Without the style resource the map keeps its default style.
    }

    // Each of the three controls is switched off in its own block, and a RemoteException from any
    // write is rethrown as RuntimeRemoteException.
    map?.uiSettings?.let { uiSettings ->
      try {
        uiSettings.isZoomControlsEnabled = false
      } catch (e: RemoteException) {
        throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
      }
    }
    map?.uiSettings?.let { uiSettings ->
      try {
        uiSettings.isMyLocationButtonEnabled = false
      } catch (e: RemoteException) {
        throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
      }
    }
    map?.uiSettings?.let { uiSettings ->
      try {
        uiSettings.isMapToolbarEnabled = false
      } catch (e: RemoteException) {
        throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
      }
    }

    val lifecycleHelper = getMapView()
    lifecycleHelper.onResume()

    markers?.let { markers ->
      val boundsBuilder = LatLngBounds.Builder()
      markers.forEach { boundsBuilder.include(it.position) }

      // With markers present, the camera fits all their positions into the window's decor view
      // size. With an empty list, firstOrNull gives null, so the fallback coordinate is centred at
      // zoom 15.
      googleMap.moveCamera(
        if (markers.isNotEmpty()) {
          val bounds = boundsBuilder.build()
          // The window comes from the context itself if it is an Activity, else from one
          // ContextWrapper level down; any other context fails through error().
          val width = getMapView().let { mapView ->
            val context = mapView.context
            val window = if (context is Activity) {
              (mapView.context as Activity).window
            } else {
              if (context !is ContextWrapper) {
                error(strings.StringDecoder.decode(26732))
              }
              ((mapView.context as ContextWrapper).baseContext as Activity).window
            }
            window.decorView.width
          }
          val height = getMapView().let { mapView ->
            val context = mapView.context
            val window = if (context is Activity) {
              (mapView.context as Activity).window
            } else {
              if (context !is ContextWrapper) {
                error(strings.StringDecoder.decode(26732))
              }
              ((mapView.context as ContextWrapper).baseContext as Activity).window
            }
            window.decorView.height
          }
          try {
            // For example, two markers and a 1080 by 1920 decor view give a camera that shows both
            // positions inside that area, less 12 px on each side.
            CameraUpdateFactory.newLatLngBounds(bounds, width, height, zoomLevel)
          } catch (e: RemoteException) {
            throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
          }
        } else {
          com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
            (markers.firstOrNull() as StoreClusterMarker?)?.position ?: LatLng(50.463996, 30.474818),
            15f
          )
        }
      )

      val manager = com.google.maps.android.clustering.ClusterManager<StoreClusterMarker>(getMapView().context, googleMap)
      clusterManager = manager
      try {
        // The ClusterManager is both the camera-idle and the marker-click listener, so clustering
        // follows camera stops and marker taps reach its clusters and items.
        mapDelegate.setOnCameraIdleListener(manager)
      } catch (e: RemoteException) {
        throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
      }
      googleMap.setOnMarkerClickListener(clusterManager)

      clusterManager?.let { cm ->
        val renderer = StoreClusterRenderer(getMapView().context, googleMap, cm)
        val algorithm = cm.algorithm
        // Items are cleared and then added while holding the algorithm's lock; cluster() then
        // recomputes them and draws them through the renderer set in between.
        algorithm.lock()
        try {
          algorithm.clearItems()
        } finally {
          algorithm.unlock()
        }
        cm.setRenderer(renderer)
        val itemAlgorithm = cm.algorithm
        itemAlgorithm.lock()
        try {
          itemAlgorithm.addItems(markers)
        } finally {
          itemAlgorithm.unlock()
        }
        cm.cluster()
        val itemClickListener = ClusterItemClickListener(this, 17)
        cm.setOnClusterItemClickListener(itemClickListener)
      }

      // This animation starts after the moveCamera above, so the view ends centred on the first
      // marker at zoom 15 rather than on the fitted bounds.
      map?.let { currentMap ->
        currentMap.animateCamera(
          com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
            (markers.firstOrNull() as StoreClusterMarker?)?.position ?: LatLng(50.463996, 30.474818),
            15f
          )
        )
      }
    }
  }

	/**
	 * Maps each branch through StoreMarkerAdapter, replaces every clustered item and animates to
	 * the first store at zoom 15. An empty list, or a call before map and clusterManager exist,
	 * changes nothing.
	 */
	fun showBranches(branches: List<AtmBankomatBranchResponse>) {
		if (branches.isNotEmpty()) {
			val stores = branches.mapTo(arrayListOf<StoreClusterMarker>()) { StoreMarkerAdapter(it).let(StoreMarkerAdapter::toClusterMarker) }

			map?.also { map -> clusterManager?.also { cluster ->
        val renderer = StoreClusterRenderer(getMapView().context, map, cluster)
        val algorithm = cluster.algorithm
        algorithm.lock()
        try {
          algorithm.clearItems()
        } finally {
          algorithm.unlock()
        }
        cluster.setRenderer(renderer)
        val itemAlgorithm = cluster.algorithm
        itemAlgorithm.lock()
        try {
          itemAlgorithm.addItems(stores)
        } finally {
          itemAlgorithm.unlock()
        }
        cluster.cluster()

				LatLngBounds.Builder().apply {
					stores.forEach { include(it.position) }
				}.also {
					map.animateCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
              (stores.firstOrNull() as StoreClusterMarker?)?.position ?: LatLng(50.463996, 30.474818), 15f
            )
          )
				}
			}}
		}
	}

  /**
   * Re-applies the current target and zoom with tilt and bearing 0, which flattens and
   * north-aligns the view without panning; nothing happens while map is null.
   */
  fun refreshCameraMove() {
    map?.cameraPosition?.let { currentPosition ->
      val target = currentPosition.target
      Preconditions.checkNotNull(target, strings.StringDecoder.decode(26721))
      val position = CameraPosition(
        target,
        currentPosition.zoom,
        0F,
        0F,
      )
      map?.let { currentMap ->
        val update = try {
          CameraUpdateFactory.newCameraPosition(position)
        } catch (e: RemoteException) {
          throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }
        try {
          currentMap.moveCamera(update)
        } catch (e: RemoteException) {
          throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }
      }
    }
  }
}
