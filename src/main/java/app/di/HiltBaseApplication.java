/*
 * Base application that creates the app-wide AppComponent lazily through
 * ApplicationComponentManager and injects the application on its first onCreate.
 * ResourceInitializer.init runs when this class and the supplier's anonymous class are
 * initialized, which is before any component is built.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import android.app.Application;
import guard.ResourceInitializer;

import ua.dorraren.mobile.app.WinBankThreeApplication;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new dagger.hilt.android.internal.managers.ComponentSupplier() {
        static {
          ResourceInitializer.init();
        }

        // Builds the app-wide component around the application context.
        @Override
        public Object get() {
          return new AppComponent(new com.airbnb.lottie.c_2(HiltBaseApplication.this));
        }
      });

  public boolean injected = false;

  static {
    ResourceInitializer.init();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag limits injection to one run; injecting before super.onCreate sets the fields before
    // the superclass's onCreate runs.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication(((WinBankThreeApplication) this));
    }
    super.onCreate();
  }
}
