/*
 * Narrows the bottom-sheet list and the map markers to entries whose type id equals
 * StoreType.BRANCH.id. It filters the wrapped list items and the raw responses separately, then
 * submits a read-only copy of each result to the adapter and to the map controller. The third
 * button becomes active and the first and second inactive.
 */
package branches

import android.view.View
import com.evlador.gmsmap.AtmBankomatBranchResponse
import app.ui.binding2.MapAtmBranchesBinding
import app.atm.map.AtmBranchItem
import app.map.StoreType
import ua.dorraren.mobile.app.ui.map.BranchesFragment
import ua.dorraren.mobile.app.ui.map.BranchesMapDelegate

class BranchOnlyFilter(
    private val adapter: BranchesMapDelegate,
    private val branches: ArrayList<AtmBranchItem>,
    private val binding: MapAtmBranchesBinding,
    private val fragment: BranchesFragment,
    private val allBranches: ArrayList<AtmBankomatBranchResponse>
) : (View) -> Unit {
    override fun invoke(view: View) {
        val arrayList = ArrayList<AtmBranchItem>()
        for (branch in branches) {
            val id = branch.branch?.type?.id
            val branchId: String = StoreType.BRANCH.id
            if (id == branchId) {
                arrayList.add(branch)
            }
        }
        // toList copies the matches, so the adapter gets a list separate from this working list.
        val globalArrayList = arrayList.toList()
        adapter.submitList(globalArrayList)
        binding.bottomSheetParent.thirdButton.applyActiveStyle()

        binding.bottomSheetParent.secondButton.applyInactiveStyle()
        binding.bottomSheetParent.firstButton.applyInactiveStyle()

        val mapController = fragment.mapController
        val arrayList2 = ArrayList<AtmBankomatBranchResponse>()
        for (branchResponse in allBranches) {
            if (branchResponse.type?.id == StoreType.BRANCH.id) {
                arrayList2.add(branchResponse)
            }
        }
        mapController.showBranches(arrayList2.toList())
    }
}
