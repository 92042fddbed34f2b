/*
 * Animation listener that, once the card number has faded out, writes the new number and fades it
 * back in.
 */
package ua.dorraren.mobile.app.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.appcompat.widget.AppCompatTextView

class ProductNumberFadeListener(
    private val view: CreditCardView,
    private val text: CharSequence?,
    private val numberView: AppCompatTextView
) : AnimatorListenerAdapter() {

    private val duration = 250L

    override fun onAnimationEnd(animation: Animator) {
        view.productNumber = text
        // A null listener keeps the fade-in from triggering the swap again.
        numberView.animate().alpha(1f).setDuration(duration).setListener(null)
    }
}
