/*
 * Supplies a fixed number of placeholder rows to a RecyclerView. Each row inflates the common
 * feeder item layout, wraps it in a SkeletonLayout built from the given config and shows the
 * skeleton at once. Binding does nothing, so every row keeps the same placeholder look.
 */
package app.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.createSkeleton
import ua.dorraren.mobile.app.pbu.R

/**
 * Adapter that provides fake items (skeleton) to RecyclerView.
 */
class SkeletonAdapter(
  private val itemCount: Int,
  private val config: com.faltenreich.skeletonlayout.SkeletonConfig
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val layoutResId = R.layout.item_main_screen_feeder_list_common

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layout = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    val skeletonLayout = layout.createSkeleton(config) as SkeletonLayout
    // Copies the inflated layout's params so the wrapper is measured like a real row in the
    // parent.
    skeletonLayout.layoutParams = layout.layoutParams
    skeletonLayout.showSkeleton()
    return SkeletonViewHolder(skeletonLayout)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as SkeletonViewHolder)
  }

  override fun getItemCount(): Int = itemCount
}
