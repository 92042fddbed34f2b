/*
 * Defines typed CameraX Config option keys for Camera2 settings, plus a builder that stores
 * per-request values. The fixed keys are static fields created once, each typed to its value
 * class: capture callback, option list, object, string, int, long, and device and session state
 * callbacks. Per-request keys come from createOptionKey, which builds the option id from a fixed
 * prefix plus the CaptureRequest key's name and keeps the key itself as the option token.
 * setCaptureRequestOption stores a value under that derived key in the builder's mutable bundle,
 * and the outer class wraps a supplied Config through its base class.
 */
package camera2interop;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;

import builders.OptionsBuilder;

import ui.callback.OptionsBase;

import strings.StringDecoder;

public final class Camera2Options extends OptionsBase {
    public static final androidx.camera.core.impl.AutoValue_Config_Option captureCallbackKey = Config.Option.create(CameraCaptureSession.CaptureCallback.class, StringDecoder.decode(4544));
    public static final androidx.camera.core.impl.AutoValue_Config_Option configListKey = Config.Option.create(OptionsList.class, StringDecoder.decode(4545));
    public static final androidx.camera.core.impl.AutoValue_Config_Option objectOptionKey = Config.Option.create(Object.class, StringDecoder.decode(4546));
    public static final androidx.camera.core.impl.AutoValue_Config_Option stringOptionKey = Config.Option.create(String.class, StringDecoder.decode(4547));
    public static final androidx.camera.core.impl.AutoValue_Config_Option intOptionKey = Config.Option.create(Integer.TYPE, StringDecoder.decode(4540));
    public static final androidx.camera.core.impl.AutoValue_Config_Option longOptionKey = Config.Option.create(Long.TYPE, StringDecoder.decode(4541));
    public static final androidx.camera.core.impl.AutoValue_Config_Option deviceStateCallbackKey = Config.Option.create(CameraDevice.StateCallback.class, StringDecoder.decode(4542));
    public static final androidx.camera.core.impl.AutoValue_Config_Option sessionStateCallbackKey = Config.Option.create(CameraCaptureSession.StateCallback.class, StringDecoder.decode(4543));

    @NonNull
    public static androidx.camera.core.impl.AutoValue_Config_Option createOptionKey(@NonNull CaptureRequest.Key<?> key) {
        // Two calls with the same CaptureRequest.Key produce options with the same id, class and
        // token. Setting one request key twice therefore addresses a single option entry.
        return new androidx.camera.core.impl.AutoValue_Config_Option<>(new StringBuilder(StringDecoder.decode(4548)).append(key.getName()).toString(), Object.class, key);
    }

    public Camera2Options(@NonNull Config config) {
        super(config);
    }

    public static final class Builder implements OptionsBuilder<Camera2Options> {
        /**
         * Each builder creates its own bundle, and values from setCaptureRequestOption accumulate
         * in it.
         */
        public final MutableOptionsBundle mutableOptions = MutableOptionsBundle.create();

        @Override // builders.OptionsBuilder
        @NonNull
        public final Config getConfig() {
            throw null;
        }

        @NonNull
        public final void setCaptureRequestOption(@NonNull CaptureRequest.Key key, @NonNull Object value) {
            androidx.camera.core.impl.AutoValue_Config_Option createOptionKey = Camera2Options.createOptionKey(key);
            this.mutableOptions.insertOption(createOptionKey, value);
        }
    }
}
