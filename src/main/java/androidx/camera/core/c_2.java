/*
 * Immutable value that holds a crop rect, a rotation in degrees and a target rotation, and derives
 * equals, hashCode and toString from those three fields. The transform getters return constants,
 * so they play no part in equality or hashing.
 */
package androidx.camera.core;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import kotlinx.coroutines.internal.m_2;

public final class c_2 extends SurfaceRequest.TransformationInfo {

    public final Rect a;

    public final int b;

    public final int c;

    public c_2(Rect rect, int rotationDegrees, int targetRotation) {
        // Failing early on a null rect lets equals and hashCode call methods on it without a
        // check.
        if (rect == null) {
            throw new NullPointerException("Null cropRect");
        }
        this.a = rect;
        this.b = rotationDegrees;
        this.c = targetRotation;
    }


    @NonNull
    @Override
    public final Rect getCropRect() {
        return a;
    }


    @Override
    public final int getRotationDegrees() {
        return b;
    }


    @Override
    public final int getTargetRotation() {
        return c;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds with any TransformationInfo that has an equal crop rect and both rotation values.
        if (o instanceof SurfaceRequest.TransformationInfo) {
            SurfaceRequest.TransformationInfo other = (SurfaceRequest.TransformationInfo) o;
            return a.equals(other.getCropRect()) && b == other.getRotationDegrees() && c == other.getTargetRotation();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The three fields are folded in order, with a multiply by 1000003 between steps, so the
        // two rotation values are weighted differently and swapping them changes the mix.
        int h = a.hashCode() ^ 1000003;
        h *= 1000003;
        h ^= b;
        h *= 1000003;
        h ^= c;
        return h;
    }

    @Override
    public final String toString() {
        return m_2.l(new StringBuilder("TransformationInfo{cropRect=").append(a)
                .append(", rotationDegrees=").append(b).append(", targetRotation="), c, "}");
    }

    // This info carries only the crop rect and the two rotations: the surface comes from the
    // camera, with no extra sensor-to-buffer transform and no mirroring.
    @Override
    public final boolean hasCameraTransform() {
        return true;
    }

    @NonNull
    @Override
    public final android.graphics.Matrix getSensorToBufferTransform() {
        // A fresh identity Matrix is returned on each call, so a caller that edits it does not
        // affect later calls.
        return new android.graphics.Matrix();
    }

    @Override
    public final boolean isMirroring() {
        return false;
    }
}
