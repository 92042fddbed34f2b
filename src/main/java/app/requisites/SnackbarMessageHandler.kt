/*
 * Function object that shows each message it receives in a long-duration Snackbar on the given
 * view.
 */
package app.requisites

import android.view.View
import com.google.android.material.snackbar.Snackbar

class SnackbarMessageHandler(private val view: View) : (String) -> Unit {
    override fun invoke(message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .show()
    }
}
