/*
 * Keeps the app component given at construction, accepts a SavedStateHandleHolder through a
 * chained setter, and build() makes an ActivityRetainedComponentImpl over that app component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the retained component of an activity (the one that outlives configuration changes); Hilt's
 * activity component manager asks the app component for it. R8 gave the class this name.
 */
public final class SepRequisitesState implements ActivityRetainedComponentBuilder {

  public final AppComponent singletonImpl;

  public SavedStateHandleHolder savedStateHandleHolder;

  public SepRequisitesState(AppComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  @Override
  public SepRequisitesState savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    this.savedStateHandleHolder = savedStateHandleHolder;
    // Returns the same builder so the setter and build() can be chained.
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Each call makes a new retained component over the one shared app component.
    return new ActivityRetainedComponentImpl(singletonImpl);
  }
}
