/*
 * Injects the application object; HiltBaseApplication calls it from onCreate.
 */
package app.di;

import ua.dorraren.mobile.app.WinBankThreeApplication;

public interface ApplicationInjector {
  void injectApplication(WinBankThreeApplication winBankThreeApplication);

}
