/*
 * Compound view showing a title and a value. It is inflated from ViewOnbrdNgPairBinding and added
 * as a match-parent child of this ConstraintLayout. At construction the title comes from styled
 * attribute index 1, and the boolean at index 0, which defaults to true, decides whether setting
 * the value also shows or hides the whole view.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.ViewOnbrdNgPairBinding
import app.pager.StyleableAttrs
import app.pager.ViewExtensions

class OnbrdNgPairView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated without a parent, so the child's layout params come only from the addView call in
     * init.
     */
    val binding = ViewOnbrdNgPairBinding.inflate(LayoutInflater.from(context), null, false)
    var showValueVisibility = false

    init {
        addView(
            binding.root,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        )

        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.onpAttrs)
        initTitle(a.getString(1))
        // Read before recycle, because the TypedArray must not be used after it is recycled.
        showValueVisibility = a.getBoolean(0, true)
        a.recycle()
    }

    var title: CharSequence?
        get() = binding.titleTextView.text
        set(v) { binding.titleTextView.text = v }

    fun getValue(): CharSequence? = binding.valueTextView.text
    fun setValue(v: CharSequence?) {
            binding.valueTextView.text = v
            // Only a null value hides the view: an empty string still counts as a value and keeps
            // it visible.
            if (showValueVisibility) {
                ViewExtensions.setVisibleOrGone(this, v != null)
            }
    }

    // Applied from init, as the property it sets is declared after it.
    private fun initTitle(value: CharSequence?) { title = value }
}
