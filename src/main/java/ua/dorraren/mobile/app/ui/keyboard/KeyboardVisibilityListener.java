/*
 * A global layout listener that, on each layout pass, reads the root window insets of the
 * fragment's view, derives a height from the bottom insets of two inset types and reports height
 * and visibility through the callback. lastHeight and keyboardVisible hold the last reported pair,
 * starting at 0 and false, so a pass with zero height and no visibility reports nothing.
 */
package ua.dorraren.mobile.app.ui.keyboard;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

import org.jetbrains.annotations.NotNull;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @NotNull
    public final Function0<View> viewProvider;
    @NotNull
    public final KeyboardVisibilityCallback callback;
    /**
     * Last reported height, which is never negative because of the clamp below.
     */
    public int lastHeight;
    public boolean keyboardVisible;

    public KeyboardVisibilityListener(Fragment fragment, KeyboardCallbackAdapter callbackAdapter) {
        FragmentViewProvider fragmentViewProvider = new FragmentViewProvider(fragment);
        this.viewProvider = fragmentViewProvider;
        this.callback = callbackAdapter;
    }

    @Override
    public final void onGlobalLayout() {
        // The view is fetched on every pass; with no view or no root insets the pass is skipped
        // and the stored state is kept.
        View view = this.viewProvider.invoke();
        if (view == null) {
            return;
        }
        WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(view);
        if (windowInsets == null) {
            return;
        }
        int keyboardInset = windowInsets.getInsets(8).bottom;
        int systemInset = windowInsets.getInsets(7).bottom;
        // Visibility comes from the insets themselves, not from the height, so the two can change
        // independently and either change triggers a report.
        boolean z = windowInsets.isVisible(8);
        // The bottom inset for type 8 minus the one for type 7. For example, 900 - 120 = 780.
        int height = Math.max(0, keyboardInset - systemInset);
        // Notify only when the height or the visibility has changed.
        if (this.lastHeight != height || this.keyboardVisible != z) {
            // The stored pair is updated before the callback, so later passes compare against what
            // was just reported.
            this.lastHeight = height;
            this.keyboardVisible = z;
            this.callback.onKeyboardVisibilityChanged(height, z);
        }
    }

    public interface KeyboardVisibilityCallback {
        void onKeyboardVisibilityChanged(int keyboardHeight, boolean isVisible);
    }
}
