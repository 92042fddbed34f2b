/*
 * Hilt base fragment that wraps its context so lookups go through its own fragment component, and
 * injects itself once on first attach. The component manager is created lazily with double-checked
 * locking on componentLock; the context wrapper is made on the first attach or getContext call and
 * reused after. Both onAttach overloads take the same steps: set up the context, then, guarded by
 * the injected flag, cast the generated component to LoansFragmentInjector and call it. A subclass
 * that is not a LoansFragment fails the cast with ClassCastException.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import strings.StringDecoder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ua.dorraren.mobile.app.ui.main_screen.loans.LoansFragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Created once by initComponentContext from the host's context; getContext returns it in place
    * of the raw context.
    */
   public android.content.ContextWrapper componentContextWrapper;
   /**
    * Set from the FragmentGetContextFix flag; when true, getContext returns the wrapper even while
    * the host context is null.
    */
   public boolean parentHasComponent;
   /**
    * volatile so the double-checked creation in generatedComponent shows other threads a fully
    * built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final void initComponentContext() {
      if (this.componentContextWrapper == null) {
         Context parentContext = super.getContext();
         this.componentContextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
         this.parentHasComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper contextWrapper = this.componentContextWrapper;
      // A wrapper kept from an earlier attach must belong to this same activity, since it is never
      // rebuilt for a new one.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringDecoder.decode(10804));

      this.initComponentContext();
      // The flag keeps injection to one run, since both onAttach overloads may be called.
      if (!this.injected) {
         this.injected = true;
         LoansFragmentInjector injector = (LoansFragmentInjector) this.generatedComponent();
         LoansFragment fragment = (LoansFragment) this;
         injector.injectLoansFragment();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         LoansFragmentInjector injector = (LoansFragmentInjector) this.generatedComponent();
         LoansFragment fragment = (LoansFragment) this;
         injector.injectLoansFragment();
      }

   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views get a context wrapped around the inflater, so view-level lookups also reach
      // this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public HiltFragment() {
   }

   public HiltFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Context getContext() {
      // Example: before attach, super.getContext() is null and parentHasComponent is still false,
      // so this returns null like a plain Fragment; after attach it returns the wrapper.
      if (super.getContext() == null && !this.parentHasComponent) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so Hilt view models come from this fragment's component and
      // others fall back to the default.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
