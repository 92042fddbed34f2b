package app.skeleton

import androidx.recyclerview.widget.RecyclerView

/**
 * Controller that switches between skeleton and original content on RecyclerView.
 */
class SkeletonController(
  private val recyclerView: RecyclerView,
  itemCount: Int,
  private val config: com.faltenreich.skeletonlayout.SkeletonConfig
) {

  /**
   * Captured once at construction, so showContent restores the adapter present then, or null if
   * none was set; later adapter swaps are lost.
   */
  private val originalAdapter: RecyclerView.Adapter<*>? = recyclerView.adapter
  @JvmField val skeletonAdapter = SkeletonAdapter(itemCount, config)

  fun showSkeleton() {
    recyclerView.adapter = skeletonAdapter
  }

  fun showContent() {
    recyclerView.adapter = originalAdapter
  }

  fun isSkeletonShown(): Boolean {
    // True only while this controller's own skeleton adapter is attached.
    return recyclerView.adapter == skeletonAdapter
  }

  fun applyFraction(fraction: Float) {
    // Writes a fixed 10f into the config's second observable property; [fraction] is not used.
    config.maskCornerRadius = 10.0f
  }

  init {
    // Registers an observer for changes of the skeleton config.
    config.addValueObserver(UnitInvoker(this) as () -> Unit)
  }
}
