/*
 * Settles a pending TaskCompletionSource from a broadcast sent back to the app. onReceive first
 * checks that the activity is still reachable through a weak reference. It then reads an action
 * extra. Each of three recognised action strings sends a credential, taken from the intent by
 * ReceiverRegistry, to a different FirebaseAuth or FirebaseUser call. That call's success and
 * failure listeners settle the source and unregister the receiver. When there is no action extra,
 * a parcelled Status or a raw-error marker fails the source instead.
 */
package app.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zze;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class AuthActionReceiver extends BroadcastReceiver
{
    /**
     * Held weakly so the receiver does not keep the activity reachable; once it is collected,
     * onReceive fails the source with status 17499 and does nothing else.
     */
    public final WeakReference activityRef;
    
    /**
     * The task this broadcast settles; the same instance is passed to every listener created in
     * onReceive, so whichever path runs first decides the outcome.
     */
    public final TaskCompletionSource source;
    
    public final FirebaseAuth auth;
    
    /**
     * Used only by the second and third action branches; the first branch needs only auth.
     */
    public final FirebaseUser user;
    
    public AuthActionReceiver(ReceiverRegistry registry, Activity activity, TaskCompletionSource source, FirebaseAuth firebaseAuth, FirebaseUser user)
    {
        activityRef = new WeakReference<>(activity);
        this.source = source;
        this.auth = firebaseAuth;
        this.user = user;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        Activity activity = (Activity) activityRef.get();
        TaskCompletionSource source = this.source;
        // A collected activity ends the flow here, before any extra is read.
        if (activity == null)
        {
            Log.e(strings.StringDecoder.decode(34575), strings.StringDecoder.decode(34576));
            source.setException(com.google.android.gms.internal.firebase_auth_api.g.a(new Status(17499, strings.StringDecoder.decode(34577))));
            ReceiverRegistry.unregister(context);
            return;
        }
        // Key of the action extra that picks one of the three credential branches below.
        String key = strings.StringDecoder.decode(34578);
        boolean hasAuthAction = intent.hasExtra(key);
        if (hasAuthAction)
        {
            String action = intent.getStringExtra(key);
            boolean isSignIn = strings.StringDecoder.decode(34579).equals(action);
            if (isSignIn)
            {
                // The credential is rebuilt from the intent's extras by ReceiverRegistry, so each
                // branch depends on the sender having put them there.
                zze credential = ReceiverRegistry.getCredentialFromIntent(intent);
                // Tag 0 on both listeners: success sets the AuthResult, failure forwards the
                // exception, and either one then unregisters the receiver.
                auth.c(credential).addOnSuccessListener(new AuthResultSuccessListener(source, context, 0)).addOnFailureListener(new FailureCleanupListener(source, context, 0));
            } else
            {
                boolean isLink = strings.StringDecoder.decode(34580).equals(action);
                if (isLink)
                {
                    zze credential2 = ReceiverRegistry.getCredentialFromIntent(intent);
                    user.X0(credential2).addOnSuccessListener(new AuthResultSuccessListener(source, context, 1)).addOnFailureListener(new FailureCleanupListener(source, context, 1));
                } else
                {
                    boolean isReauthenticate = strings.StringDecoder.decode(34581).equals(action);
                    if (isReauthenticate)
                    {
                        zze credential3 = ReceiverRegistry.getCredentialFromIntent(intent);
                        // Uses the FirebaseAuth for the FirebaseApp that user.Y0() returns rather
                        // than the stored auth, then passes both the user and the credential.
                        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(user.Y0());
                        firebaseAuth.n(user, credential3).addOnSuccessListener(new AuthResultSuccessListener(source, context, 2)).addOnFailureListener(new FailureCleanupListener(source, context, 2));
                    } else
                    {
                        // Unrecognised action: the message is a fixed prefix, the action text,
                        // then a fixed suffix, and StatusParser turns that into the Status the
                        // source fails with.
                        StringBuilder sb = new StringBuilder(strings.StringDecoder.decode(34582));
                        sb.append(action);
                        sb.append(strings.StringDecoder.decode(34583));
                        Status status = StatusParser.statusFromMessage(sb.toString());
                        source.setException(com.google.android.gms.internal.firebase_auth_api.g.a(status));
                    }
                }
            }
        } else
        {
            HashMap errorMap = ErrorMapper.errorMap;
            String errorKey = strings.StringDecoder.decode(34584);
            boolean hasError = intent.hasExtra(errorKey);
            if (hasError)
            {
                com.google.android.gms.common.internal.Preconditions.checkArgument(intent.hasExtra(errorKey));
                Parcelable.Creator status2 = Status.CREATOR;
                SafeParcelable lifecycleState = null;
                // The error Status travels marshalled as a byte array; if that extra holds no
                // array, lifecycleState stays null and null is what reaches g.a.
                byte[] rawStatus = intent.getByteArrayExtra(errorKey);
                if (rawStatus != null)
                {
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(status2);
                    // The Parcel comes from the pool and is recycled right after the Status is
                    // read, so it must not be used after recycle.
                    Parcel lifecycleParcel = Parcel.obtain();
                    lifecycleParcel.unmarshall(rawStatus, 0, rawStatus.length);
                    // unmarshall leaves the read position at the end of the data, so it is rewound
                    // to 0 before createFromParcel reads.
                    lifecycleParcel.setDataPosition(0);
                    SafeParcelable safeParcelable = (SafeParcelable) status2.createFromParcel(lifecycleParcel);
                    lifecycleParcel.recycle();
                    lifecycleState = safeParcelable;
                }
                source.setException(com.google.android.gms.internal.firebase_auth_api.g.a((Status) lifecycleState));
                ReceiverRegistry.unregister(context);
            } else
            {
                // A second error marker that carries no Status; the failure message is a fixed
                // string. When neither error extra is present, the broadcast is ignored and the
                // source stays pending.
                boolean hasRawError = intent.hasExtra(strings.StringDecoder.decode(34585));
                if (hasRawError)
                {
                    Status status3 = StatusParser.statusFromMessage(strings.StringDecoder.decode(34586));
                    source.setException(com.google.android.gms.internal.firebase_auth_api.g.a(status3));
                    ReceiverRegistry.unregister(context);
                }
            }
        }
    }
}
