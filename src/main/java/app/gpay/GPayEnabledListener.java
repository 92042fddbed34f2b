/*
 * Callback taking a Boolean. When it is true, it logs a debug message and asks the home screen
 * view model, obtained lazily through the fragment, to refresh its products list. When it is
 * false, it does nothing. It returns Unit.
 */
package app.gpay;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.gpay.fragments.GPaySettingsFragment;
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel;

public final class GPayEnabledListener extends Lambda implements Function1 {
    public final GPaySettingsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed with no check, so a null value or a non-Boolean value
        // throws.
        if ((Boolean) obj) {
            timber.log.Timber.Tree logger = timber.log.Timber.Forest;
            Object[] objArr = new Object[0];
            logger.d(StringDecoder.decode(18689), objArr);
            HomeFragmentViewModel vm = (HomeFragmentViewModel) this.fragment.viewModelLazy.getValue();
            vm.refreshProductsList(true, true);
        }
        return Unit.INSTANCE;
    }

    public GPayEnabledListener(GPaySettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
