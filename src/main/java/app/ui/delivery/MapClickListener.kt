/*
 * Handles a tap by reporting the holder's stored item: kind 0 sends a DeliverManAdapter holder's
 * carrier to that adapter's listener, and every other kind sends a BranchAdapter holder's branch
 * to mapListener.
 */
package app.ui.delivery

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MapClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val holder: RecyclerView.ViewHolder,
    position: Int,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The casts are unchecked, so adapter and holder must belong to the classes kind selects,
        // or onClick throws ClassCastException.
        when (kind) {
            0 -> {
                val deliverManAdapter = adapter as DeliverManAdapter
                val deliverManHolder = holder as DeliverManAdapter.DeliverManViewHolder
                deliverManAdapter.listener?.onDeliverManSelected(deliverManHolder.deliverMan)
            }
            else -> {
                val branchAdapter = adapter as BranchAdapter
                val branchHolder = holder as BranchAdapter.BranchViewHolder
                branchAdapter.mapListener?.onBranchMapClicked(branchHolder.branch)
            }
        }
    }
}
