/*
 * Dispatches touch events to one of four behaviours picked by the integer passed at construction,
 * casting the untyped target to the type that behaviour needs, so a mismatched pair throws
 * ClassCastException. Kind 0 drops a search view's focus and keyboard, kind 1 times releases on a
 * j_2, kind 2 hides the keyboard of a fragment's activity, and any other kind drives a phone
 * number field. Only the last branch returns true and consumes the event.
 */
package com.google.android.material.search

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.j_2
import app.ui.binding2.RegistryPhoneNumberBinding
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingIncomeSourceFragment
import app.ui.util.UiUtils

/** Touch listener whose behaviour is chosen by [kind] and applied to [target]. */
class c_2(val target: Any, val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (this.kind) {
            0 -> {
                val searchView = this.target as SearchView
                if (searchView.isAdjustNothingSoftInputMode()) {
                    searchView.clearFocusAndHideKeyboard()
                }
                return false
            }
            1 -> {
                val delegate = this.target as j_2
                // Action 1 is ACTION_UP, so the branch runs once per release.
                if (event.action == 1) {
                    // delegate.o holds the time of the previous release, so this is the gap
                    // between two releases.
                    val elapsed = System.currentTimeMillis() - delegate.o
                    // Only a release within 300 ms of the last one keeps the flag set
                    if (!(elapsed >= 0 && elapsed <= 300)) {
                        delegate.m = false
                    }
                    delegate.u()
                    // Setting m and o after u() prepares the state that the next release compares
                    // against.
                    delegate.m = true
                    delegate.o = System.currentTimeMillis()
                }
                return false
            }
            2 -> {
                val fragment = this.target as OnBoardingIncomeSourceFragment
                val activity = fragment.requireActivity()
                val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                val currentFocus = activity.currentFocus
                // With nothing focused, a new unattached View stands in, and its window token is
                // null.
                inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(activity)).windowToken, 0)
                return false
            }
            else -> {
                val binding = this.target as RegistryPhoneNumberBinding
                // On release (action 1) the keyboard is requested for the phone field.
                if (event.action == 1) {
                    val phoneTextInputEditText = binding.phoneEditText
                    UiUtils.showKeyboard(phoneTextInputEditText)
                }
                // On press (action 0) the cursor moves to the end of any text, so 10 typed digits
                // give selection 10.
                if (event.action == 0) {
                    val text = binding.phoneEditText.text
                    if (text != null) {
                        val length = text.length
                        binding.phoneEditText.setSelection(length)
                    }
                }
                // Returning true consumes the event, so the field's own touch handling does not
                // run after this.
                return true
            }
        }
    }
}
