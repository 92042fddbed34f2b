/*
 * Helpers for Material TextInputLayout fields and onboarding fragments. For the fields,
 * setInputError and the focus listener installed by setupErrorFocusBehavior both lead into
 * updateOutlineBoxColor, so the box background reflects focus and error state together after
 * either kind of change. For fragments, two helpers pad a view binding's root from the top by a
 * dimension looked up by name at runtime, one of them adding the theme's action bar height. A
 * small builder appends unselected items to a chooser list.
 */
package app.onboarding3

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import androidx.viewbinding.ViewBinding
import java.io.Serializable
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem

/**
 * Error beats focus: a focused field with an error gets the error color, and a layout with no edit
 * text counts as unfocused.
 */
fun TextInputLayout.updateOutlineBoxColor() {
    val isFocused = editText?.isFocused == true
    val hasError = !error.isNullOrEmpty()

    val color = when {
        isFocused && !hasError ->
            androidx.core.content.ContextCompat.getColor(
                context,
                R.color.colorEditTextOutlineBoxActivatedBackground
            )

        hasError ->
            androidx.core.content.ContextCompat.getColor(
                context,
                R.color.colorEditTextOutlineBoxErrorBackground
            )

        else ->
            androidx.core.content.ContextCompat.getColor(
                context,
                R.color.colorEditTextOutlineBoxEnabled
            )
    }

    boxBackgroundColor = color
}

/**
 * Colors the box once right away so it matches the current state, then again on every focus
 * change; this replaces any focus listener already on the edit text.
 */
fun TextInputLayout.setupErrorFocusBehavior() {
    updateOutlineBoxColor()

    editText?.onFocusChangeListener =
        View.OnFocusChangeListener { _, _ ->
            updateOutlineBoxColor()
        }
}

/**
 * A null or empty message clears the error and turns the error slot off; the recolor runs last so
 * it reads the error just set.
 */
fun TextInputLayout.setInputError(message: String?) {
    error = message
    isErrorEnabled = !error.isNullOrEmpty()
    updateOutlineBoxColor()
}

/**
 * Every added item starts unselected; duplicate values or labels are not checked.
 */
fun addChooserItem(
    list: ArrayList<OnboardingChooserItem>,
    value: Serializable,
    label: String
) {
    list.add(
        OnboardingChooserItem(
            value,
            label,
            false
        )
    )
}

/**
 * Top padding is the named dimension plus the action bar height, and left, right and bottom
 * padding are reset to zero; a null binding does nothing.
 */
fun Fragment.applyToolbarTopPadding(viewBinding: ViewBinding?) {
    if (viewBinding == null) return

    // getIdentifier returns 0 when no resource has that name, and getDimensionPixelSize then
    // throws.
    val dimensionPixelSize = resources.getDimensionPixelSize(
        resources.getIdentifier(
            strings.StringDecoder.decode(32758),
            strings.StringDecoder.decode(32756),
            strings.StringDecoder.decode(32757)
        )
    )

    // Action bar height is added only when the theme resolves actionBarSize
    val actionBarHeight =
        TypedValue()
            .let {
                // With no attached activity, or when the attribute does not resolve, the height is
                // 0; otherwise the theme value is converted to pixels, so 24 px plus a 56 px bar
                // gives 80 px of top padding.
                if (activity?.theme?.resolveAttribute(android.R.attr.actionBarSize, it, true) == true)
                    TypedValue.complexToDimensionPixelSize(it.data, resources.displayMetrics)
                else
                    0
            }

    viewBinding.root.setPadding(
        0,
        dimensionPixelSize + actionBarHeight,
        0,
        0
    )
}

/**
 * Same as applyToolbarTopPadding but with no action bar height added.
 */
fun Fragment.applyTopPadding(viewBinding: ViewBinding?) {
    if (viewBinding == null) return

    val dimensionPixelSize = resources.getDimensionPixelSize(
        resources.getIdentifier(
            strings.StringDecoder.decode(32762),
            strings.StringDecoder.decode(32760),
            strings.StringDecoder.decode(32761)
        )
    )

    viewBinding.root.setPadding(0, dimensionPixelSize, 0, 0)
}
