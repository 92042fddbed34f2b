/*
 * Sends a tapped menu option to an action chosen by its payload. Three entries navigate to other
 * screens. Two open picker dialogs, and the choices made in them come back to the view model as
 * events. Any other payload is reported as a 503 error that includes the payload.
 */
package more.handlers

import androidx.navigation.fragment.findNavController
import app.ui.moresettings.PhoneContactPickerDialog
import app.ui.moresettings.SocialAppPickerDialog
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment
import ua.dorraren.mobile.app.ui.model.OptionItem

class MoreItemClickHandler(private val fragment: MoreFragment) : (OptionItem) -> Unit {

    override operator fun invoke(item: OptionItem) {
        val viewModel = fragment.viewModel

        when (item.payload) {
            MoreMenuItem.APP_INFO -> fragment.findNavController().navigate(R.id.action_tab_more_to_app_info_more)
            MoreMenuItem.SETTINGS -> fragment.findNavController().navigate(R.id.action_tab_more_to_more_account_settings)
            MoreMenuItem.MAP -> fragment.findNavController().navigate(R.id.action_tab_more_to_tabmap)
            MoreMenuItem.MESSENGERS -> {
                val manager = fragment.childFragmentManager
                // The chosen messenger is wrapped in an Event and set on the view model's
                // messengerEvent.
                val dialog = SocialAppPickerDialog(ResultPostingLambda(viewModel))
                // The dialog is added with a null tag and no container view.
                manager.beginTransaction().add(dialog, null).commit()
            }

            MoreMenuItem.CALL_CENTER -> {
                val manager = fragment.childFragmentManager
                // The chosen entry is posted as a string to the view model's messageEvent.
                val dialog = PhoneContactPickerDialog(MessagePostingLambda(viewModel))
                manager.beginTransaction().add(dialog, null).commit()
            }

            else -> viewModel.showError(503, viewModel.errorTag, strings.StringDecoder.decode(17577) + item.payload, null)
        }
    }
}
