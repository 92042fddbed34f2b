/*
 * Tracks a dropdown's state between touches. u toggles the popup on each call, unless m marks it
 * dirty; in that case u only clears m.
 */
package com.google.android.material.textfield

import android.view.View
import android.widget.AutoCompleteTextView

/**
 * Show/hide state of an exposed dropdown menu (material's dropdown end-icon delegate, whose members are not public):
 * [m] marks the popup as dirty, [o] is when it was last activated, [u] shows or hides the dropdown.
 */
class j_2(private val autoCompleteTextView: AutoCompleteTextView) {
    /** The dropdown's text view (app.accessibility.TouchExplorationListener reads it). */
    @JvmField val h: AutoCompleteTextView = autoCompleteTextView
    /** The end icon view, hidden from accessibility while touch exploration is on (non-editable dropdowns). */
    @JvmField var d: View? = null
    /**
     * u clears this flag, so only the one call after it is set is skipped.
     */
    @JvmField var m = false
    @JvmField var o = 0L

    /**
     * With m false, the call flips visibility: a showing popup is dismissed and a hidden one is
     * shown.
     */
    fun u() {
        // A dirty popup (just dismissed by the touch itself) is only marked clean, not reopened.
        if (m) m = false
        else if (autoCompleteTextView.isPopupShowing) autoCompleteTextView.dismissDropDown() else autoCompleteTextView.showDropDown()
    }
}
