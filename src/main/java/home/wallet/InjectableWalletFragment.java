/*
 * Fragment base for the home wallet list that wraps its context and inflater for Hilt and injects
 * itself once. initializeComponentContext lazily builds the wrapper that getContext returns.
 * generatedComponent lazily creates one FragmentComponentManager under double-checked locking. On
 * first attach through either onAttach overload, the component is cast to WalletInjector and this
 * fragment is cast to HomeWalletFragment, so the concrete class must be HomeWalletFragment or a
 * ClassCastException is thrown.
 */
package home.wallet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.HomeWalletFragment;

public abstract class InjectableWalletFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Built once from the base context and never cleared in this class.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * FragmentGetContextFix result; when true, getContext keeps returning the wrapper once the base
    * context is null.
    */
   public boolean contextCreated;
   /**
    * Volatile for the unlocked read in generatedComponent.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * One flag for both attach overloads, set before injecting, so injection runs once per
    * instance.
    */
   public boolean injected = false;

   public InjectableWalletFragment() {
   }

   public InjectableWalletFragment(int layoutId) {
      super(layoutId);
   }

   public final void initializeComponentContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Gives null before attach instead of building a wrapper over a null context.
      if (super.getContext() == null && !this.contextCreated) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's DefaultViewModelFactories wraps the superclass factory for view model creation.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      String message = StringDecoder.decode(2426);
      // Reattaching under a different activity than the wrapper's fails this Preconditions check;
      // the first attach, with a null wrapper, passes.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, message);
      this.initializeComponentContext();
      // Injection waits for the first attach because generatedComponent needs the fragment
      // attached to build the component.
      if (!this.injected) {
         this.injected = true;
         ((WalletInjector) this.generatedComponent()).injectWalletFragment((HomeWalletFragment) this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((WalletInjector) this.generatedComponent()).injectWalletFragment((HomeWalletFragment) this);
      }

   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            // Second null check under the lock prevents two managers from being created by racing
            // threads.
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
      // Inflated views get a wrapper built over this inflater instead of the plain inflater
      // context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
