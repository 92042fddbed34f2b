package app.accessibility;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.j_2;

import app.adapter.CallbackDispatcher;
import androidx.core.view.ViewCompat;

/**
 * A {@link AccessibilityManager.TouchExplorationStateChangeListener} that reacts to touch
 * exploration changes by updating the view held by the wrapped holder.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    @NonNull public final Object holder;

    /**
     * Creates a new {@link AccessibilityManager.TouchExplorationStateChangeListener} for a given {@code host}.
     *
     * @param host The holder whose target view is updated on touch exploration changes.
     */
    public TouchExplorationListener(@NonNull Object host) {
        this.holder = host;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // The holder must also be a CallbackDispatcher, or this cast throws.
        CallbackDispatcher type = (CallbackDispatcher) this.holder;
        int code = type.kind;
        Object target = type.target;
        // Kind 19 carries a SearchBar; every other kind treats the target as j_2.
        switch (code) {
            default:
                j_2 temp = (j_2) target;
                TextView editText = temp.h;
                // With no text view the callback changes nothing.
                if (editText != null) {
                    boolean clickable;
                    // Input type 0 is InputType.TYPE_NULL, meaning the view takes no typed input.
                    if (editText.getInputType() == 0) {
                        clickable = true;
                    } else {
                        clickable = false;
                    }
                    // Only views without an input type get their accessibility importance toggled
                    if (clickable) {
                        // 2 and 1 match View's IMPORTANT_FOR_ACCESSIBILITY_NO and YES, so temp.d
                        // is hidden while touch exploration is on.
                        int importance = enabled ? 2 : 1;
                        ViewCompat.setImportantForAccessibility(temp.d, importance);
                        break;
                    }
                    break;
                }
                break;
            case 19:
                ((SearchBar) target).setFocusableInTouchMode(enabled);
                break;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TouchExplorationListener)) return false;
        TouchExplorationListener that = (TouchExplorationListener) o;
        // Equality follows the holder, so a fresh wrapper around the same holder counts as the
        // same listener.
        return holder.equals(that.holder);
    }

    @Override
    public int hashCode() {
        return holder.hashCode();
    }
}
