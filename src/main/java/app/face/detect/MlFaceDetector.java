/*
 * Runs face detection on camera frames and bitmaps through a native detector, turning its output
 * into face objects with landmarks, contours and classification scores. The constructor turns the
 * caller's options into native detector options once and keeps them in detectorOptions. After
 * that, zzc creates the native handle, x runs detection for each frame, and zzd releases the
 * handle. Each frame becomes a request plus pixel data: single-buffer formats go through
 * detectFromBuffer, and three-plane images call the native detector directly. Both paths end in
 * convertFaces. Successful calls are logged through the listener's EventLogger, and each frame's
 * start and end times go to metrics.
 */
package app.face.detect;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.Image;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_face_bundled.cc_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.de;
import com.google.android.gms.internal.mlkit_vision_face_bundled.e_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ea_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.eb_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.f_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.g8_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h7_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.i1_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.i7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.j7_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k3_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ke_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.le;
import com.google.android.gms.internal.mlkit_vision_face_bundled.m_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.mb_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.n_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ne_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.o_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.pe_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.u9_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmd;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmf;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmh;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmj;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmq;
import com.google.android.gms.vision.face.FaceDetectorV2Jni;

import app.connect.internal.LogTag;
import app.download.MiscUtils;
import util.DatabaseOwnerHolder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class MlFaceDetector extends ea_2 {
    public static final LogTag logger = new LogTag(strings.StringDecoder.decode(11315), strings.StringDecoder.decode(11316));

    public final Context context;
    /**
     * Its value must be an EventLogger, because x and zzc cast it to one when logging.
     */
    public final DatabaseOwnerHolder listener;
    /**
     * Handle returned by nativeDetector.a; -1 means none exists yet or it was released. Every
     * detection call passes it on as it is.
     */
    public long nativeHandle;
    public final FaceDetectorV2Jni nativeDetector;
    public final u9_2 metrics;

    public final zzmh options;
    /**
     * Built once in the constructor. zzc hands it to the native detector, and convertFaces reads
     * it to decide which results to extract.
     */
    public final f_2 detectorOptions;

    /**
     * Reads options.d, e, t, a, b and c once. The shared-instance block at the end runs on every
     * construction but only creates the instance while none exists.
     */
    public MlFaceDetector(Context context, zzmh options, FaceDetectorV2Jni nativeDetector, DatabaseOwnerHolder listener) {
        this.nativeHandle = -1L;
        this.context = context;
        this.options = options;
        // Mode value 2 selects accurate mode. That mode overrides the a, b and c settings below
        // and turns tracking off.
        boolean isAccurateMode = options.d == 2;

        m_2 targetLangsBuilder = n_2.l();
        // This one list object is built once and passed to every landmark, classification and
        // contour setter below.
        targetLangsBuilder.i(strings.StringDecoder.decode(11317));
        n_2 targetLangs = (n_2) targetLangsBuilder.d();
        e_2 optionsBuilder = f_2.l();
        mb_2 landmarkOptBuilder = h_2.l();

        // The same check and reset of the builder's c flag comes before every setter call on a
        // builder in this constructor. Keep that pattern before any setter added here.
        if (landmarkOptBuilder.c) {
            landmarkOptBuilder.g();
            landmarkOptBuilder.c = false;
        }

        h_2.s((h_2) landmarkOptBuilder.b, targetLangs);

        if (landmarkOptBuilder.c) {
            landmarkOptBuilder.g();
            landmarkOptBuilder.c = false;
        }

        h_2.t((h_2) landmarkOptBuilder.b, targetLangs);
        if (landmarkOptBuilder.c) {
            landmarkOptBuilder.g();
            landmarkOptBuilder.c = false;
        }

        h_2.u((h_2) landmarkOptBuilder.b, targetLangs);
        if (optionsBuilder.c) {
            optionsBuilder.g();
            optionsBuilder.c = false;
        }

        f_2.v((f_2) optionsBuilder.b, (h_2) landmarkOptBuilder.d());
        mb_2 classificationOptBuilder = ne_2.l();
        if (classificationOptBuilder.c) {
            classificationOptBuilder.g();
            classificationOptBuilder.c = false;
        }

        ne_2.s((ne_2) classificationOptBuilder.b, targetLangs);
        if (classificationOptBuilder.c) {
            classificationOptBuilder.g();
            classificationOptBuilder.c = false;
        }

        ne_2.t((ne_2) classificationOptBuilder.b, targetLangs);
        if (optionsBuilder.c) {
            optionsBuilder.g();
            optionsBuilder.c = false;
        }

        f_2.w((f_2) optionsBuilder.b, (ne_2) classificationOptBuilder.d());
        mb_2 contourOptBuilder = k_2.l();
        if (contourOptBuilder.c) {
            contourOptBuilder.g();
            contourOptBuilder.c = false;
        }

        k_2.s((k_2) contourOptBuilder.b, targetLangs);
        if (contourOptBuilder.c) {
            contourOptBuilder.g();
            contourOptBuilder.c = false;
        }

        k_2.t((k_2) contourOptBuilder.b, targetLangs);
        if (contourOptBuilder.c) {
            contourOptBuilder.g();
            contourOptBuilder.c = false;
        }

        k_2.u((k_2) contourOptBuilder.b, targetLangs);
        if (contourOptBuilder.c) {
            contourOptBuilder.g();
            contourOptBuilder.c = false;
        }

        k_2.v((k_2) contourOptBuilder.b, targetLangs);
        if (optionsBuilder.c) {
            optionsBuilder.g();
            optionsBuilder.c = false;
        }

        f_2.x((f_2) optionsBuilder.b, (k_2) contourOptBuilder.d());
        if (optionsBuilder.c) {
            optionsBuilder.g();
            optionsBuilder.c = false;
        }

        f_2.y((f_2) optionsBuilder.b, isAccurateMode);
        // Tracking needs both non-accurate mode and options.e, so in accurate mode options.e is
        // ignored.
        boolean tracking = !isAccurateMode && options.e;
        if (optionsBuilder.c) {
            optionsBuilder.g();
            optionsBuilder.c = false;
        }

        f_2.t((f_2) optionsBuilder.b, tracking);
        float minFaceSize = options.t;
        if (optionsBuilder.c) {
            optionsBuilder.g();
            optionsBuilder.c = false;
        }

        f_2.s((f_2) optionsBuilder.b, minFaceSize);
        if (optionsBuilder.c) {
            optionsBuilder.g();
            optionsBuilder.c = false;
        }

        f_2.u((f_2) optionsBuilder.b);
        // Example: options.d == 2 gives j(4) and i(4) and leaves h unset. Otherwise options.a == 1
        // gives j(2), options.b == 2 gives i(3), and a value other than 1 or 2 leaves that setting
        // unset.
        if (isAccurateMode) {
            optionsBuilder.j(4);
            optionsBuilder.i(4);
        } else {
            switch (options.a) {
                case 1:
                    optionsBuilder.j(2);
                    break;
                case 2:
                    optionsBuilder.j(3);
                default:
                    break;
            }

            switch (options.b) {
                case 1:
                    optionsBuilder.i(2);
                    break;
                case 2:
                    optionsBuilder.i(3);
                default:
                    break;
            }

            switch (options.c) {
                case 1:
                    optionsBuilder.h(2);
                    break;
                case 2:
                    optionsBuilder.h(3);
                default:
                    break;
            }
        }

        // From here on, detection settings come only from this built object, not from the options
        // fields.
        this.detectorOptions = (f_2) optionsBuilder.d();
        this.nativeDetector = nativeDetector;
        this.listener = listener;
        this.metrics = new u9_2(context);
        // Lazily create the shared instance, rebuilding it when the application context changed.
        if (h7_2.b == null) {
            // Double-checked locking on h7_2.a: the unlocked test skips the lock once the instance
            // exists, and the locked retest stops two threads from both creating it.
            synchronized (h7_2.a) {
                if (h7_2.b == null) {
                    // This re-locks the same monitor, which Java allows, so it adds no further
                    // exclusion.
                    synchronized (h7_2.a) {
                        j2_2 instance = h7_2.b;
                        Context applicationContext = context.getApplicationContext();
                        // The application context replaces the given one when it is available.
                        // That is the context the shared instance stores and is compared against.
                        if (applicationContext != null) {
                            context = applicationContext;
                        }

                        if (instance == null || instance.a != context) {
                            k3_2.a();
                            g8_2.a();
                            h7_2.b = new j2_2(context,
                                    new s_2((new DatabaseOwnerHolder((Object) context))));
                            // Counts each time the shared instance is created.
                            h7_2.c.incrementAndGet();
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps rotation codes 0 to 3 onto 1, 4, 3 and 2. For example, rotation 1 becomes 4 and
     * rotation 3 becomes 2. Any other value throws IllegalArgumentException, which ends the
     * detection call before any native work.
     */
    public static int mapRotation(int rotation) {
        switch (rotation) {
            case 0:
                return 1;
            case 1:
                return 4;
            case 2:
                return 3;
            case 3:
                return 2;
            default:
                throw new IllegalArgumentException(MiscUtils.concatIntStringInt(40, strings.StringDecoder.decode(11318), rotation));
        }
    }

    /**
     * Runs the native detector on one contiguous buffer in the given image format and picks the
     * native call by how the bytes are stored. It returns an empty list when the native call
     * returns null.
     */
    public final ArrayList detectFromBuffer(ByteBuffer buffer, zzmd frameMetadata, int imageFormat) throws RemoteException {
        eb_2 requestBuilder = cc_2.l();
        requestBuilder.j(frameMetadata.b);
        requestBuilder.h(frameMetadata.c);
        requestBuilder.l(mapRotation(frameMetadata.d));

        if (requestBuilder.c) {
            requestBuilder.g();
            requestBuilder.c = false;
        }

        cc_2.v((cc_2) requestBuilder.b, imageFormat);
        // The timestamp is multiplied by 1000 and set only when positive: 33 becomes 33000, while
        // 0 or a negative value leaves the request without one.
        if (frameMetadata.e > 0L) {
            requestBuilder.i(frameMetadata.e * 1000L);
        }

        cc_2 request = (cc_2) requestBuilder.d();
        d_2 result;
        // Direct buffers are handed over without copying.
        if (buffer.isDirect()) {
            result = nativeDetector.d(nativeHandle, buffer, request);
        } else if (buffer.hasArray() && buffer.arrayOffset() == 0) {
            result = nativeDetector.b(nativeHandle, buffer.array(), request);
        } else {
            // Any other buffer is copied from position to limit, which advances the caller's
            // buffer position.
            byte[] nv21Data = new byte[buffer.remaining()];
            buffer.get(nv21Data);
            result = nativeDetector.b(nativeHandle, nv21Data, request);
        }
        if (result != null) {
            return convertFaces(result);
        } else {
            return new ArrayList();
        }
    }

    /**
     * Turns each face in the native response into a zzmj. Landmarks, contours and classification
     * scores are filled only for the modes that detectorOptions enabled.
     */
    public final ArrayList convertFaces(d_2 response) {
        ArrayList detectedFaces = new ArrayList();
        for (le face : (Iterable<le>) response.s().s()) {

            // -1 marks a score that was not computed: either classification is off (z() != 3) or
            // that class is missing from this face's list.
            float openRight = -1.0F;
            float openLeft = -1.0F;
            float smileProb = -1.0F;
            if (detectorOptions.z() == 3) {
                for (de classProb : (Iterable<de>) face.C()) {
                    String className = classProb.s();
                    if (className.equals(strings.StringDecoder.decode(11319))) {
                        smileProb = classProb.l();
                    } else if (className.equals(strings.StringDecoder.decode(11321))) {
                        // The eye values are stored as one minus the class probability, so a
                        // probability of 0.2 gives 0.8.
                        openLeft = 1.0F - classProb.l();
                    } else if (className.equals(strings.StringDecoder.decode(11320))) {
                        openRight = 1.0F - classProb.l();
                    }
                }
            }

            String logTag = strings.StringDecoder.decode(11322);
            ArrayList faceLandmarks = new ArrayList();
            // Landmarks and contours both depend on the single value of A(), so a face gets at
            // most one of the two lists filled and the other stays empty.
            if (detectorOptions.A() == 3) {
                for (ke_2 landmarkData : (List<ke_2>) face.s()) {
                    // Native types are shifted down by one before mapping. For example, native
                    // type 1 gives index 0 and landmark id 4. An index with no mapping is logged
                    // at debug level and dropped.
                    int landmarkType = landmarkData.t() - 1;
                    int landmarkId;
                    switch (landmarkType) {
                        case 0:
                            landmarkId = 4;
                            break;
                        case 1:
                            landmarkId = 10;
                            break;
                        case 9:
                            landmarkId = 6;
                            break;
                        case 11:
                            landmarkId = 0;
                            break;
                        case 12:
                            landmarkId = 5;
                            break;
                        case 13:
                            landmarkId = 11;
                            break;
                        case 238:
                            landmarkId = 1;
                            break;
                        case 239:
                            landmarkId = 7;
                            break;
                        case 240:
                            landmarkId = 3;
                            break;
                        case 241:
                            landmarkId = 9;
                            break;
                        case 242:
                            landmarkId = 2;
                            break;
                        case 243:
                            landmarkId = 8;
                            break;
                        default:
                            String message = strings.StringDecoder.decode(11323).concat(Integer.toString(landmarkType));
                            // The check uses the logger's tag, but the message is written under
                            // logTag, with logger.tagPrefix in front when it is set.
                            if (Log.isLoggable(logger.tag, Log.DEBUG)) {
                                String prefix = logger.tagPrefix;
                                if (prefix != null) {
                                    message = prefix.concat(message);
                                }
                                Log.d(logTag, message);
                            }
                            landmarkId = -1;
                            break;
                    }
                    if (landmarkId >= 0) {
                        PointF position = new PointF(landmarkData.l(), landmarkData.r());
                        faceLandmarks.add(new zzmq(landmarkId, position));
                    }
                }
            }

            ArrayList faceContours = new ArrayList();
            if (detectorOptions.A() == 4) {
                for (com.google.android.gms.internal.mlkit_vision_face_bundled.b_2 contour
                        : (List<com.google.android.gms.internal.mlkit_vision_face_bundled.b_2>) face.r(o_2.a)) {
                    // After the shift, indices 1 to 15 map to the same contour type. Index 0 and
                    // anything above 15 are logged and skipped, so native type 1 produces no
                    // contour.
                    int contourIndex = contour.t() - 1;
                    int contourType;
                    switch (contourIndex) {
                        case 1:
                            contourType = 1;
                            break;
                        case 2:
                            contourType = 2;
                            break;
                        case 3:
                            contourType = 3;
                            break;
                        case 4:
                            contourType = 4;
                            break;
                        case 5:
                            contourType = 5;
                            break;
                        case 6:
                            contourType = 6;
                            break;
                        case 7:
                            contourType = 7;
                            break;
                        case 8:
                            contourType = 8;
                            break;
                        case 9:
                            contourType = 9;
                            break;
                        case 10:
                            contourType = 10;
                            break;
                        case 11:
                            contourType = 11;
                            break;
                        case 12:
                            contourType = 12;
                            break;
                        case 13:
                            contourType = 13;
                            break;
                        case 14:
                            contourType = 14;
                            break;
                        case 15:
                            contourType = 15;
                            break;
                        default:
                            String message = MiscUtils.concatIntStringInt(33, strings.StringDecoder.decode(11324), contourIndex);
                            if (Log.isLoggable(logger.tag, Log.DEBUG)) {
                                String prefix = logger.tagPrefix;
                                if (prefix != null) {
                                    message = prefix.concat(message);
                                }
                                Log.d(logTag, message);
                            }
                            contourType = -1;
                            break;
                    }

                    if (contourType != -1) {
                        ArrayList points = new ArrayList();

                        // Points are copied in the order the native contour lists them.
                        for (pe_2 point : (Iterable<pe_2>) contour.s()) {
                            points.add(new PointF(point.l(), point.r()));
                        }

                        faceContours.add(new zzmf(contourType, points));
                    }
                }
            }

            // The box coordinates are cast to int, which truncates toward zero, so 12.9 becomes
            // 12.
            ee_2 boundingBox = face.z();
            Rect frame = new Rect(
                    (int) boundingBox.l(),
                    (int) boundingBox.s(),
                    (int) boundingBox.r(),
                    (int) boundingBox.t()
            );
            // face.y() is also truncated to int. The score from face.u() is used only when
            // face.t() is true; otherwise it is -1.
            detectedFaces.add(new zzmj(
                    (int) face.y(),
                    frame,
                    face.w(),
                    face.v(),
                    face.x(),
                    openLeft,
                    openRight,
                    smileProb,
                    face.t() ? face.u() : -1.0F,
                    faceLandmarks,
                    faceContours
            ));
        }

        return detectedFaces;
    }

    /**
     * Dispatches on frameMetadata.a. Values 17 and 842094169 send one buffer with formats 2 and 7.
     * Value -1 turns the Bitmap into a buffer through i1_2.a and uses format 2. Value 35 reads a
     * three-plane Image. Any other value is logged, reported to metrics with code 1, and rejected
     * with RemoteException.
     */
    @Override
    public final ArrayList x(com.google.android.gms.dynamic.IObjectWrapper imageWrapper, zzmd frameMetadata) throws RemoteException {
        SystemClock.elapsedRealtime();
        long startMs = System.currentTimeMillis();
        ArrayList detectedFaces;
        d_2 response;

        // The default branch sits between cases, but switch matching does not depend on order, so
        // 35, 842094169 and -1 still reach their own cases.
        switch (frameMetadata.a) {
            case 17:
                detectedFaces = this.detectFromBuffer((ByteBuffer) com.google.android.gms.dynamic.ObjectWrapper.q(imageWrapper), frameMetadata, 2);
                break;
            default:
                int androidVersion = Build.VERSION.SDK_INT;
                String error = new StringBuilder(55)
                        .append(strings.StringDecoder.decode(11325))
                        .append(frameMetadata.a)
                        .append(strings.StringDecoder.decode(11326))
                        .append(androidVersion)
                        .toString();
                Log.e(strings.StringDecoder.decode(11327), error);
                metrics.a(1, startMs, System.currentTimeMillis());
                throw new RemoteException(error);
            case 35:
                Image mediaImage = (Image) com.google.android.gms.dynamic.ObjectWrapper.q(imageWrapper);
                Image.Plane[] planes = mediaImage.getPlanes();
                // Planes are read at fixed indices 0, 1 and 2, so the Image must have at least
                // three planes.
                ByteBuffer yBuffer = planes[0].getBuffer();
                ByteBuffer uBuffer = planes[1].getBuffer();
                ByteBuffer vBuffer = planes[2].getBuffer();

                eb_2 requestBuilder = cc_2.l();
                requestBuilder.j(frameMetadata.b);
                requestBuilder.h(frameMetadata.c);
                // As in detectFromBuffer, an unsupported rotation throws here before any native
                // call.
                requestBuilder.l(mapRotation(frameMetadata.d));

                long timestamp = frameMetadata.e;
                if (timestamp > 0L) {
                    requestBuilder.i(timestamp * 1000L);
                }

                cc_2 request = (cc_2) requestBuilder.d();
                // Only the first plane decides which native call is used. The second and third
                // planes must be the same kind, because their arrays are read whenever the first
                // plane's array is.
                if (yBuffer.isDirect()) {
                    response = nativeDetector.e(
                            nativeHandle,
                            yBuffer,
                            uBuffer,
                            vBuffer,
                            planes[0].getPixelStride(),
                            planes[1].getPixelStride(),
                            planes[2].getPixelStride(),
                            planes[0].getRowStride(),
                            planes[1].getRowStride(),
                            planes[2].getRowStride(),
                            request
                    );
                } else if (yBuffer.hasArray() && yBuffer.arrayOffset() == 0) {
                    response = nativeDetector.c(
                            nativeHandle,
                            yBuffer.array(),
                            uBuffer.array(),
                            vBuffer.array(),
                            planes[0].getPixelStride(),
                            planes[1].getPixelStride(),
                            planes[2].getPixelStride(),
                            planes[0].getRowStride(),
                            planes[1].getRowStride(),
                            planes[2].getRowStride(),
                            request
                    );
                } else {
                    // Copying drains each plane's buffer from its position to its limit.
                    byte[] yData = new byte[yBuffer.remaining()];
                    yBuffer.get(yData);
                    byte[] uData = new byte[uBuffer.remaining()];
                    uBuffer.get(uData);
                    byte[] vData = new byte[vBuffer.remaining()];
                    vBuffer.get(vData);

                    response = nativeDetector.c(
                            nativeHandle,
                            yData,
                            uData,
                            vData,
                            planes[0].getPixelStride(),
                            planes[1].getPixelStride(),
                            planes[2].getPixelStride(),
                            planes[0].getRowStride(),
                            planes[1].getRowStride(),
                            planes[2].getRowStride(),
                            request
                    );
                }

                if (response != null) {
                    detectedFaces = this.convertFaces(response);
                } else {
                    detectedFaces = new ArrayList();
                }
                break;
            case 842094169:
                detectedFaces = this.detectFromBuffer((ByteBuffer) com.google.android.gms.dynamic.ObjectWrapper.q(imageWrapper), frameMetadata, 7);
                break;
            case -1:
                Bitmap bitmap = (Bitmap) com.google.android.gms.dynamic.ObjectWrapper.q(imageWrapper);
                ByteBuffer buffer = i1_2.a(bitmap);
                detectedFaces = this.detectFromBuffer(buffer, frameMetadata, 2);
                break;
        }

        SystemClock.elapsedRealtime();

        // Reached only on success. An exception from a native call or from mapRotation skips both
        // this log and the metrics call.
        EventLogger mlModule = (EventLogger) this.listener.value;
        j7_2 moduleId = j7_2.OPTIONAL_MODULE_FACE_DETECTION_INFERENCE;
        i7 status = i7.NO_ERROR;
        mlModule.log(options, moduleId, status);

        // Code 0 records a completed detection with its wall-clock start and end times.
        metrics.a(0, startMs, System.currentTimeMillis());
        return detectedFaces;
    }

    /**
     * Creates the native detector from detectorOptions and the app's assets. nativeHandle stays -1
     * until this runs, and every detection passes whatever value it holds.
     */
    @Override
    public final void zzc() {
        AssetManager assetManager = context.getAssets();
        nativeHandle = nativeDetector.a(detectorOptions, assetManager);

        EventLogger mlModule = (EventLogger) listener.value;
        j7_2 moduleId = j7_2.OPTIONAL_MODULE_FACE_DETECTION_INIT;
        i7 status = i7.NO_ERROR;
        mlModule.log(options, moduleId, status);
    }

    /**
     * Releases the native detector only for a positive handle and then resets it to -1, so a
     * second call, or a call before zzc, does nothing.
     */
    @Override
    public final void zzd() {
        if (nativeHandle > 0) {
            nativeDetector.f(nativeHandle);
            nativeHandle = -1;
        }
    }
}
