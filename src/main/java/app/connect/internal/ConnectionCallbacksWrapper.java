/*
 * Adapts the api-internal connection callbacks to the BaseGmsClient callback interface by passing
 * each of its two calls, argument unchanged, to the wrapped object.
 */
package app.connect.internal;

public final class ConnectionCallbacksWrapper implements com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks {

  /**
   * Not checked for null, so a null here fails only when a callback arrives.
   */
  public final com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks;

  public ConnectionCallbacksWrapper(
          com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final void onConnectionSuspended(int i) {
    callbacks.onConnectionSuspended(i);
  }

  @Override
  public final void onConnected(android.os.Bundle connectionHint) {
    callbacks.onConnected(connectionHint);
  }
}
