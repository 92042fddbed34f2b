/*
 * Holds only a reference to AppComponent and defines no injection methods.
 */
package app.di;

public final class ServiceComponentImpl {

  public final AppComponent singletonImpl;

  public ServiceComponentImpl(
      AppComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

}
