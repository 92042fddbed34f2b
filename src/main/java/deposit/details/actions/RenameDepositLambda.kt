/*
 * Navigates from deposit details to the rename screen, passing the response data, the deposit
 * data, the toolbar, label and success header string resources and a destination id.
 */
package deposit.details.actions

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment

internal class RenameDepositLambda(
  private val fragment: DepositDetailsFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    with(DepositDetailsFragment) {
      with(fragment) {
        val navController = fragment.findNavController()
        // data is null when args carries no response, and it still goes into the bundle under its
        // key.
        val data = args.response?.data
        // Keys come from StringDecoder; the last entry is the depositDetailsFragment destination
        // id.
        val bundle = bundleOf(
          strings.StringDecoder.decode(18586) to data,
          strings.StringDecoder.decode(18587) to args.depositData,
          strings.StringDecoder.decode(18588) to R.string.text_deposit_rename_toolbar,
          strings.StringDecoder.decode(18589) to R.string.text_deposit_rename_label,
          strings.StringDecoder.decode(18590) to R.string.text_deposit_rename_success_header,
          strings.StringDecoder.decode(18591) to 0,
          strings.StringDecoder.decode(18592) to R.id.depositDetailsFragment
        )
        // Null options and extras leave the action's own settings in effect.
        navController.navigate(R.id.action_depositDetails_to_lanbeVo, bundle, null, null)
      }
    }
  }
}
