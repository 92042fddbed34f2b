/*
 * Hilt-style base for the enter-amount fragment. On attach, it builds a component context wrapper
 * and then injects the fragment at most once through generatedComponent. getContext and
 * onGetLayoutInflater return that wrapper. The component manager is created lazily with
 * double-checked locking on componentLock. Subclasses must be EnterAmountFragment instances,
 * because injection casts this to that type.
 */
package enteramount.ui;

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

import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountFragment;

public abstract class BaseEnterAmountFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextInitialized;
   /**
    * Volatile so the double-checked locking in generatedComponent never exposes a partly built
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Shared by both onAttach overloads so injection happens at most once.
    */
   public boolean injected = false;

   public BaseEnterAmountFragment(int layoutId) {
      super(layoutId);
   }

   public BaseEnterAmountFragment() {
   }

   /**
    * Builds the wrapper only on the first call; the flag read afterwards lets getContext keep
    * returning it.
    */
   public final void initContextWrapper() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // This flag is set after the wrapper exists. getContext() relies on it to return the wrapper even
         // when the base context is null.
         this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      // flags the superclass callback as called
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // With no wrapper yet the check passes; otherwise the wrapper's activity must be the
      // attaching one.
      if(wrapper != null) {
         sameActivity = FragmentComponentManager.findActivity(wrapper) == activity;
      } else {
         sameActivity = true;
      }

      j8_2.e(sameActivity, StringDecoder.decode(1097));
      this.initContextWrapper();
      // The flag is set before injecting, so a second onAttach call does not inject again.
      if(!this.injected) {
         this.injected = true;
         ((EnterAmountInjectable)this.generatedComponent()).injectEnterAmount((EnterAmountFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ((EnterAmountInjectable)this.generatedComponent()).injectEnterAmount((EnterAmountFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views get a wrapper around the inflater's own context rather than the fragment's.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Null comes back only when the base context is null and contextInitialized is false.
      if(super.getContext() != null || this.contextInitialized) {
         this.initContextWrapper();
         return this.contextWrapper;
      } else {
         return null;
      }
   }

   @Override
   public final Object generatedComponent() {
      // The locked re-check means concurrent first callers create only one manager.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }
}
