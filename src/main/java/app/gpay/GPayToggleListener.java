/*
 * Callback that ignores its argument and uses the fragment's needsRefresh flag as a skip-once
 * gate. A call while the flag is false only sets the flag. Each call while the flag is true
 * refreshes the card option visibility.
 */
package app.gpay;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.gpay.fragments.GPaySettingsFragment;

public final class GPayToggleListener extends Lambda implements Function1 {
    public final GPaySettingsFragment fragment;

    public GPayToggleListener(GPaySettingsFragment gPaySettingsFragment) {
        super(1);
        this.fragment = gPaySettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GPaySettingsFragment gPaySettingsFragment = this.fragment;
        // The flag is never cleared here, so the skip happens again only if other code resets it.
        if (gPaySettingsFragment.needsRefresh) {
            timber.log.Timber.d(StringDecoder.decode(18672));
            gPaySettingsFragment.refreshCardOptionVisibility();
        } else {
            timber.log.Timber.d(StringDecoder.decode(18673));
            gPaySettingsFragment.needsRefresh = true;
        }
        return Unit.INSTANCE;
    }
}
