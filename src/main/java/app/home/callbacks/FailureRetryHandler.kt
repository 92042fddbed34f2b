/*
 * Casts its value to Resource.Failure, hides the fragment's refresh indicators, then passes the
 * failure to the view model's showFailure.
 */
package app.home.callbacks

import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment

class FailureRetryHandler(val homeFragment: HomeFragment) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    val failure = value as Resource.Failure
    homeFragment.hideRefreshIndicators()
    homeFragment.viewModel.showFailure(failure)
  }
}
