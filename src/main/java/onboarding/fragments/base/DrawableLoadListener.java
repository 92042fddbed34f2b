package onboarding.fragments.base;

import android.graphics.drawable.Drawable;

public final class DrawableLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException glideException, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    /**
     * Returns false for every resource so the target receives it; a non-Drawable argument throws ClassCastException.
     */
    @Override
    public final boolean onResourceReady(Drawable obj, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
