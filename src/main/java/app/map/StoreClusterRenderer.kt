package app.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.evlador.gmsmap.StoreClusterMarker
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.ref.WeakReference
import ua.dorraren.mobile.app.pbu.R

/**
 * Renderer class to manage the rendering of clustered objects on the Google Map.
 */
internal class StoreClusterRenderer(
  context: Context,
  map: com.google.android.gms.maps.GoogleMap,
  clusterManager: com.google.maps.android.clustering.ClusterManager<StoreClusterMarker>
) : com.google.maps.android.clustering.view.DefaultClusterRenderer<StoreClusterMarker>(context, map, clusterManager) {

  /**
   * Held weakly so the renderer does not keep the context alive.
   */
  val contextRef = WeakReference<Context>(context)
  val iconGenerator = com.google.maps.android.ui.IconGenerator(context)

  /**
   * Get the bitmap that represents a cluster of objects.
   */
  override fun getDescriptorForCluster(cluster: com.google.maps.android.clustering.Cluster<StoreClusterMarker>): com.google.android.gms.maps.model.BitmapDescriptor {
    // If the context is gone, the cluster layout is not reinflated and the generator draws with
    // whatever setup it already has.
    val context = contextRef.get()
    if (context != null) {
      // A transparent background means only the inflated layout shows in the icon.
      iconGenerator.setBackground(ColorDrawable(Color.TRANSPARENT))
      val multiProfile =
        (context.getSystemService(LayoutInflater::class.java) as LayoutInflater).inflate(
          R.layout.cluster_group_icon,
          null
        )

      // The generator also takes the layout's amu_text TextView, if it has one, as the text target.
      iconGenerator.setContentView(multiProfile)
    }

    // The drawn label is the string form of cluster.size.
    return iconGenerator.makeIcon(cluster.size.toString()).let { bitmap ->
      com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)
    }
  }

  /**
   * Called before an item is about to be rendered as a marker.
   *
   * @param item the item that is about to be rendered.
   * @param markerOptions the marker options for rendering.
   */
  override fun onBeforeClusterItemRendered(
    item: StoreClusterMarker,
    markerOptions: MarkerOptions
  ) {
    val context = contextRef.get()
    // Without a context the marker options are left unchanged.
    if (context != null) {
      // A missing type is drawn with the branch pin.
      val iconResId = when (item.type ?: StoreType.BRANCH) {
        StoreType.ATM_OWN -> R.drawable.ic_atm_open
        StoreType.BRANCH -> R.drawable.ic_bank_open
      }

      // Bounds must match the intrinsic size, or draw() would paint into an empty or wrong-sized
      // area.
      val pinImage = androidx.core.content.ContextCompat
          .getDrawable(context, iconResId)
        .also { pinIcon ->
          pinIcon?.setBounds(0, 0, pinIcon.intrinsicWidth, pinIcon.intrinsicHeight)
        }

      // The !! throws if the drawable could not be loaded.
      val bitmapIcon =
        Bitmap.createBitmap(
          pinImage!!.intrinsicWidth, pinImage.intrinsicHeight,
          Bitmap.Config.ARGB_8888
        ).also { bitmap ->
          pinImage.draw(Canvas(bitmap))
        }
      val icon: com.google.android.gms.maps.model.BitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmapIcon)
      markerOptions.icon(icon)
      markerOptions.title(item.title)
    }
  }
}
