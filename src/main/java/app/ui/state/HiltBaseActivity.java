/*
 * Base activity that wires in Hilt injection. The constructor registers a listener that calls
 * injectOnce when a Context is available; injectOnce lazily builds the activity component and asks
 * it to inject this activity. ViewModels are created through a Hilt factory layered over the
 * default one.
 */
package app.ui.state;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import ua.dorraren.mobile.app.ui.base.BaseActivity;


public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Built on first use in generatedComponent; volatile so the unlocked first check sees a fully
     * built manager published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeated context-available callback or a direct second call
     * injects nothing.
     */
    public boolean injected;

    public HiltBaseActivity() {
        injected = false;
        addOnContextAvailableListener(new ActivityCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory super_defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt-annotated ViewModels get their dependencies while
        // other ViewModels still come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super_defaultViewModelProviderFactory);
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ActivityInjector component = (ActivityInjector) generatedComponent();
            // Assumes every concrete subclass is a BaseActivity; any other subclass fails this
            // cast with ClassCastException on first injection.
            component.inject((BaseActivity) this);
        }
    }
}
