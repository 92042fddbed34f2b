package onboarding.fragments.base;

import android.graphics.drawable.Drawable;

public final class DrawableLoadListener implements z4.f_2<Drawable> {
    @Override
    public final void a(j4.r_2 glideException) {
    }

    /**
     * Returns true for every resource; a non-Drawable argument throws ClassCastException.
     */
    @Override
    public final boolean d(Object obj) {
        Drawable resource = (Drawable) obj;
        return true;
    }
}
