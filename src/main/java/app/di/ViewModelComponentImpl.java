/*
 * View-model component builder that carries the app and retained components into a new
 * ViewModelCImpl on each build() call.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentImpl implements ViewModelComponentBuilder {

  public final AppComponent singletonImpl;

  public final ActivityRetainedComponentImpl retainedImpl;

  public ViewModelComponentImpl(
      AppComponent singletonImpl,
      ActivityRetainedComponentImpl retainedImpl) {
    this.singletonImpl = singletonImpl;
    this.retainedImpl = retainedImpl;
  }

  @Override
  public ViewModelComponentImpl savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
    return this;
  }

  @Override
  public ViewModelComponentImpl viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public dagger.hilt.android.components.ViewModelComponent build() {
    return new ViewModelCImpl(singletonImpl, retainedImpl);
  }

}
