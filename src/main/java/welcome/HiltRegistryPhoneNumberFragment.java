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

import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryPhoneNumberFragment;

public abstract class HiltRegistryPhoneNumberFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextWrapperAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void h0(Activity activity) {
        this.R = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // True only when no wrapper exists yet or the existing wrapper belongs to this same
        // activity.
        j8_2.e(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, strings.StringDecoder.decode(27785));
        ensureContextWrapper();
        // Either attach overload may run first, and the flag ensures injection happens once.
        if (!this.injected) {
            this.injected = true;
            ((RegistryPhoneNumberInjector) m()).inject((RegistryPhoneNumberFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void i0(Context context) {
        // The superclass call comes first, so super.R() is set before the wrapper uses it.
        super.i0(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RegistryPhoneNumberInjector) m()).inject((RegistryPhoneNumberFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context R() {
        // Returns null only with no base context and a wrapper never marked attached.
        if (super.R() == null && !this.contextWrapperAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater o0(Bundle bundle) {
        LayoutInflater inflater = super.o0(bundle);
        // Views inflated here receive a context wrapping the inflater and this fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object m() {
        // Double-checked locking; volatile publishes the manager safely to other threads.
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
        // Built once; the attached flag records super.R() when the wrapper is created.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.R(), this);
            this.contextWrapperAttached = dagger.hilt.android.flags.FragmentGetContextFix.a(super.R());
        }
    }

    public HiltRegistryPhoneNumberFragment() {
    }

    /**
     * The int is passed unchanged to the androidx Fragment constructor.
     */
    public HiltRegistryPhoneNumberFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory o() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.a(this, super.o());
    }
}
