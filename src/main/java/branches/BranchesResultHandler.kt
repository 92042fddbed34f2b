/*
 * Takes a phone number and passes it to IntentUtils so that dialing starts from the branches
 * fragment.
 */
package branches

import app.ui.util.IntentUtils
import ua.dorraren.mobile.app.ui.map.BranchesFragment

class BranchesResultHandler(
    private val fragment: BranchesFragment
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        IntentUtils.dialPhoneFromFragment(fragment, phoneNumber)
    }

}
