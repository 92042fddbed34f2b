package app.galvelia.client;

import android.os.IBinder;

import strings.StringDecoder;

/** Client side of the TapAndPay service binder that GalveLiaGmsClient connects to. */
public final class GalveLiaService extends RemoteProxy {

  public GalveLiaService(IBinder remote) {
    // The same interface descriptor the client names as its service descriptor.
    super(remote, StringDecoder.decode(780));
  }
}
