/*
 * Stand-in for ML Kit's face detector (com.google.mlkit:face-detection, not served): a Detector whose
 * result per frame is the list of faces found.
 */
package com.google.mlkit.vision.face;

import com.google.mlkit.vision.interfaces.Detector;
import java.util.List;

public interface FaceDetector extends Detector<List<Face>> {
}
