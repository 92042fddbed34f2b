/*
 * Base for holders whose item view can show a loading skeleton: the WalletCardItemBinding root is
 * wrapped in a SkeletonLayout that becomes the holder's itemView, and showSkeleton and
 * hideSkeleton switch between the placeholder and the original content.
 */
package app.ui.holder

import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.createSkeleton
import app.ui.binding2.WalletCardItemBinding

abstract class SkeletonBaseViewHolder<T> private constructor(
    val skeleton: SkeletonLayout
) : BaseViewHolder<T>(skeleton) {

    constructor(binding: WalletCardItemBinding) : this(
            skeleton = createSkeleton(binding)
    )

    fun showSkeleton() = skeleton.showSkeleton()

    fun hideSkeleton() = skeleton.showOriginal()

    companion object {
        // Wraps the item's root view in a skeleton that takes over its layout params
        private fun createSkeleton(binding: WalletCardItemBinding): SkeletonLayout {
            return with(binding) {
                val root = root

                val config = root.createSkeleton(SkeletonConfig.default(root.context)) as SkeletonLayout

                config.apply {
                    // The root's layout params are handed to the wrapper so that it is sized the
                    // way the root was.
                    layoutParams = root.layoutParams
                }
            }
        }
    }
}
