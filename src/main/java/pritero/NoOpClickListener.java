/*
 * OnClickListener whose handler does nothing, so attaching it consumes clicks with no effect.
 */
package pritero;

import android.view.View;

import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoDialogFragment;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Clicks have no effect.
     */
    @Override
    public final void onClick(View view) {
    }
}
