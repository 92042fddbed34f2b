/*
 * When the list comes to rest at its bottom edge, where canScrollVertically(1) is false, it posts
 * a requestLayout on the bottom sheet root to run later through the view's message queue.
 */
package app.home.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.MainScreenHomeBinding

class ListEndScrollListener(val binding: MainScreenHomeBinding) :
  RecyclerView.OnScrollListener() {

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
      binding.bottomSheetParent.root.post(binding.bottomSheetParent.root::requestLayout)
    }
  }
}
