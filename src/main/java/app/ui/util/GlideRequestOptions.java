package app.ui.util;

import androidx.annotation.NonNull;
import com.bumptech.glide.Priority;

/**
 * Overrides narrow every chained call back to GlideRequestOptions. Each cast needs the superclass
 * to return a GlideRequestOptions, or it throws ClassCastException.
 */
public final class GlideRequestOptions extends z4.g {
    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions A(@NonNull com.bumptech.glide.load.resource.bitmap.BitmapTransformation transformation) {
        // Calls y with true directly rather than going through super.A.
        return (GlideRequestOptions) y(transformation, true);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions C() {
        return (GlideRequestOptions) super.C();
    }

    @Override
    @NonNull
    public final GlideRequestOptions a(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions c_5() {
        return (GlideRequestOptions) super.c_5();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone goes through c_5, so both return the same kind of result.
        return (GlideRequestOptions) super.c_5();
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions d(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions e(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions g(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions h(int value) {
        return (GlideRequestOptions) super.h(value);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions i(int value) {
        return (GlideRequestOptions) super.i(value);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions l() {
        // Sets H on this instance and returns it without calling super.l, so no other superclass
        // logic runs here.
        H = true;
        return this;
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions q(int width, int height) {
        return (GlideRequestOptions) super.q(width, height);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions r(int value) {
        return (GlideRequestOptions) super.r(value);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions s(@NonNull Priority priority) {
        return (GlideRequestOptions) super.s(priority);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions v(@NonNull h4.g option, @NonNull Object value) {
        return (GlideRequestOptions) super.v(option, value);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions w(@NonNull com.bumptech.glide.signature.ObjectKey signature) {
        return (GlideRequestOptions) super.w(signature);
    }

    @Override
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions x() {
        return (GlideRequestOptions) super.x();
    }
}
