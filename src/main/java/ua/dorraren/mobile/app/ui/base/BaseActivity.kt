/*
 * Base activity that holds the session preferences and an optional progress dialog, and dismisses
 * that dialog on destroy if it is still showing.
 */
package ua.dorraren.mobile.app.ui.base

import app.dialog.ProgressDialog
import app.security.EncryptedPreferences
import app.ui.state.HiltBaseActivity

open class BaseActivity : HiltBaseActivity() {

    lateinit var session: EncryptedPreferences
    var progressDialog: ProgressDialog? = null

    /**
     * Dismiss the loader dialog.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }
}
