/*
 * Request whose type chooses both its request type and how a reply Bundle completes it.
 */
package app.messaging.ipc;

import android.os.Bundle;

import com.google.firebase.messaging.a0_2;

public final class ResultRequest extends TaskRequest<Bundle> {

  public final int type;

  public ResultRequest(int messageId, Bundle data, int type) {
    // Type 1 sends request type 1; any other type sends 2.
    super(messageId, 1 != type ? 2 : 1, data);
    this.type = type;
  }

  @Override
  public final boolean hasBooleanFlag() {
    switch (this.type) {
      case 0:
        return true;

      default:
        return false;
    }
  }

  @Override
  public final void handleResult(Bundle responseData) {
    // Type 0 succeeds with null only if the reply's boolean is true, and fails otherwise; other
    // types succeed with a nested Bundle, or Bundle.EMPTY when it is absent.
    switch (this.type) {
      case 0:
        if (responseData.getBoolean(strings.StringDecoder.decode(24356), false)) {
          this.succeed(null);
        } else {
          this.fail(new a0_2(strings.StringDecoder.decode(24357), null));
        }
        break;

      default:
        Bundle bundle = responseData.getBundle(strings.StringDecoder.decode(24358));
        this.succeed(null != bundle ? bundle : Bundle.EMPTY);
        break;
    }
  }
}
