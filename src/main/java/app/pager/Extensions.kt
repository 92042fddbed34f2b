/*
 * Extension wrappers let call sites write view.hide() or text.maskMiddle() instead of passing the
 * receiver to a static helper. Each forwards its receiver as the first argument and returns the
 * helper's result unchanged. Nullable receivers such as ConstraintLayout?, Editable? and String?
 * reach the helper as null. The two visibility properties read visibility directly and write
 * through the same helpers.
 */
package app.pager

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

// The view helpers in extension form: each one calls the helper object that holds it
// (ViewExtensions, AppViewUtils, StringUtils, InputLayoutUtils).

fun View.hide() = ViewExtensions.hide(this)
fun View.show() = ViewExtensions.show(this)
fun View.setVisibleOrInvisible(visible: Boolean) = ViewExtensions.setVisibleOrInvisible(this, visible)
fun View.setVisibleOrGone(visible: Boolean) = ViewExtensions.setVisibleOrGone(this, visible)
fun View.setDebouncedClickListener(onClick: ((View) -> Unit)?) = ViewExtensions.setDebouncedClickListener(this, onClick)
/**
 * Adapts an OnClickListener to the lambda overload; a null listener stays null and is not wrapped,
 * so the helper receives null.
 */
fun View.setDebouncedClickListener(listener: View.OnClickListener?) =
    ViewExtensions.setDebouncedClickListener(this, listener?.let { l -> { v: View -> l.onClick(v) } })
fun ImageView.setTintColor(color: Int) = ViewExtensions.setTintColor(this, color)
fun ImageView.setTintColorRes(colorRes: Int) = ViewExtensions.setTintColorRes(this, colorRes)
fun ImageView.setDrawableRes(drawableRes: Int) = ViewExtensions.setDrawableRes(this, drawableRes)
fun ImageView.setTintColorString(colorString: String?) = ViewExtensions.setTintColorString(this, colorString)
fun TextView.setTextColorString(colorString: String?) = ViewExtensions.setTextColorString(this, colorString)
fun MaterialButton.setButtonEnabled(enabled: Boolean) = ViewExtensions.setButtonEnabled(this, enabled)
fun ConstraintLayout?.applyInsets() = ViewExtensions.applyInsets(this)
fun TextView.setTextOrHide(text: CharSequence?) = ViewExtensions.setTextOrHide(this, text)
fun TextView.setTextOrHideString(text: String?) = ViewExtensions.setTextOrHideString(this, text)
fun TextView.setTextResOrHide(resId: Int?) = ViewExtensions.setTextResOrHide(this, resId)
fun View.getStringRes(resId: Int): String = ViewExtensions.getStringRes(this, resId)
fun View.resolveThemeColor(attrRes: Int): Int = ViewExtensions.resolveThemeColor(this, attrRes)
/**
 * The spread operator passes the vararg on to the helper as an array.
 */
fun EditText.setFilters(vararg filters: InputFilter) = ViewExtensions.setFilters(this, *filters)
fun Editable?.textOrNull(): String? = ViewExtensions.textOrNull(this)
fun Editable?.trimmedText(): String = ViewExtensions.trimmedText(this)

fun Context.getStringOrNull(resId: Int?): String? = AppViewUtils.getStringOrNull(this, resId)
fun TextView.applyTextColorRes(colorRes: Int?) = AppViewUtils.applyTextColorRes(this, colorRes)
fun Int?.nonZeroOrNull(): Int? = AppViewUtils.nonZeroOrNull(this)
/**
 * Each side defaults to null, so callers name only the sides they set.
 */
fun TextView.setCompoundDrawablesRes(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    AppViewUtils.setCompoundDrawablesRes(this, left, top, right, bottom)

fun String?.isNumeric(): Boolean = StringUtils.isNumeric(this)
fun String?.orDefault(default: String): String = StringUtils.orDefault(this, default)
fun String?.maskMiddle(): String = StringUtils.maskMiddle(this)
fun String?.maskPrefix(): String = StringUtils.maskPrefix(this)
fun String.maskSensitiveNumber(): String = StringUtils.maskSensitiveNumber(this)
fun String?.maskPartial(): String = StringUtils.maskPartial(this)
fun String?.containsDigit(): Boolean = StringUtils.containsDigit(this)
fun String?.containsSpecialChar(): Boolean = StringUtils.containsSpecialChar(this)
fun String?.containsUppercase(): Boolean = StringUtils.containsUppercase(this)
fun String?.matchesSecondaryPattern(): Boolean = StringUtils.matchesSecondaryPattern(this)

/** Visibility as a property: true shows the view, false hides it (gone / invisible). */
var View.isVisibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("setIsVisibleOrGone") set(value) = setVisibleOrGone(value)
/**
 * Reads true only when visibility is VISIBLE, so a GONE view also reads false; a write goes
 * through setVisibleOrInvisible.
 */
var View.isVisibleOrInvisible: Boolean
    get() = visibility == View.VISIBLE
    /**
     * Renamed for the same reason: otherwise it would clash with the setVisibleOrInvisible
     * extension.
     */
    @JvmName("setIsVisibleOrInvisible") set(value) = setVisibleOrInvisible(value)

/** A number as the text a counter shows ("3"). */
fun Int.intToString(): String = toString()


/** Adds [filter] after the filters the field already has. */
fun EditText.addInputFilter(filter: InputFilter) {
    // filters + filter builds a new array one element longer, because the setter takes a whole
    // array. The existing filters keep their order and the new one comes last; for example, one
    // length filter becomes an array of two.
    filters = filters + filter
}
