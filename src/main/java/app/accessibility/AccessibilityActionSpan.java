package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import strings.StringDecoder;

/**
 * A custom ClickableSpan that can be used to perform an accessibility action on a
 * {@link AccessibilityHost}.
 */
public final class AccessibilityActionSpan extends ClickableSpan {
    public final int actionId;
    public final int argument;
    public final AccessibilityHost host;

    /**
     * Creates a new ClickableSpan that will perform {@code actionId} with {@code argument}
     * on {@code host} when clicked.
     *
     * @param argument The value passed along with the action.
     * @param host     The host for the accessibility action.
     * @param actionId The ID of the action to be performed.
     */
    public AccessibilityActionSpan(int argument, @NonNull AccessibilityHost host, int actionId) {
        // The parameter order (argument, host, actionId) differs from the field order, so callers
        // must not swap the two ints.
        this.argument = argument;
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(@NonNull View view) {
        Bundle args = new Bundle();
        // The argument goes in the action's Bundle under a decoded key that the receiving handler
        // must read back.
        args.putInt(StringDecoder.decode(898), argument);
        // The result of performAction is discarded; a rejected action leaves the click without
        // effect.
        host.node.performAction(actionId, args);
    }
}
