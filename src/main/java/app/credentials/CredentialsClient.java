/*
 * Deprecated credentials client built on GoogleApi from either an Activity or an Application.
 * saveCredential wraps the credential in a RequestCredentialOperation, passes it on, and exposes
 * its completion as a Task through a TaskCompletionListener. getHintPickerIntent turns a
 * HintRequest into a PendingIntent. The intent also carries a nonce, taken from the options'
 * session id or freshly generated.
 */
package app.credentials;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import auth.AuthApis;

import auth.credentials.service.PendingIntentFlags;
import service.RandomSource;
import auth.credentials.service.RequestCredentialOperation;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.internal.j0_2;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.Preconditions;
import common.ResultConverter;
import common.TaskCompletionListener;

@Deprecated
public final class CredentialsClient extends com.google.android.gms.common.api.GoogleApi<AuthApis.AuthOptions> {

    /**
     * Static so it can run inside the super(...) argument list, before the instance exists; the
     * main looper is checked non-null with a message from StringDecoder.
     */
    private static Looper mainLooperOf(Activity activity) {
        Looper mainLooper = activity.getMainLooper();
        Preconditions.checkNotNull(mainLooper, strings.StringDecoder.decode(11237));
        return mainLooper;
    }

    public CredentialsClient(@NonNull Activity activity, @NonNull CredentialsOptions options) {
        super(activity, AuthApis.credentialsApi, options, new com.google.android.gms.common.api.GoogleApi.Settings(new r_2(), mainLooperOf(activity)));
    }

    public CredentialsClient(@NonNull Application application, @NonNull CredentialsOptions options) {
        super(application, AuthApis.credentialsApi, options, new r_2());
    }

    @Deprecated
    @NonNull
    public final Task<Void> saveCredential(@NonNull Credential credential) {
        String message = strings.StringDecoder.decode(11238);
        j0_2 apiClient = this.h;
        Preconditions.checkNotNull(apiClient, message);
        // A null credential throws NullPointerException before any operation is built.
        if (credential == null) {
            throw new NullPointerException(strings.StringDecoder.decode(11239));
        }
        RequestCredentialOperation request = new RequestCredentialOperation(apiClient, credential, 1);
        apiClient.b.b(1, request);
        ResultConverter converter = new ResultConverter();
        TaskCompletionSource task = new TaskCompletionSource();
        // The returned Task is completed by the listener attached here, which gets the operation,
        // the completion source and a ResultConverter.
        request.addListener(new TaskCompletionListener(request, task, converter));
        return task.getTask();
    }

    @Deprecated
    @NonNull
    public final PendingIntent getHintPickerIntent(@NonNull HintRequest hintRequest) {
        String sessionId = ((AuthApis.AuthOptions) d).sessionId;
        Context context = a;
        Preconditions.checkNotNull(context, strings.StringDecoder.decode(11240));
        String nonce;
        // An empty or null session id gets a fresh nonce per call. It is built from 16 random
        // bytes encoded with flags 11 (URL_SAFE, NO_WRAP and NO_PADDING), giving 22 characters for
        // 128 bits.
        if (TextUtils.isEmpty(sessionId)) {
            byte[] nonceBytes = new byte[16];
            RandomSource.random.nextBytes(nonceBytes);
            nonce = Base64.encodeToString(nonceBytes, 11);
        } else {
            Preconditions.checkNotEmpty(sessionId);
            nonce = sessionId;
        }

        // The cast picks the String overload of putExtra, so that key is stored as a null String.
        Intent intent = new Intent(strings.StringDecoder.decode(11241)).
                putExtra(strings.StringDecoder.decode(11242), (String) null);

        intent.putExtra(strings.StringDecoder.decode(11243), nonce);
        // The HintRequest travels as raw bytes; marshall must run before recycle hands the parcel
        // back.
        Parcel parcel = Parcel.obtain();
        hintRequest.writeToParcel(parcel, 0);
        byte[] hintRequestToByte = parcel.marshall();
        parcel.recycle();
        intent.putExtra(strings.StringDecoder.decode(11244), hintRequestToByte);
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent for request code 2000 take
        // this intent's extras, so the latest nonce and request are the ones delivered.
        return PendingIntent.getActivity(context, 2000, intent, (PendingIntentFlags.immutableFlag | PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
