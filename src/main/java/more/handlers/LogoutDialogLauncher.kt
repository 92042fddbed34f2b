/*
 * On a view click, builds a restart-type message dialog that asks the user to confirm logout, with
 * OK and Cancel buttons. It then shows the dialog as a bottom sheet through the fragment's child
 * fragment manager.
 */
package more.handlers

import android.view.View
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.ui.util.UiUtils
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment

class LogoutDialogLauncher(private val fragment: MoreFragment) : (View) -> Unit {

    override operator fun invoke(v: View) {
        val dialog = MessageDialog()
        dialog.setType(DialogType.RESTART)
        dialog.title = fragment.getString(R.string.dialog_logout_title)
        dialog.description = fragment.getString(R.string.dialog_logout_message)
        dialog.setButtons(DialogButtons.OK_CANCEL)
        // Confirming dismisses the dialog first and then logs out through the presenter.
        dialog.confirmListener = LogoutConfirmListener(fragment)
        val manager = fragment.childFragmentManager
        UiUtils.showBottomSheet(dialog, manager, strings.StringDecoder.decode(18033))
    }
}
