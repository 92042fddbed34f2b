/*
 * Enum listing five ML feature kinds, each constant marked NonNull.
 */
package app.vision;

import androidx.annotation.NonNull;

public enum MlFeature {
    @NonNull FACE_DETECTION,
    @NonNull SMART_REPLY,
    @NonNull TRANSLATE,
    @NonNull ENTITY_EXTRACTION,
    @NonNull TOXICITY_DETECTION,
}
