package app.di;

import builders.ComponentBuilder;

/**
 * Holds only the two parent components it was built with and adds no state of its own.
 */
public final class ViewModelComponentImpl implements ComponentBuilder {

  public final AppComponent singletonImpl;

  public final ActivityRetainedComponentImpl retainedImpl;

  public ViewModelComponentImpl(
      AppComponent singletonImpl,
      ActivityRetainedComponentImpl retainedImpl) {
    this.singletonImpl = singletonImpl;
    this.retainedImpl = retainedImpl;
  }

}
