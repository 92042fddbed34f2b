/*
 * Maps a nullable flag onto the activity's progress dialog and sends each value to the show or the
 * dismiss helper.
 */
package flow

import app.ui.util.dismissProgressDialog
import app.ui.util.showProgressDialog
import ua.dorraren.mobile.app.ui.base.BaseActivity

/**
 * Shows the activity's progress dialog while the value is true and dismisses it on false; null
 * changes nothing.
 */
class ProgressAction(private val activity: BaseActivity) : (Boolean?) -> Unit {

    override fun invoke(visible: Boolean?) {
        // The when covers true, false and null, so every value of the flag has a branch.
        when (visible) {
            true -> showProgressDialog(activity, true, false)
            false -> dismissProgressDialog(activity)
            null -> Unit
        }
    }
}
