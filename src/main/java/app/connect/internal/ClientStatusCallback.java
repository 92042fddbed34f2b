/*
 * Callback tied to one client that hands each connection result, including the one for early
 * completion, to that client's handler.
 */
package app.connect.internal;

import com.google.android.gms.common.ConnectionResult;

public final class ClientStatusCallback extends StatusCallback {

  public final BaseClient client;

  public ClientStatusCallback(BaseClient client, int statusCode) {
    super(client, statusCode, null);
    this.client = client;
  }

  /**
   * Passes a fixed ConnectionResult constant to the handler and then returns true.
   */
  @Override
  public final boolean isCompletedEarly() {
    client.handler.onConnectionResult(ConnectionResult.e);
    return true;
  }

  @Override
  public final void onResult(ConnectionResult connectionResult) {
    client.handler.onConnectionResult(connectionResult);
    System.currentTimeMillis();
  }
}
