package welcome

import android.view.View
import app.dialog.MessageDialogs
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryIdentificationTypeFragment

class IdentityTypeConfirmHandler(
    private val fragment: RegistryIdentificationTypeFragment
) : (View) -> Unit {

    /**
     * Confirm, retry and skip all show the same future-function dialog.
     */
    override fun invoke(v: View) {
        // Fails while the lateinit presenter is not yet set
        fragment.messageDialogs

        MessageDialogs.showFutureFunctionDialog(fragment)
    }
}
