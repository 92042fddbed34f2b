/*
 * Turns the loaded ATM and branch responses into the map, the bottom-sheet list and its three
 * filter buttons. A new MapController is stored on the fragment first, because every later step
 * and each click handler reads fragment.mapController. The responses are reordered into
 * allBranches, own ATMs first and then branches. That list and the AtmBranchItem list are passed
 * by reference to all three filter handlers. Bottom-sheet setup waits for layout if the fragment
 * view has not been laid out yet.
 */
package branches

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlador.gmsmap.AtmBankomatBranchResponse
import app.pager.ViewExtensions
import app.ui.util.SpacingItemDecoration
import app.atm.map.AtmBranchItem
import app.map.MapController
import app.map.StoreMarkerAdapter
import app.map.StoreType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.map.BranchesFragment
import ua.dorraren.mobile.app.ui.map.BranchesMapDelegate
import ua.dorraren.mobile.app.ui.map.MarkerSelectedHandler
import ua.dorraren.mobile.app.ui.map.initBottomSheet

class BranchesLoadedHandler(
    private val fragment: BranchesFragment,
    private val adapter: BranchesMapDelegate
) : (List<AtmBankomatBranchResponse>) -> Unit {

    override fun invoke(branches: List<AtmBankomatBranchResponse>) {
        // When the fragment's binding is null, the response is dropped and nothing is set up.
        val binding = fragment.binding ?: return
        fragment.mapController = MapController(
            view = binding.mapContainer,
            markerSelectedHandler = MarkerSelectedHandler(fragment)
        )

        // Own ATMs first, then branches
        val allBranches = ArrayList<AtmBankomatBranchResponse>()
        // Entries of any other type, or with no type, are left out of allBranches. For example,
        // responses B1, A1, X, A2 (branch, own ATM, other, own ATM) give A1, A2, B1.
        val ownAtms = ArrayList<AtmBankomatBranchResponse>()
        for (branch in branches) {
            if (branch.type?.id == StoreType.ATM_OWN.id) {
                ownAtms.add(branch)
            }
        }
        allBranches.addAll(ownAtms)
        val branchOffices = ArrayList<AtmBankomatBranchResponse>()
        for (branch in branches) {
            if (branch.type?.id == StoreType.BRANCH.id) {
                branchOffices.add(branch)
            }
        }
        allBranches.addAll(branchOffices)

        val mapController = fragment.mapController
        // The map view gets onCreate with no saved state before the markers and the async map
        // request are set up.
        mapController.getMapView().onCreate(null)
        // Each response becomes one cluster marker through StoreMarkerAdapter, in allBranches
        // order.
        mapController.markers = allBranches.mapTo(ArrayList()) { StoreMarkerAdapter(it).toClusterMarker() }
        mapController.getMapView().getMapAsync(mapController)
        mapController.showBranches(allBranches)

        ViewExtensions.setDebouncedClickListener(
            binding.fabLocation,
            LocationPermissionHandler(fragment)
        )

        ViewExtensions.setDebouncedClickListener(binding.ivBack, BranchesFragmentClickAction(fragment) as (android.view.View) -> Unit)

        // The sheet is set up at once if the view is laid out and no layout is pending; otherwise
        // BranchesLayoutListener does it after the next layout. With no view, no setup happens.
        fragment.view?.let { view ->
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                fragment.initBottomSheet()
            } else {
                view.addOnLayoutChangeListener(BranchesLayoutListener(fragment))
            }
        }

        // Unlike allBranches, the list items keep every response in the order received, including
        // types that the map leaves out.
        val items = ArrayList<AtmBranchItem>()
        for (branch in branches) {
            items.add(AtmBranchItem(branch))
        }
        val adapterItems = items.toList()
        adapter.submitList(adapterItems)
        val bottomSheetParent = binding.bottomSheetParent
        bottomSheetParent.itemsList.setLayoutManager(LinearLayoutManager(fragment.requireContext()))
        bottomSheetParent.itemsList.addItemDecoration(SpacingItemDecoration())
        bottomSheetParent.itemsList.setAdapter(adapter)

        val bottomSheetFirstButtonTitle = fragment.getString(R.string.text_branches_all_branch)
        bottomSheetParent.firstButton.setTitleFab(bottomSheetFirstButtonTitle)
        val bottomSheetSecondButtonTitle = fragment.getString(R.string.text_branches_branch)
        bottomSheetParent.secondButton.setTitleFab(bottomSheetSecondButtonTitle)
        val bottomSheetThirdButtonTitle = fragment.getString(R.string.text_branches_atm)
        bottomSheetParent.thirdButton.setTitleFab(bottomSheetThirdButtonTitle)

        // The !! makes a drawable that cannot be loaded throw here.
        val bottomSheetFirstButtonDrawable =
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_map_point_small)!!
        bottomSheetParent.firstButton.setImageFab(bottomSheetFirstButtonDrawable)
        val bottomSheetSecondButtonDrawable =
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_atm)!!
        bottomSheetParent.secondButton.setImageFab(bottomSheetSecondButtonDrawable)
        val bottomSheetThirdButtonDrawable =
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_bankomat)!!
        bottomSheetParent.thirdButton.setImageFab(bottomSheetThirdButtonDrawable)
        // This starting state matches what ShowAllBranchesHandler sets.
        bottomSheetParent.firstButton.applyActiveStyle()
        bottomSheetParent.secondButton.applyInactiveStyle()
        bottomSheetParent.thirdButton.applyInactiveStyle()

        // All three handlers receive the same items and allBranches instances, not copies.
        ViewExtensions.setDebouncedClickListener(
            bottomSheetParent.firstButton,
            ShowAllBranchesHandler(
                adapter = adapter,
                branches = items,
                binding = binding,
                fragment = fragment,
                allBranches = allBranches
            )
        )

        ViewExtensions.setDebouncedClickListener(
            bottomSheetParent.secondButton,
            AtmBranchesFilter(
                adapter = adapter,
                branches = items,
                binding = binding,
                fragment = fragment,
                allBranches = allBranches
            )
        )

        ViewExtensions.setDebouncedClickListener(
            bottomSheetParent.thirdButton,
            BranchOnlyFilter(
                adapter = adapter,
                branches = items,
                binding = binding,
                fragment = fragment,
                allBranches = allBranches
            )
        )
        // The sheet and content frame are shown only once the list and buttons are ready.
        ViewExtensions.show(binding.bottomSheetLayout)
        ViewExtensions.show(binding.contentFrame)
    }

}
