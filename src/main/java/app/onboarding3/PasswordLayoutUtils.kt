/*
 * Three one-line delegates that pass their arguments unchanged to an extension on the layout or
 * the fragment, returning that call's result.
 */
package app.onboarding3

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout

/** Input-layout helpers the new-password screen calls, on the ones in InputLayoutUtils. */
fun setErrorText(layout: TextInputLayout, message: String?) = layout.setInputError(message)

fun setupPasswordLayout(layout: TextInputLayout) = layout.setupErrorFocusBehavior()

fun setupView(fragment: Fragment, binding: ViewBinding?) = fragment.applyToolbarTopPadding(binding)
