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
        // Response data may be null; it is still put into the bundle.
        val data = args.response?.data
        // Passes resource ids rather than resolved strings, plus the details destination id.
        val bundle = bundleOf(
          gwjl.f_2.a(18586) to data,
          gwjl.f_2.a(18587) to args.depositData,
          gwjl.f_2.a(18588) to R.string.text_deposit_rename_toolbar,
          gwjl.f_2.a(18589) to R.string.text_deposit_rename_label,
          gwjl.f_2.a(18590) to R.string.text_deposit_rename_success_header,
          gwjl.f_2.a(18591) to 0,
          gwjl.f_2.a(18592) to R.id.depositDetailsFragment
        )
        navController.navigate(R.id.action_depositDetails_to_lanbeVo, bundle, null, null)
      }
    }
  }
}
