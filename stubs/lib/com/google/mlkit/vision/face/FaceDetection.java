/*
 * Stand-in for ML Kit's FaceDetection entry point (com.google.mlkit:face-detection, not served). There is
 * no face model or Play services detector here: the client keeps its options, and the camera analyzer
 * stand-in reports that it could not detect (see MlKitAnalyzer).
 */
package com.google.mlkit.vision.face;

import androidx.annotation.NonNull;

public final class FaceDetection {
    private FaceDetection() {}

    @NonNull
    public static FaceDetector getClient(@NonNull FaceDetectorOptions options) {
        // Ignores options, unlike ML Kit, which configures the detector from them.
        return new FaceDetector() {
            @Override
            public int getDetectorType() {
                return TYPE_FACE_DETECTION;
            }

            @Override
            public void close() {}
        };
    }
}
