/*
 * A zero-argument function that returns the fragment's current view on each call, so callers get
 * null whenever the fragment has no view.
 */
package ua.dorraren.mobile.app.ui.keyboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentViewProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getView();
    }
}
