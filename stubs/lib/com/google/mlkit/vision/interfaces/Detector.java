/*
 * Stand-in for ML Kit's Detector interface (com.google.mlkit:vision-interfaces, not served): a detector
 * that the camera analyzer (MlKitAnalyzer) runs on each frame. Only what the app's code and the
 * analyzer stand-in use.
 */
package com.google.mlkit.vision.interfaces;

import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable {
    int TYPE_FACE_DETECTION = 2;

    /** Which kind of detector this is. */
    int getDetectorType();

    @Override
    void close();
}
