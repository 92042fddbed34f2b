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
  map: p8.c_2,
  clusterManager: dd.c_2<StoreClusterMarker>
) : fd.b_2<StoreClusterMarker>(context, map, clusterManager) {

  /**
   * Held weakly so the renderer does not keep the context alive.
   */
  val contextRef = WeakReference<Context>(context)
  val iconGenerator = kd.b_2(context)

  /**
   * Get the bitmap that represents a cluster of objects.
   */
  override fun k(cluster: dd.a_2<StoreClusterMarker>): r8.a_2 {
    // If the context is gone, the cluster layout is not reinflated and the generator draws with
    // whatever setup it already has.
    val context = contextRef.get()
    if (context != null) {
      // A transparent background means only the inflated layout shows in the icon.
      iconGenerator.b(ColorDrawable(Color.TRANSPARENT))
      val multiProfile =
        (context.getSystemService(gwjl.f_2.a(26507)) as LayoutInflater).inflate(
          R.layout.cluster_group_icon,
          null
        )

      iconGenerator.b.apply {
        removeAllViews()
        addView(multiProfile)
      }

      // The safe cast leaves the text target null if the layout has no TextView with this id.
      iconGenerator.c = iconGenerator.b.findViewById<View>(R.id.amu_text) as? TextView
    }

    // The drawn label is the string form of cluster.b().
    return iconGenerator.a(cluster.b().toString()).let { bitmap ->
      r8.b_2.a(bitmap)
    }
  }

  /**
   * Called before an item is about to be rendered as a marker.
   *
   * @param item the item that is about to be rendered.
   * @param markerOptions the marker options for rendering.
   */
  override fun l(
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
      val pinImage = c1.b_2.c_2
          .b(context, iconResId)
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
      val icon: r8.a_2 = r8.b_2.a(bitmapIcon)
      markerOptions.d = icon
      markerOptions.b = item.title
    }
  }
}
