/*
 * Shows branches on a map with a bottom sheet. onViewCreated hides the status bar, and
 * onDestroyView shows it again. When the binding exists, the fragment listens to permission
 * requests and routes API errors to the activity. It also observes branchesLiveData through
 * BranchesLoadedHandler and a BranchesMapDelegate, and always launches fetchBranches. Tapping a
 * marker row collapses the sheet, zooms the map to the branch and opens a StoreClusterBottomSheet
 * carrying the marker. mapController and bottomSheetBehavior are lateinit, so they must be
 * assigned before bindMarker or moveCameraToMarker runs, or access throws.
 */
package ua.dorraren.mobile.app.ui.map

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.atm.map.AtmBranchItem
import branches.BranchesHiltFragmentBase
import branches.BranchesLoadedHandler
import branches.BranchesResultHandler
import branches.fetchBranches
import com.evlador.gmsmap.StoreClusterMarker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.MapAtmBranchesBinding
import app.ui.util.IntentUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.logging.Logger2
import app.map.MapController
import app.map.StoreMarkerAdapter
import app.util.listeners.ListenerHost
import model.token.anyQuoted
import app.permissions.PermissionRequests
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.pager.hide

/**
 * With no binding this logs a warning and returns, leaving bottomSheetBehavior uninitialized.
 */
internal fun BranchesFragment.initBottomSheet() {
    val binding = binding ?: run {
        Logger2.warn("$this${StringDecoder.decode(11524)}")
        return
    }

    // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
    // CoordinatorLayout child with a bottom sheet behavior.
    bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomSheetParent.root)

    // A sheet left dragging, settling or hidden starts collapsed
    val initialState = bottomSheetBehavior.state
    bottomSheetBehavior.state = when (initialState) {
        BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING, BottomSheetBehavior.STATE_HIDDEN -> BottomSheetBehavior.STATE_COLLAPSED
        else -> initialState
    }
    // Logs the behavior's current peek height, the fragment's stored peekHeight and the state
    // found before the reset.
    Logger2.debug(
        StringDecoder.decode(11527) + bottomSheetBehavior.peekHeight +
            StringDecoder.decode(11528) + peekHeight +
            StringDecoder.decode(11529) + initialState
    )
    if (peekHeight == 0) {
        // Default peek height when none was set
        peekHeight = 480
    }
    // Pixels are written into the behavior; for example, an unset value of 0 becomes 480 px.
    bottomSheetBehavior.peekHeight = peekHeight
}

@AndroidEntryPoint
class BranchesFragment : BranchesHiltFragmentBase(R.layout.fragment_map_atm_branches), ListenerHost.Listener, BranchesMapDelegate.MarkerViewListener {

    @Inject
    lateinit var presenter: IntentUtils
    /**
     * 0 means no height was chosen; initBottomSheet replaces it with 480 and writes it back into
     * this field.
     */
    internal var peekHeight: Int = 0
    lateinit var mapController: MapController
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Nullable, so every use checks it or uses a safe call.
     */
    internal val binding by ViewBindingProperty(MapAtmBranchesBinding::class.java, this)
    private val viewModel by viewModels<BranchesViewModel>()

    /**
     * Built lazily on first access, which happens in onViewCreated when the binding exists.
     */
    val contentDelegate by lazy {
        PermissionRequests.createForFragment(this, StringDecoder.decode(18378)).build()
    }

    fun moveCameraToMarker(clusterMarker: StoreClusterMarker) {
        val mapController = mapController

        val latitude = clusterMarker.position.latitude
        val longitude = clusterMarker.position.longitude

        // Animates to zoom 15 centred on the marker; nothing happens when the map is still null.
        mapController.map?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                15f
            )
        )
    }

    override fun bindMarker(view: View, item: AtmBranchItem) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // item.branch must be non-null, or the !! throws NullPointerException.
        val storeMarker = item.branch?.let(::StoreMarkerAdapter)?.toClusterMarker()!!

        moveCameraToMarker(storeMarker)
        val fm = requireActivity().supportFragmentManager
        val dialog = StoreClusterBottomSheet()
        dialog.arguments = bundleOf(StringDecoder.decode(25154) to storeMarker)
        // The dialog is added without a tag, and each tap adds a new instance. The same steps
        // appear in MarkerSelectedHandler.
        fm.beginTransaction().add(dialog, null).commit()
        dialog.onItemSelected = BranchesResultHandler(this)
    }

    override fun onDestroyView() {
        val window = requireActivity().window

        // API 30 and up use the insets controller; older versions clear the no-limits flag that
        // onViewCreated set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        // super runs after the window is restored, so the status bar change does not depend on the
        // view still existing.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().window.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
        }

        // A missing binding only skips the listeners and observers; the fetch below still starts.
        if (binding == null) {
            Logger2.warn("$this${StringDecoder.decode(11542)}")
        } else {
            val adapter = BranchesMapDelegate(this)

            contentDelegate.addListener(this)

            viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
            // Each new list goes to BranchesLoadedHandler with this fragment and the adapter, only
            // while the view lifecycle is active.
            viewModel.branchesLiveData.observe(
                viewLifecycleOwner,
                Observer(BranchesLoadedHandler(this, adapter))
            )
        }
        // Runs in viewModelScope, so it outlives the view, and each new view creation starts
        // another fetch.
        viewModel.viewModelScope.launch { fetchBranches(viewModel) }
    }

    override fun onPermissionsResult(branches: ArrayList<model.token.Token>) {
        // The back button is hidden only when anyQuoted reports true for the returned tokens.
        if (branches.anyQuoted()) {
            binding?.ivBack?.hide()
        }
    }
}
