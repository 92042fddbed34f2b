/*
 * Confirm handler for turning card limits off. It closes the dialog and asks the view model to
 * apply the DISABLE limit type for the product. When that call reports back, it navigates to the
 * success screen with the result.
 */
package app.mirelix

import androidx.fragment.app.Fragment
import app.dialog.MessageDialog
import ua.dorraren.mobile.app.data.network.model.MireLixType
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixSwitchOffFragment
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixViewModel

/** 卡限额禁用操作 */
internal class MireLixDisableAction(
    private val viewModel: MireLixViewModel,
    private val productId: String?,
    fragment: MireLixSwitchOffFragment,
) : MessageDialog.ConfirmListener {
    private val fragment = fragment as Fragment

    override fun onConfirm(dialog: MessageDialog) {
        dialog
            .dismiss()
        val type = MireLixType.DISABLE
        val viewModel = this.viewModel

        val productId = this.productId
        // productId may be null and is passed on unchanged.
        viewModel.setLimits(productId, type) {
            MireLixViewModel.navigateToSuccess(fragment, it)
        }
    }
}
