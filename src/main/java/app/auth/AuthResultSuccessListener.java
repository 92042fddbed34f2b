/*
 * Completes a TaskCompletionSource with the AuthResult of a finished task, then unregisters the
 * receiver through ReceiverRegistry. The tag picks a switch case, but cases 0, 1 and the default
 * all cast, call setResult and unregister in the same way. So the tag only records which
 * AuthActionReceiver branch created the listener.
 */
package app.auth;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;

public final class AuthResultSuccessListener implements OnSuccessListener
{
    
    /**
     * AuthActionReceiver passes 0, 1 or 2 here; every value leads to the same behaviour.
     */
    public final int typeTag;
    
    public final TaskCompletionSource source;
    
    public final Context context;
    
    public AuthResultSuccessListener(TaskCompletionSource source, Context context, int type)
    {
        typeTag = type;
        this.source = source;
        this.context = context;
    }
    
    @Override
    public final void onSuccess(Object t)
    {
        int type = typeTag;
        Context context = this.context;
        TaskCompletionSource source = this.source;
        switch (type)
        {
            case 0:
                // The cast throws ClassCastException if the task's result is not an AuthResult,
                // and then neither setResult nor unregister runs.
                AuthResult authResult = (AuthResult) t;
                source.setResult(authResult);
                // The source is settled before the receiver is removed, in every branch.
                ReceiverRegistry.unregister(context);
                break;
            case 1:
                AuthResult authResult2 = (AuthResult) t;
                source.setResult(authResult2);
                ReceiverRegistry.unregister(context);
                break;
            default:
                AuthResult authResult3 = (AuthResult) t;
                source.setResult(authResult3);
                ReceiverRegistry.unregister(context);
        }
    }
}
