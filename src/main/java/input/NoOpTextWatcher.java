/*
 * TextWatcher base whose before-change and on-change callbacks are final and empty, so subclasses
 * cannot override them.
 */
package input;

import android.text.TextWatcher;

// Subclasses implement afterTextChanged.
public abstract class NoOpTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
