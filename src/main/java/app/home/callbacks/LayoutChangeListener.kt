/*
 * Acts as a one-shot layout listener: it removes itself on the first layout change, so
 * setBottomSheetPeek runs once per registration, after the view has been laid out.
 */
package app.home.callbacks

import android.view.View
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment

class LayoutChangeListener(val homeFragment: HomeFragment) :
  View.OnLayoutChangeListener {

  override fun onLayoutChange(
    view: View,
    left: Int, top: Int, right: Int, bottom: Int,
    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
  ) {
    view.removeOnLayoutChangeListener(this)
    homeFragment.setBottomSheetPeek()
  }
}
