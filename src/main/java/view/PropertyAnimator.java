package view;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * A view's property animator, the value type of {@link ViewHelper#animators} (androidx's ViewPropertyAnimatorCompat).
 */
public final class PropertyAnimator {
    public final ViewPropertyAnimatorCompat animator;

    public PropertyAnimator(View view) {
        this.animator = ViewCompat.animate(view);
    }
}
