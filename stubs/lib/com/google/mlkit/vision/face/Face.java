/*
 * Stand-in for ML Kit's detected face (com.google.mlkit:face-detection, not served): its bounds in the
 * frame, the head's Euler angles and the smiling probability, the members the liveness checks read.
 * No detector here produces one (see FaceDetection).
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Face {
    private final Rect boundingBox;
    private final float headEulerAngleX;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;
    @Nullable private final Float smilingProbability;

    public Face(@NonNull Rect boundingBox, float headEulerAngleX, float headEulerAngleY, float headEulerAngleZ,
            @Nullable Float smilingProbability) {
        this.boundingBox = boundingBox;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
        this.headEulerAngleZ = headEulerAngleZ;
        this.smilingProbability = smilingProbability;
    }

    @NonNull
    public Rect getBoundingBox() { return boundingBox; }

    /** Head tilt up/down, in degrees. */
    public float getHeadEulerAngleX() { return headEulerAngleX; }

    /** Head turn left/right, in degrees. */
    public float getHeadEulerAngleY() { return headEulerAngleY; }

    /** Head roll, in degrees. */
    public float getHeadEulerAngleZ() { return headEulerAngleZ; }

    /** 0..1, or null when the detector does not classify. */
    @Nullable
    public Float getSmilingProbability() { return smilingProbability; }
}
