/*
 * Fragment base for the checkout email step that wraps its context and inflater for Hilt and
 * injects itself on first attach. initializeComponentContext creates the wrapper once, and
 * getContext, onAttach and onGetLayoutInflater all build on it. generatedComponent creates one
 * FragmentComponentManager under a lock, and the first onAttach call of either overload casts its
 * component to EmailInjector to inject this fragment. The injected flag is set before injection,
 * so later attaches skip it.
 */
package app.mivirix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.CommonUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import components.GeneratedComponent;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.deposit_open.checkout.MiviRixCheckoutEmailFragment;

/**
 * Base that attaches a generated component and injects it once; onAttach's cast requires the
 * concrete class to be MiviRixCheckoutEmailFragment.
 */
public abstract class InjectableEmailFragment extends Fragment implements GeneratedComponent {
   /**
    * Lazily created over the base context and kept for the fragment's lifetime; this class never
    * clears it.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext still
    * returns the wrapper after the base context is gone.
    */
   public boolean contextCreated;
   /**
    * Volatile so that the fast-path null check outside the lock is safe under double-checked
    * locking.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Shared between the two onAttach overloads to keep injection to a single run.
    */
   public boolean injected = false;

   public InjectableEmailFragment() {
   }

   public InjectableEmailFragment(int layoutId) {
      super(layoutId);
   }

   public final void initializeComponentContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null while unattached instead of wrapping a null base context.
      if (super.getContext() == null && !this.contextCreated) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Delegates to Hilt's DefaultViewModelFactories, keeping the superclass factory as the
      // fallback it wraps.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      String message = StringDecoder.decode(8708);
      // A reattach must be to the activity the wrapper already belongs to; a null wrapper means
      // first attach and always passes.
      CommonUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, message);
      this.initializeComponentContext();
      // Guard shared with the other overload; the flag flips before the injector is called.
      if (!this.injected) {
         this.injected = true;
         ((EmailInjector) this.generatedComponent()).injectEmailFragment((MiviRixCheckoutEmailFragment) this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((EmailInjector) this.generatedComponent()).injectEmailFragment((MiviRixCheckoutEmailFragment) this);
      }

   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            // Rechecked under the lock so that racing callers end up sharing one manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries a wrapper built over this inflater, so views inflated here get the
      // fragment-scoped context.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
