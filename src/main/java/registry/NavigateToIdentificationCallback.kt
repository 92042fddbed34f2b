package registry

import app.dialog.MessageDialog
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

/**
 * Holds the activity so confirm can act on its identification-type destination.
 */
class NavigateToIdentificationCallback(private val activity: RegistryActivity): MessageDialog.ConfirmListener {
    override fun onConfirm(dialog: MessageDialog) {
        dialog.S0()
        androidx.navigation.NavOptionsBuilderKt.b(activity).n(R.id.registryIdentificationTypeFragment, false)
    }
}
