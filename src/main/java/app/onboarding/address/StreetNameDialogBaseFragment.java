package app.onboarding.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.metrics.encoding.j8_2;

import strings.StringDecoder;

import app.ui.dialog.WrapContentBottomSheetFragment;

/**
 * Hilt base for the street name bottom sheet; unlike the other bases it has only the default
 * constructor and injects without passing itself.
 */
public abstract class StreetNameDialogBaseFragment extends WrapContentBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hiltContextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Prevents a second injectStreetNameDialog call when both onAttach overloads run.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.R(), this);
            hiltContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.a(super.R());
        }
    }

    @Override
    public final Context R() {
        if (super.R() == null && !hiltContextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory o() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.a(this, super.o());
    }

    @Override
    public final LayoutInflater o0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.o0(savedInstanceState);
        // Uses a fresh wrapper around the inflater rather than contextWrapper, so each inflater
        // clone gets its own.
        return inflater.cloneInContext(
            new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        this.R = true;
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        j8_2.e(
            wrapper == null || FragmentComponentManager.b(wrapper) == activity,
            StringDecoder.decode(13162));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((StreetNameDialogInjector) m()).injectStreetNameDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Keep super.onAttach first; ensureContextWrapper reads super.R() only on its first call
        // and never rebuilds the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((StreetNameDialogInjector) m()).injectStreetNameDialog();
        }
    }

    @Override
    public final Object m() {
        // Lock-free after the first call; lock is only taken while componentManager is still null.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.m();
    }
}
