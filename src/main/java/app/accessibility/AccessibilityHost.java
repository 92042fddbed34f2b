/*
 * Wraps a single non-null platform accessibility node in an immutable holder.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;

/**
 * The accessibility node an {@link AccessibilityActionSpan} acts on, as AccessibilityNodeInfoCompat
 * holds its platform node.
 */
public final class AccessibilityHost {
    /**
     * Public and final, so callers read the node directly.
     */
    @NonNull
    public final AccessibilityNodeInfo node;

    public AccessibilityHost(@NonNull AccessibilityNodeInfo node) {
        this.node = node;
    }
}
