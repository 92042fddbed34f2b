package app.connect.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Remote interface returning a wrapped object and an int value.
 */
public interface IVersionService extends IInterface {
  /**
   * Answered by transaction code 1.
   */
  IObjectWrapper getTelemetryConfig() throws RemoteException;
  /**
   * Code 2; VersionStub answers it with bytesHash.
   */
  int getVersion() throws RemoteException;
}
