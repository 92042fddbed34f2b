package androidx.camera.core;

import android.view.Surface;

import androidx.annotation.NonNull;

public final class b_2 extends r_2.c_2 {
    public final int a;

    public final Surface b;

    /**
     * A null surface throws at once, so equals and hashCode can use b without a null check.
     */
    public b_2(int resultCode, Surface surface) {
        this.a = resultCode;
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.b = surface;
    }


    @Override
    public final int a() {
        return a;
    }


    @NonNull
    @Override
    public final Surface b() {
        return b;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds with any r_2.c_2 that has the same result code and surface.
        if (o instanceof r_2.c_2) {
            r_2.c_2 other = (r_2.c_2) o;
            return a == other.a() && b.equals(other.b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-xor hash with 1000003, consistent with equals.
        int h = a ^ 1000003;
        h *= 1000003;
        h ^= b.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + a + ", surface=" + b + "}";
    }
}
