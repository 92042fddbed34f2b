/*
 * Click listener that ignores the click, for views that need a listener that does nothing.
 */
package deposit.details.actions;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

    }
}
