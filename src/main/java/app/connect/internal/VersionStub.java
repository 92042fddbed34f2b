/*
 * Server side of IVersionService. handleTransaction maps code 1 to getTelemetryConfig, writing the
 * result as a strong interface, and code 2 to the int bytesHash field. The stub casts itself to
 * GoogleCertificate in both cases, and any other code returns false.
 */
package app.connect.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.availability.GoogleCertificate;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.feature.BinderStub;
import app.ipc.ParcelCodec;
import strings.StringDecoder;

/**
 * Binder stub that dispatches {@link IVersionService} calls.
 */
public abstract class VersionStub extends BinderStub
    implements IVersionService {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public VersionStub() {
    super(StringDecoder.decode(18830));
  }

  @Override
  public final boolean handleTransaction(
          int what, Parcel from, Parcel to) throws RemoteException {
    switch (what) {
      case 1:
        GoogleCertificate certObj = (GoogleCertificate) this;
        // If getTelemetryConfig throws, it does so before any reply data is written.
        IObjectWrapper telemetryConfig = certObj.getTelemetryConfig();
        // writeNoException is written before the payload, so the proxy's reply check passes and
        // its reads line up with the data.
        to.writeNoException();
        ParcelCodec.writeStrongInterface(to, telemetryConfig);
        break;
      case 2:
        GoogleCertificate certificate = (GoogleCertificate) this;
        to.writeNoException();
        to.writeInt(certificate.bytesHash);
        break;
      default:
        return false;
    }
    return true;
  }
}
