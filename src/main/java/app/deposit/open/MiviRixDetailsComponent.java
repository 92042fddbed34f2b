/*
 * Injection entry point that InjectableFragment casts its generated component to in onAttach.
 */
package app.deposit.open;

import ua.dorraren.mobile.app.ui.deposit_open.open_details.MiviRixDetailsFragment;

public interface MiviRixDetailsComponent {
    void injectMiviRixDetails(MiviRixDetailsFragment miviRixDetailsFragment);
}
