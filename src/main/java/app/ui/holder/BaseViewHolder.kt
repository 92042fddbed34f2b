/*
 * Common RecyclerView holder base: subclasses build it from a view binding's root or a
 * SkeletonLayout and fill it per item in bind.
 */
package app.ui.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.faltenreich.skeletonlayout.SkeletonLayout

abstract class BaseViewHolder<T> : RecyclerView.ViewHolder {

    constructor(binding: ViewBinding) : super(binding.root)
    constructor(layout: SkeletonLayout) : super(layout)

    val context: Context
        get() = itemView.context

    abstract fun bind(item: T)
}
