package app.skeleton

import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonLayout

/**
 * ViewHolder for a skeleton item.
 */
class SkeletonViewHolder(view: SkeletonLayout) : RecyclerView.ViewHolder(view)
