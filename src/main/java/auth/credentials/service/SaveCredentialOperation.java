/*
 * Sends one Credential, wrapped in zbu, to the credentials service with transaction code 2, and
 * treats the reply as a plain Status.
 */
package auth.credentials.service;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.j0_2;
import com.google.android.gms.internal.auth_api.zbu;

public final class SaveCredentialOperation extends CredentialOperation {

  public final Credential credential;

  public SaveCredentialOperation(j0_2 googleApiClient, Credential credential) {
    super(googleApiClient);
    this.credential = credential;
  }

  @Override
  public final void execute(PendingRequest pendingRequest) throws RemoteException {
    // Because this is passed as a SaveCredentialOperation, the ResultHolder constructor with mode
    // 1 is chosen, so a code 2 reply reaches this operation through j with the status alone.
    ResultCallbackHolder callbackHolder = new ResultCallbackHolder(this);
    zbu wrapper = new zbu(this.credential);
    Parcel c = Parcel.obtain();
    c.writeInterfaceToken(pendingRequest.descriptor);
    int flags = AppConfig.parcelFlags;
    c.writeStrongBinder(callbackHolder);
    AppConfig.writeParcelable(c, wrapper);
    pendingRequest.invokeRemote(c, 2);
  }

  @Override
  public final Result b(Status status) {
    return status;
  }

}
