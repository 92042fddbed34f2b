/*
 * A ListenerTask that converts a status code and extras into a ConnectionResult for a BaseClient.
 * A non-zero code puts the client in state 1 and builds the result from that code, using a
 * PendingIntent from the extras when one is present. With code 0, the task returns without changes
 * if isCompletedEarly is true; otherwise it sets state 1 and reports code 8. Subclasses provide
 * isCompletedEarly and onResult.
 */
package app.connect.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import strings.StringDecoder;

public abstract class StatusCallback extends ListenerTask {
  public final Bundle extras;
  public final BaseClient client;
  public final int statusCode;

  public StatusCallback(BaseClient baseClient, int i, Bundle bundle) {
    super(baseClient, Boolean.TRUE);
    this.client = baseClient;
    this.statusCode = i;
    this.extras = bundle;
  }

  @Override
  public final void onFinished() {}

  @Override
  public final void deliverResult() {
    PendingIntent pendingIntent = null;
    ConnectionResult result;
    BaseClient client = this.client;
    int i = this.statusCode;
    if (i != 0) {
      client.setState(1, null);
      Bundle bundle = this.extras;
      if (bundle != null) pendingIntent = bundle.getParcelable(StringDecoder.decode(17257));
      result = new ConnectionResult(i, pendingIntent);
    } else {
      if (isCompletedEarly()) return;
      client.setState(1, null);
      result = new ConnectionResult(8, null);
    }
    onResult(result);
  }

  /** Handles the resulting {@link ConnectionResult}. */
  public abstract void onResult(ConnectionResult result);

  public abstract boolean isCompletedEarly();
}
