/*
 * Adapts the api-internal failure listener to the BaseGmsClient failure listener interface: its
 * single callback passes the ConnectionResult straight to the wrapped listener.
 */
package app.connect.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedWrapper implements com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener {

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    onConnectionFailedListener.onConnectionFailed(connectionResult);
  }

  /**
   * Set once in the constructor and not checked for null, so a null listener throws only when a
   * failure is reported.
   */
  public final com.google.android.gms.common.api.internal.OnConnectionFailedListener onConnectionFailedListener;

  public ConnectionFailedWrapper(
          com.google.android.gms.common.api.internal.OnConnectionFailedListener onConnectionFailedListener) {
    this.onConnectionFailedListener = onConnectionFailedListener;
  }
}
