package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/** Option card of the payments tab; the screen only sets its click listener. */
class OptionItem4View(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs)
