/*
 * Turns the reCAPTCHA task's String result into a TokenPair, with the token as idToken and a null
 * refreshToken, and completes the source with it.
 */
package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultSuccessListener implements OnSuccessListener
{
    
    public final TaskCompletionSource source;
    
    public ResultSuccessListener(TaskCompletionSource source)
    {
        this.source = source;
    }
    
    @Override
    public final void onSuccess(Object t)
    {
        // A null token passes the cast and becomes a TokenPair whose idToken is null.
        String str = (String) t;
        TokenPair tokenPair = new TokenPair(str, null);
        source.setResult(tokenPair);
    }
}
