/*
 * Builds a clickable vertical row in code that holds one message TextView spanning the row's
 * width. Screens fill it through setMessage and attach their own click handling.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One choice row of the onboarding forms (city, street, role, profession, income, documents): a
 * tappable row that shows the value chosen so far as its message.
 */
class OptionItemNGView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val messageView = TextView(context)

    init {
        orientation = VERTICAL
        // Marked clickable so the row itself receives taps.
        isClickable = true
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The value shown in the row; null leaves it empty. */
    fun setMessage(message: CharSequence?) {
        messageView.text = message
    }
}
