/*
 * Extension forms of the input-layout helpers. Nullable receivers go straight through, so a null
 * layout, field or text reaches the helper as null.
 */
package app.pager

import android.text.TextWatcher
import app.util.loadstate.LoadState
import com.google.android.material.textfield.TextInputEditText
import ua.dorraren.mobile.app.ui.view.LabeledTextInputLayout

// The input-layout helpers of InputLayoutUtils and StyleableAttrs in extension form.

fun LabeledTextInputLayout?.applyValidationState(state: LoadState?) = InputLayoutUtils.applyValidationState(this, state)
fun LabeledTextInputLayout?.addTextWatcher(watcher: TextWatcher) = InputLayoutUtils.addTextWatcher(this, watcher)
fun LabeledTextInputLayout?.removeTextWatcher(watcher: TextWatcher) = InputLayoutUtils.removeTextWatcher(this, watcher)
fun LabeledTextInputLayout?.addCharacterFilter(allowedChars: String) = InputLayoutUtils.addCharacterFilter(this, allowedChars)
fun TextInputEditText?.setEditTextMaxLength(maxLength: Int) = InputLayoutUtils.setEditTextMaxLength(this, maxLength)
/**
 * The layout-level counterpart of setEditTextMaxLength; it takes the LabeledTextInputLayout
 * instead of its TextInputEditText.
 */
fun LabeledTextInputLayout?.setLayoutMaxLength(maxLength: Int) = InputLayoutUtils.setLayoutMaxLength(this, maxLength)

/**
 * Delegates to StyleableAttrs; toNullableString below keeps null instead of turning it into a
 * String.
 */
fun CharSequence?.toNonNullString(): String = StyleableAttrs.toNonNullString(this)
/** The text as a String, or null when there is none (the limit editors read their fields by it). */
fun CharSequence?.toNullableString(): String? = this?.toString()

fun Int?.intOrMax(): Int = StyleableAttrs.intOrMax(this)
