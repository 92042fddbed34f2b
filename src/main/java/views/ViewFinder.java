/*
 * Non-instantiable forwarder offering ViewBindings.findChildViewById under three names:
 * findChildViewById, findChildView and find. All three take the same root and id and return the
 * same result.
 */
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** The generated view bindings' child lookup, as {@link ViewBindings#findChildViewById}. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
