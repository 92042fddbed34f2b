package auth.signin.hub;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Callback for the results of revoke and sign-out operations.
 */
public interface SignInCallback extends IInterface {
  /**
   * Called upon completion of a revoke operation.
   */
  void onRevokeComplete(Status status) throws RemoteException;

  /**
   * Called upon completion of a signOut operation.
   */
  void onSignOutComplete(Status status) throws RemoteException;
}
