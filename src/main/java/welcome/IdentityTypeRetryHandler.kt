package welcome

import android.view.View
import app.dialog.MessageDialogs
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryIdentificationTypeFragment

class IdentityTypeRetryHandler(
    private val fragment: RegistryIdentificationTypeFragment
) : (View) -> Unit {

    /**
     * Same behaviour as the confirm and skip handlers: only the dialog.
     */
    override fun invoke(v: View) {
        // Fails while the lateinit presenter is not yet set
        fragment.messageDialogs

        MessageDialogs.showFutureFunctionDialog(fragment)
    }
}
