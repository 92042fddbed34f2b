/*
 * A Runnable that picks its action by kind. Kind 6 puts a text value into a payments utility
 * screen, then refreshes that screen's clear icon and toolbar. Any other kind throws
 * IllegalStateException whose message is the kind number.
 */
package com.google.android.material.datepicker;

import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentsUtilityFragment;

/**
 * R8 lambda group of Runnables posted to a Handler, chosen by kind. Only the kinds whose callers
 * are in the build are written; the others are added as their callers come in.
 */
public final class c_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public c_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                // The debounced search text of the utility category screen: kept, then the clear
                // icon and the billers follow it.
                PaymentsUtilityFragment fragment = (PaymentsUtilityFragment) target;
                // String.valueOf turns a null value into the text "null" instead of throwing.
                fragment.setSearchText(String.valueOf(value));
                fragment.updateClearIcon();
                fragment.updateToolbar();
                return;
            }
            default:
                throw new IllegalStateException(String.valueOf(kind));
        }
    }
}
