/*
 * Ignores its argument, logs, and marks every card in the pager adapter as changed, so each page
 * binds again with current data.
 */
package app.home.callbacks

import app.logging.Logger
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment

class ProductListRefresher(val homeFragment: HomeFragment) : (Any?) -> Unit {

  override fun invoke(map: Any?) {
    Logger.debug(StringDecoder.decode(17052))

    val adapter = homeFragment.cardPagerAdapter
    adapter.currentList.forEachIndexed { index, _ ->
      adapter.notifyItemChanged(index)
    }
  }
}
