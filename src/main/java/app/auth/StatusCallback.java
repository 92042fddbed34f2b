/*
 * Callback interface with one method that receives a Status.
 */
package app.auth;

import com.google.android.gms.common.api.Status;

public interface StatusCallback
{
    void onStatus(Status status);
}
