/*
 * When the view is clicked, dials the number returned by readThirdValue() on the fragment's
 * encryptedPreferences, using the fragment's activity as the context.
 */
package app.onboarding.benefits

import android.view.View
import app.ui.util.IntentUtils
import ua.dorraren.mobile.app.ui.identification.by_contact_center.IdentificationByContactCenterCallFragment

class ContactCenterCallCallback(
    private val fragment: IdentificationByContactCenterCallFragment
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        val frag = fragment
        val presenter = frag.presenter
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        val context = frag.requireActivity()
        val source = frag.encryptedPreferences
        IntentUtils.dialPhone(
            context,
            source.readThirdValue()
        )
    }
}
