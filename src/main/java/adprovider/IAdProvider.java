package adprovider;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote interface of the advertising-id service. */
public interface IAdProvider extends IInterface {

  /** The advertising id. */
  String getAdId() throws RemoteException;

  /** Whether the user limited ad tracking. */
  boolean isLimitTrackingEnabled() throws RemoteException;
}
