/*
 * Service proxy with a fixed descriptor, which the operations write as their interface token.
 */
package auth.credentials.service;

import android.os.IBinder;

import strings.StringDecoder;

public final class PendingRequest extends BinderProxy {

  public PendingRequest(IBinder iBinder) {
    super(iBinder, StringDecoder.decode(1557));
  }

}
