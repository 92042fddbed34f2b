/*
 * Subclasses Glide's RequestBuilder so that chained calls return this narrower type: each override
 * calls the superclass method and casts its result back, which lets a caller keep a
 * GlideRequestBuilder through the whole chain. Instances come from GlideRequestManager.as, which
 * passes its Glide, itself, the resource class and its context. The casts hold because the
 * superclass methods return this builder or a clone of it, and a clone keeps the runtime class.
 */
package app.ui.util;

import android.content.Context;
import androidx.annotation.NonNull;
import app.productdetails.ProductCardBinder2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * TranscodeType appears only on return types; the superclass is extended raw, so the resource
 * class passed to the constructor is what decides the decoded type.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation transformation) {
        // The transformation is applied to this builder's options, and the builder returned by the
        // superclass is cast back to this type.
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> load(Object model) {
        // Both load overloads pass the model to RequestBuilder.load; this one takes any model.
        return (GlideRequestBuilder) super.load(model);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> centerInside() {
        // Unlike optionalCenterInside, this variant marks the transformation as required for the
        // request.
        return (GlideRequestBuilder) super.centerInside();
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> load(String model) {
        return (GlideRequestBuilder) super.load(model);
    }

    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class resourceClass,
            @NonNull Context context) {
        // Arguments pass straight to RequestBuilder; GlideRequestManager.as supplies them.
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Only forwards the flag to the superclass; the returned builder is cast back so the chain
        // keeps this type.
        return (GlideRequestBuilder) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> clone() {
        // The superclass copies through Object.clone, so the copy is also a GlideRequestBuilder;
        // it can then be changed without touching this builder.
        return (GlideRequestBuilder) super.clone();
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener listener) {
        // Replaces any listeners set before, whereas addListener keeps them and appends one more.
        return (GlideRequestBuilder) super.listener(listener);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions options) {
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> error(int value) {
        // Takes a drawable resource ID that Glide shows when the load fails.
        return (GlideRequestBuilder) super.error(value);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> fallback(int value) {
        // Takes a drawable resource ID that Glide shows when the model is null.
        return (GlideRequestBuilder) super.fallback(value);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder addListener(com.bumptech.glide.request.RequestListener target) {
        return (GlideRequestBuilder) super.addListener(target);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> placeholder(int value) {
        // Takes a drawable resource ID that Glide shows while the load is in progress.
        return (GlideRequestBuilder) super.placeholder(value);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder signature(@NonNull com.bumptech.glide.load.Key signature) {
        // The key becomes part of the cache key, so a different signature makes Glide miss entries
        // cached under the old one.
        return (GlideRequestBuilder) super.signature(signature);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> decode(@NonNull Class resourceClass) {
        // Sets the resource class the request decodes to; the returned builder keeps this subclass
        // type.
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> lock() {
        // Locks this instance and returns it; lock() makes no copy, so the result is never a
        // new builder.
        super.lock();
        return this;
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        // The optional variants skip the transformation for resource types it cannot handle
        // instead of failing the request.
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the target size in pixels that the image is loaded and resized to, in place of the
        // view's measured size.
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> set(@NonNull com.bumptech.glide.load.Option option, @NonNull Object value) {
        // Stores the value under the option; a later set call for the same option replaces it.
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> dontAnimate() {
        // Turns off the transition animation when the resource is shown.
        return (GlideRequestBuilder) super.dontAnimate();
    }
}
