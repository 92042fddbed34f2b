package pritero;

import android.view.View;

import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoDialogFragment;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Clicks have no effect. The only statement reads the companion.
     */
    @Override
    public final void onClick(View view) {
        PriteRoDialogFragment.Companion companion = PriteRoDialogFragment.COMPANION;
    }
}
