/*
 * Failure counterpart of AuthResultSuccessListener. It fails the TaskCompletionSource with the
 * task's exception and then unregisters the receiver through ReceiverRegistry. Cases 0, 1 and the
 * default all behave the same way.
 */
package app.auth;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FailureCleanupListener implements OnFailureListener
{
    /**
     * Set by AuthActionReceiver to 0, 1 or 2 to mirror its branch; it does not change what
     * onFailure does.
     */
    public final int typeTag;
    
    public final TaskCompletionSource source;
    
    public final Context context;
    
    public FailureCleanupListener(TaskCompletionSource source, Context context, int type)
    {
        typeTag = type;
        this.source = source;
        this.context = context;
    }
    
    @Override
    public final void onFailure(Exception exception)
    {
        int type = typeTag;
        Context context = this.context;
        TaskCompletionSource source = this.source;
        switch (type)
        {
            case 0:
                // The exception is passed through unchanged, and the source is failed before
                // unregistering, as in every case.
                source.setException(exception);
                ReceiverRegistry.unregister(context);
                return;
            case 1:
                source.setException(exception);
                ReceiverRegistry.unregister(context);
                return;
            default:
                source.setException(exception);
                ReceiverRegistry.unregister(context);
                return;
        }
    }
}
