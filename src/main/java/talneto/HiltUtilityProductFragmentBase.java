package talneto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.dialog.WrapContentBottomSheetFragment;

import ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.UtilityPaymentChoiceProductFragment;

/**
 * Hilt base class only for UtilityPaymentChoiceProductFragment: injection casts this to that type,
 * so any other subclass throws ClassCastException.
 */
public abstract class HiltUtilityProductFragmentBase extends WrapContentBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasBaseContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context R() {
    // Returns null only while super.R() is null and hasBaseContext is false. Otherwise one wrapper
    // is built and returned on every call.
    if (super.R() == null && !hasBaseContext) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  public final void initContextWrapper() {
    // Runs once. Later calls keep the first wrapper and the first hasBaseContext value.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.R(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.a(super.R());
    }
  }

  @Override
  public final void h0(Activity activity) {
    R = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Checked before initContextWrapper so that a wrapper from an earlier attach is compared with
    // this activity. The condition holds only when there is no wrapper yet or the activity
    // matches.
    j8.j8_2.e(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, strings.StringDecoder.decode(7068));
    initContextWrapper();
    // Shared with i0 so the fragment is injected at most once.
    if (!injected) {
      injected = true;
      ((UtilityProductInjector) m()).injectUtilityPaymentChoiceProductFragment(((UtilityPaymentChoiceProductFragment) this));
    }
  }

  @Override
  public final void i0(Context context) {
    super.i0(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((UtilityProductInjector) m()).injectUtilityPaymentChoiceProductFragment(((UtilityPaymentChoiceProductFragment) this));
    }
  }

  @Override
  public final Object m() {
    // Double-checked locking. Because the field is volatile, other threads see the finished
    // manager, and at most one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater o0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.o0(savedInstanceState);
    // Views inflated through this inflater get a context wrapper tied to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory o() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.a(
        this, super.o());
  }
}
