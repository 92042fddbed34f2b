/*
 * Declares the method the settings fragment base calls to inject MoreAccountSettingsFragment.
 */
package app.ui.moresettings;

import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragment;

public abstract interface MoreAccountSettingsInjector {
  public abstract void injectMoreAccountSettings(MoreAccountSettingsFragment paramMoreAccountSettingsFragment);
}
