package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * A view model's component: the providers of the Hilt view models, by class. Each view model's
 * entry comes in with its screen; none is in the build yet.
 */
public final class ViewModelCImpl extends ViewModelComponentBase implements dagger.hilt.android.components.ViewModelComponent {

  public final AppComponent singletonImpl;

  public final ActivityRetainedComponentImpl retainedImpl;

  public ViewModelCImpl(AppComponent singletonImpl, ActivityRetainedComponentImpl retainedImpl) {
    this.singletonImpl = singletonImpl;
    this.retainedImpl = retainedImpl;
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    return Collections.emptyMap();
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}
