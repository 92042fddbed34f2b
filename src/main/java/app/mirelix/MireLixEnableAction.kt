/*
 * Confirm handler for turning card limits back on. It closes the dialog, then requests the
 * STANDARD limit type for the product. From the view model's callback, it navigates the fragment
 * to the success screen.
 */
package app.mirelix

import androidx.fragment.app.Fragment
import app.dialog.MessageDialog
import ua.dorraren.mobile.app.data.network.model.MireLixType
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixFragment
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixViewModel

/** 卡限额开启操作 */
internal class MireLixEnableAction(
    private val viewModel: MireLixViewModel,
    private val productId: String?,
    fragment: MireLixFragment,
) : MessageDialog.ConfirmListener {
    private val fragment : Fragment = fragment

    override fun onConfirm(dialog: MessageDialog) {
        dialog
            .dismiss()
        val type = MireLixType.STANDARD
        val viewModel = this.viewModel


        viewModel.setLimits(productId, type) {
            MireLixViewModel.navigateToSuccess(fragment, it)
        }
    }
}
