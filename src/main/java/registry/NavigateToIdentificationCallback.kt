/*
 * On confirm, closes the dialog and pops RegistryActivity's navigation back stack down to the
 * identification type screen, keeping that screen.
 */
package registry

import app.dialog.MessageDialog
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

class NavigateToIdentificationCallback(private val activity: RegistryActivity): MessageDialog.ConfirmListener {
    override fun onConfirm(dialog: MessageDialog) {
        dialog.dismiss()
        androidx.navigation.Navigation.findNavController(activity, R.id.fragmentContainerView).popBackStack(R.id.registryIdentificationTypeFragment, false)
    }
}
