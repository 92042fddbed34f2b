/*
 * Holds the two parent components and hands both to every ActivityComponentImpl it builds.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds an activity's component from the singleton and retained components (R8 had merged it into
 * ViewModelComponentImpl, which has the same two fields).
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {

  public final AppComponent singletonImpl;

  public final ActivityRetainedComponentImpl retainedImpl;

  public ActivityComponentBuilderImpl(AppComponent singletonImpl, ActivityRetainedComponentImpl retainedImpl) {
    this.singletonImpl = singletonImpl;
    this.retainedImpl = retainedImpl;
  }

  /**
   * The activity is neither stored nor used; the call only returns this builder so calls can be
   * chained.
   */
  @Override
  public ActivityComponentBuilderImpl activity(Activity activity) {
    return this;
  }

  /**
   * Each call makes a new component from the same two parents; nothing is cached here.
   */
  @Override
  public ActivityComponent build() {
    return new ActivityComponentImpl(singletonImpl, retainedImpl);
  }
}
