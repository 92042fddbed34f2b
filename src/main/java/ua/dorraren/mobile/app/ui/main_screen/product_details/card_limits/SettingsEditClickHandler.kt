/*
 * Click listener that opens the limit settings edit screen, passing the fragment's current limits
 * and title in a bundle under StringDecoder keys.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ua.dorraren.mobile.app.pbu.R

class SettingsEditClickHandler(val fragment: MireLixFragment) : (android.view.View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.apply {
            // The state is read at click time, so the edit screen receives the latest values.
            val args = fragment.state
            fragment.findNavController().navigate(
                R.id.action_mireLixFragment_to_mireLixSettingsEditFragment,
                bundleOf(strings.StringDecoder.decode(189) to args.limits, strings.StringDecoder.decode(190) to args.title),
                null,
                null
            )
        }
    }
}
