/*
 * A function object run when a cluster marker is selected. It zooms the fragment's map to the
 * marker and adds a StoreClusterBottomSheet with the marker in its arguments. Item choices go to
 * BranchesResultHandler, in the same order as BranchesFragment.bindMarker.
 */
package ua.dorraren.mobile.app.ui.map

import androidx.core.os.bundleOf
import branches.BranchesResultHandler
import com.evlador.gmsmap.StoreClusterMarker
import strings.StringDecoder

class MarkerSelectedHandler(
    private val fragment: BranchesFragment
) : (StoreClusterMarker) -> Unit {
    override fun invoke(clusterMarker: StoreClusterMarker) {
        fragment.moveCameraToMarker(clusterMarker)
        val fm = fragment.requireActivity().supportFragmentManager
        val dialog = StoreClusterBottomSheet()
        dialog.arguments = bundleOf(StringDecoder.decode(25154) to clusterMarker)
        fm.beginTransaction().add(dialog, null).commit()
        dialog.onItemSelected = BranchesResultHandler(fragment)
    }
}
