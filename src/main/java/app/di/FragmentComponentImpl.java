package app.di;

/**
 * Holds the singleton and activity components it was created with.
 */
public final class FragmentComponentImpl {

  public final AppComponent singletonImpl;
  public final ActivityComponentImpl activityImpl;

  public FragmentComponentImpl(
      AppComponent singletonImpl,
          ActivityRetainedComponentImpl retainedImpl,
          ActivityComponentImpl activityImpl) {
    this.singletonImpl = singletonImpl;
    this.activityImpl = activityImpl;
  }
}
