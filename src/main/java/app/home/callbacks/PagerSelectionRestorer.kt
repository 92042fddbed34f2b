/*
 * Runs after the card pager's list is set. With no remembered product it scrolls to the given
 * position. Otherwise it scrolls to the index of the product whose hashId matches, then clears the
 * id. In both cases it then attaches the page indicator to the pager.
 */
package app.home.callbacks

import app.ui.binding2.MainScreenHomeBinding
import app.logging.Logger
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment

class PagerSelectionRestorer(
  val homeFragment: HomeFragment,
  val position: Int,
  val binding: MainScreenHomeBinding,
) : Runnable {

  override fun run() {
    if (homeFragment.selectedProductId == null) {
      homeFragment.scrollToPosition(position)
    } else {
      // Scroll to the page of the remembered product, or to -1 when it is gone
      if (homeFragment.binding != null) {
        homeFragment.run {
          val productIds = cardPagerAdapter.currentList
          var index = -1
          for (i in productIds.indices) {
            val item = productIds[i]
            if (item is Product && item.hashId == selectedProductId) {
              index = i
              break
            }
          }
          scrollToPosition(index)
        }
      } else Logger.warn(homeFragment.toString() + StringDecoder.decode(15201))
      // The id is cleared even when the binding is gone, so a remembered product is applied at
      // most once.
      homeFragment.selectedProductId = null
    }
    binding.cardViewPagerIndicator.setupWithViewPager(binding.cardViewPager)
  }
}
