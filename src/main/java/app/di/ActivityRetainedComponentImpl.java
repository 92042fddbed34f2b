/*
 * Component that outlives activity recreation: it keeps a reference to AppComponent, creates
 * activity component builders tied to itself, and exposes one retained lifecycle object.
 */
package app.di;

import dagger.internal.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

  public final AppComponent singletonImpl;

  public final ActivityRetainedComponentImpl activityRetainedImpl = this;

  /**
   * Wrapped by DoubleCheck so the first get() creates the RetainedLifecycleImpl and later calls
   * return that same object.
   */
  public Provider<ActivityRetainedLifecycle> retainedBuilderProvider;

  public ActivityRetainedComponentImpl(
      AppComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
    this.retainedBuilderProvider = DoubleCheck.provider(new ViewModelSupplier<>());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return retainedBuilderProvider.get();
  }

  @Override
  public final ActivityComponentBuilderImpl activityComponentBuilder() {
    // Each call returns a new activity component builder bound to this retained component.
    return new ActivityComponentBuilderImpl(singletonImpl, activityRetainedImpl);
  }

  /**
   * Builds a new RetainedLifecycleImpl on each get(); the DoubleCheck wrapper above is what limits
   * it to one. The cast is unchecked, so it only holds where T is a type RetainedLifecycleImpl
   * satisfies, as ActivityRetainedLifecycle is here.
   */
  public static final class ViewModelSupplier<T>
      implements Provider<T> {

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }


}
