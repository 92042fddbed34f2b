/*
 * Immutable value that pairs a surface request result code with its surface, and derives equals,
 * hashCode and toString from those two fields.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.annotation.NonNull;

public final class b_2 extends SurfaceRequest.Result {
    public final int a;

    public final Surface b;

    public b_2(int resultCode, Surface surface) {
        this.a = resultCode;
        // Rejecting null here lets equals and hashCode call methods on the surface without a
        // check.
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.b = surface;
    }


    @Override
    public final int getResultCode() {
        return a;
    }


    @NonNull
    @Override
    public final Surface getSurface() {
        return b;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds with any SurfaceRequest.Result that has the same result code and surface.
        if (o instanceof SurfaceRequest.Result) {
            SurfaceRequest.Result other = (SurfaceRequest.Result) o;
            return a == other.getResultCode() && b.equals(other.getSurface());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields are mixed with the multiplier 1000003. For result code 0, 0 ^ 1000003 is
        // 1000003, and multiplying that by 1000003 wraps in int arithmetic to -721379959 before
        // the surface hash is XORed in.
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
