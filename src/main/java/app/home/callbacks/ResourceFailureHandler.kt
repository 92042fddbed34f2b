/*
 * Casts its value to Resource.Failure and passes it to the view model, leaving the refresh
 * indicators alone.
 */
package app.home.callbacks

import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment

class ResourceFailureHandler(val homeFragment: HomeFragment) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    val failure = value as Resource.Failure
    homeFragment.viewModel.showFailure(failure)
  }
}
