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
    public final z4.a_2 A(@NonNull q4.f_2 transformation) {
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
        return (GlideRequestBuilder) t(q4.l_2.b, new q4.j_2(), true);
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
    public final z4.a_2 C() {
        return (GlideRequestBuilder) super.C();
    }

    @Override
    public final RequestBuilder G_2() {
        return (GlideRequestBuilder) super.G_2();
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> D(z4.f_2<TranscodeType> listener) {
        return (GlideRequestBuilder) super.D(listener);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> a(@NonNull z4.a_2<?> options) {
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
    public final GlideRequestBuilder w(@NonNull c5.b_2 signature) {
        return (GlideRequestBuilder) super.w(signature);
    }

    @Override
    public final z4.a_2 c_5() {
        // c_5 and clone both go through G_2, unlike GlideRequestOptions, where they use c_5.
        return (GlideRequestBuilder) super.G_2();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestBuilder) super.G_2();
    }

    @Override
    @NonNull
    public final z4.a_2 d(@NonNull Class resourceClass) {
        return (GlideRequestBuilder) super.d(resourceClass);
    }

    @Override
    @NonNull
    public final z4.a_2 e(@NonNull j4.l_2 strategy) {
        return (GlideRequestBuilder) super.e(strategy);
    }

    @Override
    @NonNull
    public final z4.a_2 g(@NonNull q4.l_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    @NonNull
    public final z4.a_2 l() {
        // Sets H on this instance and returns it without calling super.l, so the result is never a
        // new builder.
        H = true;
        return this;
    }

    @Override
    @NonNull
    public final z4.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    @NonNull
    public final z4.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    @NonNull
    public final z4.a_2 o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    @NonNull
    public final z4.a_2 q(int width, int height) {
        return (GlideRequestBuilder) super.q(width, height);
    }

    @Override
    @NonNull
    public final z4.a_2 s(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.s(priority);
    }

    @Override
    @NonNull
    public final z4.a_2 v(@NonNull h4.g option, @NonNull Object value) {
        return (GlideRequestBuilder) super.v(option, value);
    }

    @Override
    @NonNull
    public final z4.a_2 x() {
        return (GlideRequestBuilder) super.x();
    }
}
