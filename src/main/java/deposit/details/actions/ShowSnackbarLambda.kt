/*
 * Shows a given message in a long Snackbar anchored to the view passed at construction.
 */
package deposit.details.actions

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class ShowSnackbarLambda(
  private val view: View
) : (String) -> Unit {
  override fun invoke(message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
  }
}
