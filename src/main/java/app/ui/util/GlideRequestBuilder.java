package app.ui.util;

import android.content.Context;
import androidx.annotation.NonNull;
import app.productdetails.ProductCardBinder2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Builder counterpart of GlideRequestOptions. The overrides cast superclass results back to
 * GlideRequestBuilder so that chains keep this type. The casts are unchecked for TranscodeType,
 * and a superclass result of any other runtime type throws ClassCastException.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions A(@NonNull com.bumptech.glide.load.resource.bitmap.BitmapTransformation transformation) {
        return (GlideRequestBuilder) y(transformation, true);
    }

    @Override
    @NonNull
    public final RequestBuilder L(Object model) {
        // L and U both pass the model to M; U only narrows the parameter to String.
        return (GlideRequestBuilder) M(model);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> Q() {
        return (GlideRequestBuilder) t(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.b, new com.bumptech.glide.load.resource.bitmap.CenterInside(), true);
    }

    @NonNull
    public final RequestBuilder U(String model) {
        return (GlideRequestBuilder) M(model);
    }

    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class resourceClass,
            @NonNull Context context) {
        // Arguments pass straight to RequestBuilder; GlideRequestManager.l supplies them.
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions C() {
        return (GlideRequestBuilder) super.C();
    }

    @Override
    public final RequestBuilder G_2() {
        return (GlideRequestBuilder) super.G_2();
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> D(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder) super.D(listener);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideRequestBuilder) super.a(options);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> h(int value) {
        return (GlideRequestBuilder) super.h(value);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> i(int value) {
        return (GlideRequestBuilder) super.i(value);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder J(ProductCardBinder2 target) {
        return (GlideRequestBuilder) super.J(target);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> r(int value) {
        return (GlideRequestBuilder) super.r(value);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder w(@NonNull com.bumptech.glide.signature.ObjectKey signature) {
        return (GlideRequestBuilder) super.w(signature);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions c_5() {
        // c_5 and clone both go through G_2, unlike GlideRequestOptions, where they use c_5.
        return (GlideRequestBuilder) super.G_2();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestBuilder) super.G_2();
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions d(@NonNull Class resourceClass) {
        return (GlideRequestBuilder) super.d(resourceClass);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions e(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.e(strategy);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions g(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions l() {
        // Sets H on this instance and returns it without calling super.l, so the result is never a
        // new builder.
        H = true;
        return this;
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions q(int width, int height) {
        return (GlideRequestBuilder) super.q(width, height);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions s(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.s(priority);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions v(@NonNull h4.g option, @NonNull Object value) {
        return (GlideRequestBuilder) super.v(option, value);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions x() {
        return (GlideRequestBuilder) super.x();
    }
}
