package welcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.metrics.encoding.j8_2;

import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryIdentificationTypeFragment;

public abstract class HiltRegistryIdentificationTypeFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextWrapperAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void h0(Activity activity) {
        this.R = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds only when no wrapper exists yet or the existing wrapper belongs to
        // this same activity.
        j8_2.e(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, strings.StringDecoder.decode(28418));
        ensureContextWrapper();
        // Both attach paths can run, and the flag keeps injection to a single call.
        if (!this.injected) {
            this.injected = true;
            ((RegistryIdentificationTypeInjector) m()).inject((RegistryIdentificationTypeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void i0(Context context) {
        // The superclass call runs first, so super.R() is set before the wrapper reads it.
        super.i0(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RegistryIdentificationTypeInjector) m()).inject((RegistryIdentificationTypeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context R() {
        // Returns null only when there is no base context and the wrapper was never marked
        // attached.
        if (super.R() == null && !this.contextWrapperAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater o0(Bundle bundle) {
        LayoutInflater inflater = super.o0(bundle);
        // Inflated views get a context that wraps both the inflater and this fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object m() {
        // Double-checked locking; volatile makes a manager built in one thread fully visible to
        // others.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.m();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once; contextWrapperAttached reflects super.R() at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.R(), this);
            this.contextWrapperAttached = dagger.hilt.android.flags.FragmentGetContextFix.a(super.R());
        }
    }

    public HiltRegistryIdentificationTypeFragment() {
    }

    /**
     * The int is forwarded unchanged to the androidx Fragment constructor.
     */
    public HiltRegistryIdentificationTypeFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory o() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.a(this, super.o());
    }
}
