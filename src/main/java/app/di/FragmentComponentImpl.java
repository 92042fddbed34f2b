/*
 * Fragment component builder that builds a FragmentInjectorImpl from the app and activity
 * components it holds.
 */
package app.di;

public final class FragmentComponentImpl implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

  public final AppComponent singletonImpl;
  public final ActivityComponentImpl activityImpl;

  public FragmentComponentImpl(
      AppComponent singletonImpl,
          ActivityRetainedComponentImpl retainedImpl,
          ActivityComponentImpl activityImpl) {
    this.singletonImpl = singletonImpl;
    this.activityImpl = activityImpl;
  }

  @Override
  public FragmentComponentImpl fragment(androidx.fragment.app.Fragment fragment) {
    // Returns itself for chaining; the fragment is not stored, so what build() returns does not
    // depend on it.
    return this;
  }

  /**
   * The fragment component: FragmentInjectorImpl, which injects every Hilt fragment and dialog.
   */
  @Override
  public dagger.hilt.android.components.FragmentComponent build() {
    return new FragmentInjectorImpl(singletonImpl, activityImpl);
  }
}
