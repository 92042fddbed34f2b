/*
 * Restores the unfiltered view for the first bottom-sheet button. It submits a copy of every list
 * item, styles the first button active, and gives the full ordered allBranches list back to the
 * map.
 */
package branches

import android.view.View
import com.evlador.gmsmap.AtmBankomatBranchResponse
import app.ui.binding2.MapAtmBranchesBinding
import app.atm.map.AtmBranchItem
import ua.dorraren.mobile.app.ui.map.BranchesFragment
import ua.dorraren.mobile.app.ui.map.BranchesMapDelegate

class ShowAllBranchesHandler(
    private val adapter: BranchesMapDelegate,
    private val branches: ArrayList<AtmBranchItem>,
    private val binding: MapAtmBranchesBinding,
    private val fragment: BranchesFragment,
    private val allBranches: ArrayList<AtmBankomatBranchResponse>
) : (View) -> Unit {
    override fun invoke(view: View) {
        val globalArrayList = branches.toList()
        adapter.submitList(globalArrayList)
        binding.bottomSheetParent.firstButton.applyActiveStyle()

        binding.bottomSheetParent.secondButton.applyInactiveStyle()
        binding.bottomSheetParent.thirdButton.applyInactiveStyle()

        val mapController = fragment.mapController
        // allBranches is passed as it stands, while the filter handlers pass freshly built lists.
        mapController.showBranches(allBranches)
    }

}
