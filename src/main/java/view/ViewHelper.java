package view;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * androidx ViewCompat's static helpers under the names TopSheetBehavior uses: the per-view animator map and the
 * version-dependent calls (Impl).
 */
public final class ViewHelper {
    /** One property animator a view, kept weakly; read by callers before they post to a view. */
    public static final WeakHashMap<View, PropertyAnimator> animators = new WeakHashMap<>();

    private ViewHelper() {
    }

    public static final class Impl {
        private Impl() {
        }

        /** Runs the action on the view's next animation frame. */
        public static void postOnAnimation(View view, Runnable action) {
            ViewCompat.postOnAnimation(view, action);
        }

        public static boolean getFitsSystemWindows(View view) {
            return view.getFitsSystemWindows();
        }
    }
}
