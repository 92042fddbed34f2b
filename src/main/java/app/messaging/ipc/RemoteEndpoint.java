/*
 * Wraps a bound service's binder according to its interface descriptor: one descriptor yields a
 * Messenger, another a cloud messaging client, so exactly one field is non-null. Any other
 * descriptor is logged with its text and the constructor throws RemoteException.
 */
package app.messaging.ipc;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzd;

public final class RemoteEndpoint {

  public final Messenger messenger;
  public final zzd cloudClient;

  public RemoteEndpoint(IBinder iBinder) throws RemoteException {
    String interfaceDescriptor = iBinder.getInterfaceDescriptor();
    if (strings.StringDecoder.decode(24287).equals(interfaceDescriptor)) {
      this.messenger = new Messenger(iBinder);
      this.cloudClient = null;
      return;
    }

    if (strings.StringDecoder.decode(24288).equals(interfaceDescriptor)) {
      this.cloudClient = new zzd(iBinder);
      this.messenger = null;
      return;
    }

    // String.valueOf maps a null descriptor to the text null, so concat never receives null.
    String descriptorString = String.valueOf(interfaceDescriptor);
    String message =
        descriptorString.length() != 0
            ? strings.StringDecoder.decode(24289).concat(descriptorString)
            : new String(strings.StringDecoder.decode(24289));
    Log.w(strings.StringDecoder.decode(24290), message);
    throw new RemoteException();
  }
}
