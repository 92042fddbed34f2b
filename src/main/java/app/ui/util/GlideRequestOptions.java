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
    public final z4.a_2 A(@NonNull q4.f_2 transformation) {
        // Calls y with true directly rather than going through super.A.
        return (GlideRequestOptions) y(transformation, true);
    }

    @Override
    @NonNull
    public final z4.a_2 C() {
        return (GlideRequestOptions) super.C();
    }

    @Override
    @NonNull
    public final GlideRequestOptions a(@NonNull z4.a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public final z4.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final z4.a_2 c_5() {
        return (GlideRequestOptions) super.c_5();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone goes through c_5, so both return the same kind of result.
        return (GlideRequestOptions) super.c_5();
    }

    @Override
    @NonNull
    public final z4.a_2 d(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    @NonNull
    public final z4.a_2 e(@NonNull j4.l_2 strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    @NonNull
    public final z4.a_2 g(@NonNull q4.l_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    @NonNull
    public final z4.a_2 h(int value) {
        return (GlideRequestOptions) super.h(value);
    }

    @Override
    @NonNull
    public final z4.a_2 i(int value) {
        return (GlideRequestOptions) super.i(value);
    }

    @Override
    @NonNull
    public final z4.a_2 l() {
        // Sets H on this instance and returns it without calling super.l, so no other superclass
        // logic runs here.
        H = true;
        return this;
    }

    @Override
    @NonNull
    public final z4.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    @NonNull
    public final z4.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @NonNull
    public final z4.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    @NonNull
    public final z4.a_2 q(int width, int height) {
        return (GlideRequestOptions) super.q(width, height);
    }

    @Override
    @NonNull
    public final z4.a_2 r(int value) {
        return (GlideRequestOptions) super.r(value);
    }

    @Override
    @NonNull
    public final z4.a_2 s(@NonNull Priority priority) {
        return (GlideRequestOptions) super.s(priority);
    }

    @Override
    @NonNull
    public final z4.a_2 v(@NonNull h4.g option, @NonNull Object value) {
        return (GlideRequestOptions) super.v(option, value);
    }

    @Override
    @NonNull
    public final z4.a_2 w(@NonNull c5.b_2 signature) {
        return (GlideRequestOptions) super.w(signature);
    }

    @Override
    @NonNull
    public final z4.a_2 x() {
        return (GlideRequestOptions) super.x();
    }
}
