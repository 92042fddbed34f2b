/*
 * Click listener that navigates to the limit switch-off screen. It passes the fragment state's
 * limits and title in a bundle whose keys come from StringDecoder.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ua.dorraren.mobile.app.pbu.R

// переход на экран выключения лимитов
class SwitchOffClickHandler(val fragment: MireLixFragment) : (android.view.View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.apply {
            // The state is read at click time, and the bundle keys must match the ones the
            // switch-off screen reads.
            val args = fragment.state
            fragment.findNavController().navigate(
                R.id.action_mireLixFragment_to_mireLixSwitchOffFragment,
                bundleOf(strings.StringDecoder.decode(215) to args.limits, strings.StringDecoder.decode(216) to args.title),
                null,
                null
            )
        }
    }
}
