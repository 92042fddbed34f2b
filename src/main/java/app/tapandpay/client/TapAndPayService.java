/*
 * A thin RemoteProxy over the remote binder; it adds no calls of its own and only fixes the
 * interface descriptor.
 */
package app.tapandpay.client;

import android.os.IBinder;

import strings.StringDecoder;

/** Client side of the TapAndPay service binder that TapAndPayGmsClient connects to. */
public final class TapAndPayService extends RemoteProxy {

  public TapAndPayService(IBinder remote) {
    // The same interface descriptor the client names as its service descriptor.
    super(remote, StringDecoder.decode(780));
  }
}
