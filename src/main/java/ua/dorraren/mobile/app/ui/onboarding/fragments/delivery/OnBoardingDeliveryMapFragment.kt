/*
 * Shows delivery branches as clustered markers on a Google Map and centres it on the branch chosen
 * in the shared view model. onViewCreated requests the map asynchronously through
 * MapCallbackForwarder, which leads to onMapReady. onMapReady builds the ClusterManager, sets its
 * algorithm, renderer and click handling, and makes it the map's camera-idle and marker-click
 * listener. It then adds the branches already loaded in viewModel.deliveryBranches and moves the
 * camera. onResume only updates the toolbar title.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments.delivery

import android.os.Bundle
import android.os.RemoteException
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.ui.binding2.FragmentOnbrdMapDeliversBinding
import app.onboarding2.DeliveryBranchClusterRenderer
import app.onboarding2.DeliveryMapFragmentBase
import app.onboarding2.MapCallbackForwarder
import kotlinx.coroutines.internal.m_2
import app.adapter.CallbackDispatcher
import logging.Logger
import ua.dorraren.mobile.app.data.network.model.DeliveryBranch
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingDeliveryMapFragment : DeliveryMapFragmentBase(R.layout.fragment_onbrd_map_delivers), com.google.android.gms.maps.OnMapReadyCallback {

    private val binding by ViewBindingProperty(FragmentOnbrdMapDeliversBinding::class.java, this)
    val viewModel: OnBoardingActivityViewModel by createViewModelLazy(
        OnBoardingActivityViewModel::class,
        { m_2.d(this, strings.StringDecoder.decode(12398)) },
        { m_2.f(this, strings.StringDecoder.decode(12377)) },
        { m_2.c(this, strings.StringDecoder.decode(12371)) }
    )

    /**
     * Null until onMapReady runs; the map's listeners and the branch loading all go through this
     * reference.
     */
    private var clusterManager: com.google.maps.android.clustering.ClusterManager<DeliveryBranch>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            // The cast throws if the layout has no SupportMapFragment under this id.
            val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
            val callback = MapCallbackForwarder(this@OnBoardingDeliveryMapFragment)
            // The callback gets the map at once when it exists, otherwise once it is ready.
            mapFragment.getMapAsync(callback)
        } ?: Logger.log("$this${strings.StringDecoder.decode(5204)}")
    }

    override fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {
        val manager = com.google.maps.android.clustering.ClusterManager<DeliveryBranch>(context, map)
        clusterManager = manager
        val algorithm = com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm<DeliveryBranch>()
        // algorithms that are not screen based are wrapped in an adapter
        if ((algorithm as Any) is com.google.maps.android.clustering.algo.ScreenBasedAlgorithm<*>) {
            @Suppress("UNCHECKED_CAST")
            manager.setAlgorithm((algorithm as Any) as com.google.maps.android.clustering.algo.ScreenBasedAlgorithm<DeliveryBranch>)
        } else {
            manager.setAlgorithm(com.google.maps.android.clustering.algo.ScreenBasedAlgorithmAdapter(algorithm))
        }
        // Null when the fragment has no context; the cast also assumes the context is a Hilt
        // FragmentContextWrapper and throws for any other type.
        val renderer = context?.let { fragmentContext ->
            DeliveryBranchClusterRenderer(fragmentContext as FragmentContextWrapper, map, clusterManager)
        }
        manager.setRenderer(renderer)
        val clickListener = CallbackDispatcher(this, 29)
        // One dispatcher serves as the click listener both on the manager and on its renderer.
        manager.setOnClusterItemClickListener(clickListener)
        manager.renderer.setOnClusterItemClickListener(clickListener)
        val currentManager = clusterManager
        // As the camera-idle listener, the manager can re-cluster after each pan or zoom. Marker
        // clicks are routed to it so that it can reach the item click listener set above.
        map.setOnCameraIdleListener(currentManager)
        map.setOnMarkerClickListener(clusterManager)
        // Only branches present when the map becomes ready are added; nothing here observes later
        // changes, and a null list adds nothing.
        viewModel.deliveryBranches.value?.data?.deliveryBranchesList?.forEach { office ->
            val branchManager = clusterManager
            if (branchManager != null) {
                // addItem holds the algorithm's lock, so inserts do not interleave with other use of it.
                branchManager.addItem(office)
            }
        }

        // Zoom 17 is close street level; without a selected branch or coordinate the camera falls
        // back to latitude and longitude 0.0.
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(LatLng(viewModel.selectedBranch?.latitude?.toDouble() ?: 0.0, viewModel.selectedBranch?.longitude?.toDouble() ?: 0.0), 17f))
    }

    /**
     * Sets the toolbar in the same way as the offices list, with this screen's title.
     */
    override fun onResume() {
        super.onResume()
        binding?.run {
            val toolbarState = viewModel.titleLiveData.value
            toolbarState?.enabled = true
            toolbarState?.locked = false
            toolbarState?.title = getString(R.string.plastic_delivery_choice_deliver_map_screen_title)
            viewModel.titleLiveData.value = toolbarState
        } ?: Logger.log("$this${strings.StringDecoder.decode(5202)}")
    }
}
