/*
 * Subclasses Glide's RequestOptions so that chained option calls return GlideRequestOptions: each
 * override delegates to the superclass and casts the result back, and lock returns this after
 * calling super.lock. GlideRequestManager.setRequestOptions wraps options of any other type into
 * this class through apply, so that the options the manager stores have this type.
 */
package app.ui.util;

import androidx.annotation.NonNull;
import com.bumptech.glide.Priority;

public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions {
    @Override
    @NonNull
    public final GlideRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
        // The single-argument transform marks the transformation as required.
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    public final GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Only forwards the flag; the cast keeps the chain typed as this class.
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    public final GlideRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Merges the given options into this one, and values the argument sets override these;
        // GlideRequestManager uses it to convert plain RequestOptions.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public final GlideRequestOptions autoClone() {
        // Locks the instance and enables auto-clone, so each later option call works on and
        // returns a clone, which is still this class.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public final GlideRequestOptions clone() {
        // The copy is made through Object.clone, so its runtime class is GlideRequestOptions and
        // the cast holds.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @NonNull
    public final GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        // Sets the resource class to decode to; the cast keeps this type.
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    public final GlideRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        // Chooses which of the source data and the decoded resource Glide writes to and reads from
        // its disk cache.
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    public final GlideRequestOptions downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    public final GlideRequestOptions error(int value) {
        return (GlideRequestOptions) super.error(value);
    }

    @Override
    @NonNull
    public final GlideRequestOptions fallback(int value) {
        return (GlideRequestOptions) super.fallback(value);
    }

    @Override
    @NonNull
    public final GlideRequestOptions lock() {
        // Locks this instance and returns it; lock() makes no copy.
        super.lock();
        return this;
    }

    @Override
    @NonNull
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    public final GlideRequestOptions override(int width, int height) {
        // Fixes the width and height in pixels to load at, in place of the target's own size.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    public final GlideRequestOptions placeholder(int value) {
        // Takes a drawable resource ID to show while loading.
        return (GlideRequestOptions) super.placeholder(value);
    }

    @Override
    @NonNull
    public final GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    public final <Y> GlideRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        // Stores the value under the option; a later set call for the same option replaces it.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    public final GlideRequestOptions signature(@NonNull com.bumptech.glide.load.Key signature) {
        // The key is combined into the cache key, so changing it stops reuse of entries cached
        // earlier.
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    @NonNull
    public final GlideRequestOptions dontAnimate() {
        // Disables the transition animation when the resource is shown.
        return (GlideRequestOptions) super.dontAnimate();
    }
}
