/*
 * Hilt-style base for the deposits fragment that ties it to a dependency component. On attach,
 * initContextWrapper builds the context wrapper first, and then the fragment is injected at most
 * once through generatedComponent. getContext and onGetLayoutInflater hand out that wrapper, so
 * callers and inflated views see the component context. The contextWrapper, contextInitialized,
 * injected and componentManager fields are shared by these methods, and the manager is created
 * lazily under componentLock by whichever accessor runs first. Subclasses must be DepositsFragment
 * instances, because injection casts this to that type.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.j8_2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.main_screen.deposits.DepositsFragment;

public abstract class BaseDepositsFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextInitialized;
   /**
    * Volatile so the double-checked locking below never hands out a half-built manager to another
    * thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards injection, because both onAttach overloads can run for one attach and each one tries
    * to inject.
    */
   public boolean injected = false;

   public BaseDepositsFragment(int layoutId) {
      super(layoutId);
   }

   public BaseDepositsFragment() {
   }

   /**
    * Only the first call builds a wrapper, so later calls keep the wrapper tied to the first base
    * context.
    */
   public final void initContextWrapper() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         // This flag is set after the wrapper exists. getContext() relies on it to return the wrapper even
         // when the base context is null.
         this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so ViewModels requested from this fragment are resolved through
      // the Hilt factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      // flags the superclass callback as called
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // True when no wrapper exists yet; otherwise true only if the wrapper's activity is the one
      // now attaching.
      boolean sameActivity;
      if(wrapper != null) {
         sameActivity = FragmentComponentManager.findActivity(wrapper) == activity;
      } else {
         sameActivity = true;
      }

      j8_2.e(sameActivity, StringDecoder.decode(8763));
      // The wrapper is built before injection, and injected is set before the inject call so a
      // repeated onAttach skips it.
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ((DepositsInjectable)this.generatedComponent()).injectDeposits((DepositsFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      // Same path as the Activity overload, but without the activity comparison.
      super.onAttach(context);
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ((DepositsInjectable)this.generatedComponent()).injectDeposits((DepositsFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater over a wrapper of its own context, so views inflated through it carry
      // the component context.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is null and the flag is unset; for example, after
      // detach with the flag false the result is null.
      if(super.getContext() != null || this.contextInitialized) {
         this.initContextWrapper();
         return this.contextWrapper;
      } else {
         return null;
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
      // locked re-check stops two threads from each creating one.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /** The manager generatedComponent() asks for the component; built once, like there. */
   @Override
   public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
      // Uses the same componentLock and field as generatedComponent, so at most one manager exists
      // whichever accessor runs first.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }
}
