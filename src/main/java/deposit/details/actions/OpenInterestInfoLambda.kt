/*
 * Shows the interest info bottom sheet, passing the rate info from the loaded deposit details as
 * its only argument.
 */
package deposit.details.actions

import android.view.View
import androidx.core.os.bundleOf
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment
import ua.dorraren.mobile.app.ui.deposit_details.deposit_interest_info.DepositDetailsInterestInfoBottomSheetDialog

internal class OpenInterestInfoLambda(
  private val fragment: DepositDetailsFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    with(DepositDetailsFragment) {
      with(fragment) {
        // Nothing happens when the fragment is not attached to an activity.
        activity?.let { fragmentActivity ->
          with(fragmentActivity.supportFragmentManager) {
            val data = detailsViewModel.details.value?.data
            val transaction = beginTransaction()
            // If details are not loaded yet, the rate info is put in the bundle as null rather
            // than left out.
            val bundle = bundleOf(strings.StringDecoder.decode(18797) to data?.infoDetail?.rateInfo)
            // The dialog is added by class, with no tag.
            transaction.add(DepositDetailsInterestInfoBottomSheetDialog::class.java, bundle, null)
            transaction.commit()
          }
        }
      }
    }
  }
}
