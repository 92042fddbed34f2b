/*
 * Component contract that fills a LoginActivity's dependencies; InjectingActivity casts its
 * generated component to it.
 */
package app.login;

import ua.dorraren.mobile.app.ui.login.LoginActivity;

public interface LoginInjector {
   void inject(LoginActivity activity);
}
