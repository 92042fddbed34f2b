package app.di;

import component.ComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import guard.GuardedApplication;
import guard.ResourceInitializer;

import ua.dorraren.mobile.app.WinBankThreeApplication;

public abstract class HiltBaseApplication extends GuardedApplication implements ComponentManager {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new dagger.hilt.android.internal.managers.ComponentSupplier() {
        static {
          // Runs when this anonymous class is first initialized, which happens while the first
          // application instance is being constructed.
          ResourceInitializer.init();
        }
      });

  public boolean injected = false;

  static {
    // Runs once, at class initialization, before any instance or its component manager exists.
    ResourceInitializer.init();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate so fields are set before base startup code runs. The
    // flag skips injection on any later call.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication(((WinBankThreeApplication) this));
    }
    super.onCreate();
  }
}
