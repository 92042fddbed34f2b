/*
 * Stand-in for CameraX's ML Kit analyzer (androidx.camera:camera-mlkit-vision, not served): an
 * ImageAnalysis.Analyzer that runs ML Kit detectors on each camera frame and hands their results to a
 * consumer on the given executor. The detectors here (see FaceDetection) have no model, so each frame's
 * Result holds no value and, for every detector, the failure saying so.
 */
package androidx.camera.mlkit.vision;

import android.graphics.Matrix;
import android.util.Size;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;
import com.google.mlkit.vision.interfaces.Detector;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;
    @Nullable private Matrix sensorToTarget;

    public MlKitAnalyzer(@NonNull List<Detector<?>> detectors, int targetCoordinateSystem,
            @NonNull Executor executor, @NonNull Consumer<Result> consumer) {
        this.detectors = detectors;
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public final void analyze(@NonNull ImageProxy imageProxy) {
        Map<Detector<?>, Throwable> failures = new HashMap<>();
        for (Detector<?> detector : detectors) {
            failures.put(detector, new IllegalStateException("no ML Kit detector on this host"));
        }
        long timestamp = imageProxy.getImageInfo().getTimestamp();
        imageProxy.close();
        Result result = new Result(new HashMap<>(), timestamp, failures);
        executor.execute(() -> consumer.accept(result));
    }

    @Override
    @NonNull
    public final Size getDefaultTargetResolution() {
        return new Size(480, 360);
    }

    @Override
    public final int getTargetCoordinateSystem() {
        return targetCoordinateSystem;
    }

    @Override
    public final void updateTransform(@Nullable Matrix matrix) {
        // Only stored: no result is mapped through it, unlike CameraX's analyzer, which uses it to
        // put detector results into the target coordinate system.
        sensorToTarget = matrix;
    }

    /** One frame's outcome: per detector either its value or the failure. */
    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final long timestamp;
        private final Map<Detector<?>, Throwable> throwables;

        public Result(@NonNull Map<Detector<?>, Object> values, long timestamp,
                @NonNull Map<Detector<?>, Throwable> throwables) {
            this.values = values;
            this.timestamp = timestamp;
            this.throwables = throwables;
        }

        /** The detector's value for this frame, null when it failed. */
        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T getValue(@NonNull Detector<T> detector) {
            if (!values.containsKey(detector) && !throwables.containsKey(detector)) {
                throw new IllegalArgumentException("The detector does not exist");
            }
            return (T) values.get(detector);
        }

        @Nullable
        public Throwable getThrowable(@NonNull Detector<?> detector) {
            if (!values.containsKey(detector) && !throwables.containsKey(detector)) {
                throw new IllegalArgumentException("The detector does not exist");
            }
            return throwables.get(detector);
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
