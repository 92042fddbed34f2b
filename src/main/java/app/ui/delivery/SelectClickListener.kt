/*
 * Handles a row tap for the city and branch lists: kind 0 passes the CityAdapter holder's city to
 * listener, and any other kind passes the BranchAdapter holder's branch to selectListener.
 */
package app.ui.delivery

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelectClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val holder: RecyclerView.ViewHolder,
    position: Int,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Nothing happens when the matching listener is null; the item is read at click time, so
        // it is the one last bound to this holder.
        when (kind) {
            0 -> {
                val cityAdapter = adapter as CityAdapter
                val cityHolder = holder as CityAdapter.CityViewHolder
                cityAdapter.listener?.onCitySelected(cityHolder.city)
            }
            else -> {
                val branchAdapter = adapter as BranchAdapter
                val branchHolder = holder as BranchAdapter.BranchViewHolder
                branchAdapter.selectListener?.onBranchSelected(branchHolder.branch)
            }
        }
    }
}
