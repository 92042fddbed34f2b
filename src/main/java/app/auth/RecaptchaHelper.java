/*
 * Launches RecaptchaActivity and routes its token back to the caller. The method saves the session
 * and creates the shared ReceiverRegistry if needed. It registers a RecaptchaTokenReceiver only
 * when none is registered, then starts the activity with the app's identifiers. The receiver's
 * task feeds source: a token becomes a TokenPair through ResultSuccessListener, and a failure goes
 * through FailureHandler. A call made while a receiver is still registered fails with status 17057
 * and launches nothing.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.RecaptchaActivity;

public final class RecaptchaHelper
{
    public static final RecaptchaHelper INSTANCE = new RecaptchaHelper();
    
    public String pendingKey;
    
    public static void recaptcha2FARequired(FirebaseAuth firebaseAuth, SessionManager sessionManager, Activity activity, TaskCompletionSource source)
    {
        // With no activity the source fails at once; nothing is saved, registered or launched.
        if (activity == null)
        {
            source.setException(new eb.f_2());
            return;
        }
        com.google.firebase.FirebaseApp firebaseApp1 = firebaseAuth.a;
        firebaseApp1.a();
        Context appContext = firebaseApp1.a;
        sessionManager.getClass();
        // The session is saved before the activity starts.
        SessionManager.saveUser(appContext, firebaseAuth);
        TaskCompletionSource helperSource = new TaskCompletionSource();
        // The registry is created lazily and shared through the static field.
        if (ReceiverRegistry.instance == null)
        {
            ReceiverRegistry.instance = new ReceiverRegistry();
        }
        ReceiverRegistry registry = ReceiverRegistry.instance;
        boolean isReady;
        // The registered flag allows only one receiver at a time; it is set to true only after
        // register succeeds.
        if (registry.registered)
        {
            isReady = false;
        }
        else
        {
            registry.register(activity, new RecaptchaTokenReceiver(activity, helperSource));
            isReady = true;
            registry.registered = true;
        }
        Task registrationTask;
        if (!isReady)
        {
            // A task that has already failed still goes through the same listeners at the end, so
            // callers see one path either way.
            registrationTask = Tasks.forException(com.google.android.gms.internal.firebase_auth_api.g.a(new Status(17057, strings.StringDecoder.decode(889))));
        }
        else
        {
            Intent recaptchaIntent = new Intent(strings.StringDecoder.decode(890));
            recaptchaIntent.setClass(activity, RecaptchaActivity.class);
            // setPackage keeps the intent inside this app's package.
            recaptchaIntent.setPackage(activity.getPackageName());
            com.google.firebase.FirebaseApp firebaseApp = firebaseAuth.a;
            firebaseApp.a();
            String appIdentifier = firebaseApp.c.a;
            recaptchaIntent.putExtra(strings.StringDecoder.decode(891), appIdentifier);
            String apiKey;
            // k is read under the lock j, once for the emptiness test and again for the value that
            // is sent.
            synchronized (firebaseAuth.j)
            {
                apiKey = firebaseAuth.k;
            }
            if (!TextUtils.isEmpty(apiKey))
            {
                String apiKeyReference;
                synchronized (firebaseAuth.j)
                {
                    apiKeyReference = firebaseAuth.k;
                }
                recaptchaIntent.putExtra(strings.StringDecoder.decode(892), apiKeyReference);
            }
            String token = com.google.android.gms.internal.firebase_auth_api.q_2.d().e();
            recaptchaIntent.putExtra(strings.StringDecoder.decode(893), token);
            firebaseApp.a();
            String appNameRef = firebaseApp.b;
            recaptchaIntent.putExtra(strings.StringDecoder.decode(894), appNameRef);
            // The activity's answer arrives later through RecaptchaTokenReceiver, which settles
            // helperSource and so the task returned below.
            activity.startActivity(recaptchaIntent);
            registrationTask = helperSource.getTask();
        }
        // Both the rejected and the launched path end here, so source is settled by exactly one of
        // these listeners.
        registrationTask.addOnSuccessListener(new ResultSuccessListener(source)).addOnFailureListener(new FailureHandler(source));
    }
}
