/*
 * Gives a Material bottom sheet dialog Hilt injection. The first attach wraps the host context,
 * creates the fragment component on demand and injects the concrete SocialAppPickerDialog through
 * it. The same wrapper then backs getContext and the cloned layout inflater, and Hilt's fragment
 * factory wraps the view-model factory. Because of the casts on attach, any subclass other than
 * SocialAppPickerDialog throws ClassCastException there.
 */
package app.ui.moresettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.CommonUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import strings.StringDecoder;

public abstract class ContentBottomSheetBase
  extends BottomSheetDialogFragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Created once and kept across detach, so a later attach must be to the same activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public boolean disableGetContext;
  public final Object componentLock = new Object();
  /**
   * Stops the two onAttach overloads from both injecting during one attach.
   */
  public boolean injected = false;
  
  /**
   * The opt-out flag is read from the same host context at the moment the wrapper is built, and
   * neither value is recomputed afterwards.
   */
  public final void initializeContext()
  {
    if (contextWrapper == null)
    {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ViewComponentManager.FragmentContextWrapper localFragmentContextWrapper = contextWrapper;
    CommonUtils.checkState((localFragmentContextWrapper == null) || (FragmentComponentManager.findActivity(localFragmentContextWrapper) == paramActivity), StringDecoder.decode(5924));
    initializeContext();
    if (!injected)
    {
      injected = true;
      ((ContentBottomSheetInjector)generatedComponent()).injectSocialAppPickerDialog((SocialAppPickerDialog)this);
    }
  }
  
  @Override
  public final void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    initializeContext();
    if (!injected)
    {
      injected = true;
      ((ContentBottomSheetInjector)generatedComponent()).injectSocialAppPickerDialog((SocialAppPickerDialog)this);
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Double-checked locking: the unlocked read skips synchronization once the volatile field is
    // set, and the locked read stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    // Views inflated through this inflater get the wrapped context rather than the plain host
    // context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final Context getContext()
  {
    if ((super.getContext() == null) && (!disableGetContext)) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }
  
  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
