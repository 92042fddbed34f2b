/*
 * Toggles a SmoothCheckBox on click and starts its animation toward the new state, unless the
 * box's change guard rejects the change after seeing the state from before the toggle.
 */
package ua.dorraren.mobile.app.utils.view.smooth_checkbox;

import android.view.View;

public final class SmoothCheckBoxClickListener implements View.OnClickListener {
    public final SmoothCheckBox checkBox;

    @Override
    public final void onClick(View v) {
        // An installed guard may veto the state change
        SmoothCheckBox.CheckChangeGuard guard = checkBox.changeGuard;
        if (guard != null) {
            if (!guard.onBeforeCheckedChanged(checkBox.isChecked())) {
                return;
            }
        }

        checkBox.toggle();
        // Clears the skip flag and rewinds progress to zero before the animation direction is
        // chosen.
        checkBox.skipAnimation = false;
        checkBox.progress = 0.0F;

        if (checkBox.isChecked()) {
            checkBox.animateToChecked();
        } else {
            checkBox.animateToUnchecked();
        }
    }
    public SmoothCheckBoxClickListener(SmoothCheckBox box) {
        super();
        this.checkBox = box;
    }
}
