package onboarding.fragments.base;

import android.graphics.drawable.Drawable;

public final class DrawableLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    @Override
    public final void a(com.bumptech.glide.load.engine.GlideException glideException) {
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
