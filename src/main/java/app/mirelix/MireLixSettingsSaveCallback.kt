/*
 * Callback run with saved limit settings. It navigates the edit fragment to the success screen,
 * passes the saved MireLixData along and returns nothing.
 */
package app.mirelix

import ua.dorraren.mobile.app.data.network.model.MireLixData
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixSettingsEditFragment
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixViewModel

/** 卡限额设置保存回调 */
internal class MireLixSettingsSaveCallback(
    private val fragment: MireLixSettingsEditFragment,
) : Function1<MireLixData, Unit> {

    override fun invoke(data: MireLixData) {
        val viewModel = fragment.viewModel
        MireLixViewModel.navigateToSuccess(fragment, data)
        return
    }
}
