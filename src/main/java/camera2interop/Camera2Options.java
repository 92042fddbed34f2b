package camera2interop;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.a1;
import androidx.camera.core.impl.h0_2;
import androidx.camera.core.impl.z0_2;

import builders.OptionsBuilder;

import ui.callback.OptionsBase;

import strings.StringDecoder;

/**
 * Option keys are static, so every instance and Builder use the same key objects.
 */
public final class Camera2Options extends OptionsBase {
    public static final androidx.camera.core.impl.d_2 captureCallbackKey = h0_2.a_2.a(CameraCaptureSession.CaptureCallback.class, StringDecoder.decode(4544));
    public static final androidx.camera.core.impl.d_2 configListKey = h0_2.a_2.a(OptionsList.class, StringDecoder.decode(4545));
    public static final androidx.camera.core.impl.d_2 objectOptionKey = h0_2.a_2.a(Object.class, StringDecoder.decode(4546));
    public static final androidx.camera.core.impl.d_2 stringOptionKey = h0_2.a_2.a(String.class, StringDecoder.decode(4547));
    public static final androidx.camera.core.impl.d_2 intOptionKey = h0_2.a_2.a(Integer.TYPE, StringDecoder.decode(4540));
    public static final androidx.camera.core.impl.d_2 longOptionKey = h0_2.a_2.a(Long.TYPE, StringDecoder.decode(4541));
    public static final androidx.camera.core.impl.d_2 deviceStateCallbackKey = h0_2.a_2.a(CameraDevice.StateCallback.class, StringDecoder.decode(4542));
    public static final androidx.camera.core.impl.d_2 sessionStateCallbackKey = h0_2.a_2.a(CameraCaptureSession.StateCallback.class, StringDecoder.decode(4543));

    /**
     * The option id is a fixed prefix plus the key's name, so two request keys with the same name
     * map to the same id. The CaptureRequest.Key is passed along with that id.
     */
    @NonNull
    public static androidx.camera.core.impl.d_2 createOptionKey(@NonNull CaptureRequest.Key<?> key) {
        return new androidx.camera.core.impl.d_2<>(new StringBuilder(StringDecoder.decode(4548)).append(key.getName()).toString(), Object.class, key);
    }

    public Camera2Options(@NonNull h0_2 config) {
        super(config);
    }

    public static final class Builder implements OptionsBuilder<Camera2Options> {
        public final a1 mutableOptions = a1.E();

        @Override // builders.OptionsBuilder
        @NonNull
        public final z0_2 getConfig() {
            throw null;
        }

        /**
         * Builds a new option key from the request key on each call, then stores the value under
         * it in mutableOptions.
         */
        @NonNull
        public final void setCaptureRequestOption(@NonNull CaptureRequest.Key key, @NonNull Object value) {
            androidx.camera.core.impl.d_2 createOptionKey = Camera2Options.createOptionKey(key);
            this.mutableOptions.H(createOptionKey, value);
        }
    }
}
