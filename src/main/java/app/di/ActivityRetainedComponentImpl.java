package app.di;

import provision.ValueProvider;
import retained.RetainedLifecycle;
import scoping.Scoped;
import viewmodel.RetainedLifecycleImpl;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

  public final AppComponent singletonImpl;

  public final ActivityRetainedComponentImpl activityRetainedImpl = this;

  public ValueProvider<RetainedLifecycle> retainedBuilderProvider;

  public ActivityRetainedComponentImpl(
      AppComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
    // The supplier creates a new RetainedLifecycleImpl on every get. Any reuse across calls to a()
    // comes only from the Scoped wrapper.
    this.retainedBuilderProvider = Scoped.provider(new ViewModelSupplier<>());
  }

  @Override
  public final RetainedLifecycle a() {
    return retainedBuilderProvider.get();
  }

  @Override
  public final ViewModelComponentImpl b() {
    // Each call returns a new view-model component bound to this retained component.
    return new ViewModelComponentImpl(singletonImpl, activityRetainedImpl);
  }

  public static final class ViewModelSupplier<T>
      implements ValueProvider<T> {

    /**
     * The unchecked cast holds only when T is RetainedLifecycle or a supertype of it, as it is for
     * retainedBuilderProvider.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }


}
