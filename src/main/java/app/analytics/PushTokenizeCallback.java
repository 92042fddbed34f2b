/*
 * One class serving three uses, chosen by constructor, with request, activity and mode
 * reinterpreted for each. Built from a PushTokenizeRequest and Activity, it is a RemoteCall whose
 * h method writes the request into a service Parcel. Built from a HolderBuilder, it holds a
 * SettingsBuilder that serializeRecord fills before encoding the builder. Built from a
 * StackTraceTrimmer array, mode is a 1024-frame limit that trim enforces. Each method casts the
 * fields to its own constructor's types.
 */
package app.analytics;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.connect.internal.BaseClient;
import app.encoders.BaseEncoder;
import app.encoders.Encoder;
import app.encoders.EncodingException;
import app.json.JsonEncoderBuilder;
import app.json.JsonObjectWriter;
import app.metrics.encoding.SettingsBuilder;
import app.registry.ViewFinder;
import app.stacktrace.FallbackTrimmer;
import app.stacktrace.StackTraceTrimmer;
import strings.StringDecoder;
import app.tapandpay.client.ActivityCallbackStub;
import app.tapandpay.client.ParcelHelper;
import app.tapandpay.client.RemoteProxy;
import app.tapandpay.client.TapAndPayServiceClient;
import app.tapandpay.client.TapAndPayServiceProxy;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class PushTokenizeCallback implements com.google.android.gms.common.api.internal.RemoteCall, StackTraceTrimmer {

    public final Object request;

    /**
     * Callback mode for ActivityCallbackStub, record mode read by EventTransport.buildEvent, or
     * the maximum frame count for trim.
     */
    public final int mode;

    public Object activity;

    public PushTokenizeCallback(PushTokenizeRequest request, Activity activity) {
        this.request = request;
        this.activity = activity;
        this.mode = 3;
    }

    /**
     * Needs an instance from the HolderBuilder constructor, since it casts activity to
     * SettingsBuilder. Level 0 returns JSON text encoded with a decoded charset name, and any
     * other level returns the bytes written by the encoder registered for FaceDataHolder.
     */
    public final byte[] serializeRecord(int i) {
        boolean isVerbose;
        // i ^ 1 equals 1 only when i is 0: i = 0 gives 1 (verbose), i = 1 gives 0, and i = 2 gives
        // 3.
        if (1 == (i ^ 1)) {
            isVerbose = true;
        } else {
            isVerbose = false;
        }
        ((SettingsBuilder) this.activity).verbose = Boolean.valueOf(isVerbose);
        ((SettingsBuilder) this.activity).enabled = Boolean.FALSE;
        HolderBuilder holderBuilder = (HolderBuilder) this.request;
        SettingsBuilder settingsBuilder = (SettingsBuilder) this.activity;
        settingsBuilder.getClass();
        // Assigned before either FaceDataHolder is built from this builder, so both branches
        // construct their holder from a builder that already carries these settings.
        holderBuilder.settings = new RequestSettings(settingsBuilder);
        try {
            SerializerSetup.ensureLoaded();
            ViewFinder viewFinder = ViewFinder.INSTANCE;
            if (i == 0) {
                HolderBuilder audit = (HolderBuilder) this.request;
                audit.getClass();
                FaceDataHolder auditRecord = new FaceDataHolder(audit);
                JsonEncoderBuilder jsonBuilder = new JsonEncoderBuilder();
                viewFinder.configure(jsonBuilder);
                jsonBuilder.ignoreNulls = true;
                StringWriter stringWriter = new StringWriter();
                try {
                    JsonObjectWriter jsonWriter = new JsonObjectWriter(stringWriter, jsonBuilder.encoders, jsonBuilder.valueEncoders, jsonBuilder.fallbackEncoder, jsonBuilder.ignoreNulls);
                    jsonWriter.writeObject(auditRecord);
                    jsonWriter.finish();
                    jsonWriter.writer.flush();
                } catch (IOException e) {
                    // encoding failures are ignored; whatever was written is returned
                }
                try {
                    return stringWriter.toString().getBytes(StringDecoder.decode(493));
                } catch (UnsupportedEncodingException exception) {
                    throw new UnsupportedOperationException(
                            StringDecoder.decode(495),
                            exception
                    );
                }
            }

            holderBuilder = (HolderBuilder) this.request;
            holderBuilder.getClass();
            FaceDataHolder faceDataHolder = new FaceDataHolder(holderBuilder);
            EncoderRegistry encoderRegistry1 = new EncoderRegistry();
            viewFinder.configure(encoderRegistry1);
            HashMap hashMap = encoderRegistry1.encoders;
            // The encoding context gets shallow copies of the registry's maps, so later changes to
            // encoderRegistry1's maps do not reach it.
            HashMap hashMap2 = new HashMap(hashMap);
            HashMap hashMap3 = encoderRegistry1.lazyEncoders;
            HashMap hashMap4 = new HashMap(hashMap3);
            DefaultConfig defaultConfig = encoderRegistry1.defaultConfig;

            ByteArrayOutputStream byteArrayOutputStream1 = new ByteArrayOutputStream();
            try {
                ProtoEncodingContext encodingContext = new ProtoEncodingContext(byteArrayOutputStream1, hashMap2, hashMap4, defaultConfig);
                FaceDataHolder faceDataHolder2 = faceDataHolder;
                // If configure registered no encoder for FaceDataHolder.class, an
                // EncodingException is thrown with the class name appended to a decoded message.
                BaseEncoder encoder = (Encoder) hashMap2.get(FaceDataHolder.class);
                if (encoder == null) {
                    String className = String.valueOf(FaceDataHolder.class);
                    throw new EncodingException(
                            StringDecoder.decode(494).concat(className));
                }
                encoder.encode(faceDataHolder2, encodingContext);
            } catch (IOException ioException) {
                // encoding failures are ignored; whatever was written is returned
            }
            return byteArrayOutputStream1.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(
                    StringDecoder.decode(495),
                    e
            );
        }
    }

    @Override
public final void h(com.google.android.gms.common.api.Api.Client client, Object o) throws RemoteException {
    Parcelable pushTokenizeRequest = (PushTokenizeRequest) this.request;
    Activity activity = (Activity) this.activity;
    BaseClient metadata = (TapAndPayServiceClient) client;
    TaskCompletionSource completionSource = (TaskCompletionSource) o;
    RemoteProxy remoteProxy = (TapAndPayServiceProxy) metadata.getService();
    ActivityCallbackStub activityCallbackStub = new ActivityCallbackStub(activity, this.mode);
    Parcel queue = remoteProxy.newRequestParcel();
    int parcelFlags = ParcelHelper.DEFAULT_FLAGS;

    // A leading int of 0 marks a null request, and 1 is followed by the request's own parcel data.
    // Parcels are read back in written order, so flag, request and binder must keep this sequence.
    if (pushTokenizeRequest == null) {
        queue.writeInt(0);
    } else {
        queue.writeInt(1);
        pushTokenizeRequest.writeToParcel(queue, 0);
    }

    queue.writeStrongBinder(activityCallbackStub);
    remoteProxy.transact(queue, 28);
}

    public PushTokenizeCallback(HolderBuilder request, int mode) {
        this.activity = new SettingsBuilder();
        this.request = request;
        SerializerSetup.ensureLoaded();
        this.mode = mode;
    }

    public PushTokenizeCallback(StackTraceTrimmer[] request) {
        // 1024 is the frame limit, and traces no longer than this pass through trim untouched.
        this.mode = 1024;
        this.request = request;
        this.activity = new FallbackTrimmer();
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        int originalLength = stackTrace.length;
        int mode = this.mode;
        if (originalLength <= mode) {
            return stackTrace;
        }
        StackTraceTrimmer[] r = (StackTraceTrimmer[]) this.request;
        StackTraceElement[] last = stackTrace;
        int n = r.length;
        int i;
        for (i = 0; i < n; i++) {
            StackTraceTrimmer converter = r[i];
            if (mode >= last.length) {
                break;
            }
            // Each trimmer receives the untrimmed stackTrace rather than the previous result, so
            // only the latest result counts.
            last = converter.trim(stackTrace);
        }
        stackTrace = last;
        if (stackTrace.length > mode) {
            stackTrace =  ((FallbackTrimmer)this.activity).trim(last);
        }
        return stackTrace;
    }
}
