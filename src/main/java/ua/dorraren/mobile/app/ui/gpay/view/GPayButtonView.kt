/*
 * Shows an inflated GPay layout inside a borderless, flat, rounded card. Click handling goes to
 * the layout's root view rather than to the card.
 */
package ua.dorraren.mobile.app.ui.gpay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding2.GpayButtonViewBinding
import com.google.android.material.card.MaterialCardView
import ua.dorraren.mobile.app.pbu.R

/**
 * This is a GPay button shown as a borderless, flat, rounded card.
 */
class GPayButtonView(
    context: Context,
    attributeSet: AttributeSet?
) : MaterialCardView(context, attributeSet) {

    /**
     * Inflated without a parent so init can attach it with its own layout params. It is declared
     * above init, so it already exists when init runs.
     */
    private val binding = GpayButtonViewBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * The listener goes to the inner root layout, which sits over the card's content and receives
     * the touches.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.rootLayout.setOnClickListener(l)
        // Clickable and focusable follow the listener, so passing null turns off both touch and
        // focus on the inner layout.
        binding.rootLayout.isClickable = l != null
        binding.rootLayout.isFocusable = l != null
    }

    init {
        strokeWidth = 0
        useCompatPadding = false
        elevation = 0f
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.dp_24)
        setCardBackgroundColor(context.getColor(R.color.colorGPayAddButtonBackground))
        addView(binding.root, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))
    }
}
