/*
 * Renders delivery branches on a Google Map through the maps-utils clustering renderer, giving
 * each single-branch marker an icon drawn from an inflated layout. Icons are cached per
 * DeliveryType in markerIconCache. The layout is therefore inflated, measured and drawn at most
 * once per type, counting a null type, for as long as this renderer lives. Clusters of branches
 * keep the library's default rendering.
 */
package app.onboarding2

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.google.maps.android.clustering.Cluster as ClusterItem
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem as MarkerItem
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.internal.managers.ViewComponentManager
import com.google.android.gms.maps.model.BitmapDescriptor as Icon
import com.google.android.gms.maps.model.BitmapDescriptorFactory as IconFactory
import com.google.maps.android.clustering.ClusterManager
import ua.dorraren.mobile.app.data.network.model.DeliveryBranch
import ua.dorraren.mobile.app.data.network.model.DeliveryType
import app.ui.binding2.ItemGoogleMapMarkerBinding

class DeliveryBranchClusterRenderer(
    context: ViewComponentManager.FragmentContextWrapper,
    map: GoogleMap,
    clusterManager: ClusterManager<DeliveryBranch>?
) : DefaultClusterRenderer<DeliveryBranch>(context, map, clusterManager) {

    val context: Context = context

    init {
        HashMap<Any, Any>()
    }

    /**
     * HashMap accepts null keys, so branches without a type share one cached icon.
     */
    val markerIconCache = HashMap<DeliveryType?, Icon>()

    override fun onBeforeClusterItemRendered(itemData: DeliveryBranch, options: MarkerOptions) {
        val m = itemData as DeliveryBranch
        // The cache is keyed only by type, so two branches of the same type always get the same
        // icon object.
        var icon = markerIconCache[m.type]

        if (icon == null) {
            val itemBinding = ItemGoogleMapMarkerBinding.inflate(
                LayoutInflater.from(context), null, false
            )

            // Pixel sizes come from the system display metrics, not from the wrapped context. At
            // density 2.0, 52dp rounds to 104px here and 48dp to 96px below.
            val sizeComplex = Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    52f, Resources.getSystem().displayMetrics
                )
            )
            val sizeSquare = Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    48f, Resources.getSystem().displayMetrics
                )
            )
            val measureSpecDpComplex =
                View.MeasureSpec.makeMeasureSpec(sizeComplex, View.MeasureSpec.EXACTLY)
            val measureSpecDpSquare =
                View.MeasureSpec.makeMeasureSpec(sizeSquare, View.MeasureSpec.EXACTLY)

            val itemMarkerRoot = itemBinding.root
            // Both specs are EXACTLY, so the root measures to exactly those pixel sizes, for
            // example 104×96 at density 2.0. The bitmap below takes that size.
            itemMarkerRoot.measure(measureSpecDpComplex, measureSpecDpSquare)
            // The view must be laid out before draw, or its children have no positions and the
            // bitmap comes out empty.
            itemMarkerRoot.layout(0, 0,
                itemMarkerRoot.measuredWidth, itemMarkerRoot.measuredHeight)
            val bitmap = Bitmap.createBitmap(
                itemMarkerRoot.measuredWidth, itemMarkerRoot.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val background = itemMarkerRoot.background
            background?.draw(canvas)
            itemMarkerRoot.draw(canvas)

            icon = IconFactory.fromBitmap(bitmap)
            markerIconCache[m.type] = icon
        }

        options.icon(icon)
    }

    override fun onBeforeClusterRendered(
        cluster: ClusterItem<DeliveryBranch>,
        markerOptions: MarkerOptions
    ) {
        super.onBeforeClusterRendered(cluster, markerOptions)
    }
}
