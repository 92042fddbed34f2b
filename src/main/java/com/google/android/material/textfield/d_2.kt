/*
 * Holds a nullable field and a callback. q simply runs the callback given at construction, every
 * time it is called.
 */
package com.google.android.material.textfield

import android.widget.EditText

/**
 * Clear-text end icon of a text field (material's clear-text end-icon delegate, whose members are not public):
 * [i] is the field it clears, [q] refreshes the icon after the text changed.
 */
class d_2(@JvmField val i: EditText?, private val refreshIconState: () -> Unit) {
    fun q() = refreshIconState()
}
