/*
 * Credential operation whose type selects the call. Type 0 sends a CredentialRequest with
 * transaction code 1, and any other type wraps a Credential in zbp and sends code 3. Each request
 * parcel holds, in order, the interface token, the callback binder and the payload.
 */
package auth.credentials.service;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.j0_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.auth_api.zbp;

public final class RequestCredentialOperation extends CredentialOperation {

  public final int type;
  public final AbstractSafeParcelable payload;

  public RequestCredentialOperation(j0_2 googleApiClient, AbstractSafeParcelable payload, int type) {
    super(googleApiClient);
    this.payload = payload;
    this.type = type;
  }

  @Override
  public final void execute(PendingRequest pendingRequest) throws RemoteException {
    String s = pendingRequest.descriptor;
    int type = this.type;
    AbstractSafeParcelable payload = this.payload;
    switch (type) {
      default -> {
        // The BaseImplementation.ResultHolder overload sets mode 1, so status replies reach this object through j.
        ResultCallbackHolder callbackHolder = new ResultCallbackHolder((BaseImplementation.ResultHolder) this);
        zbp wrapper = new zbp((Credential) payload);
        Parcel c = Parcel.obtain();
        c.writeInterfaceToken(s);
        int flags = AppConfig.parcelFlags;
        c.writeStrongBinder(callbackHolder);
        AppConfig.writeParcelable(c, wrapper);
        // invokeRemote recycles c, so the parcel is not touched after this call.
        pendingRequest.invokeRemote(c, 3);
      }
      case 0 -> {
        // This overload sets mode 0, so a code 1 reply arrives here as a CredentialResult through
        // e.
        ResultCallbackHolder callbackHolder = new ResultCallbackHolder(this);
        CredentialRequest credentialRequest = (CredentialRequest) payload;
        Parcel c = Parcel.obtain();
        c.writeInterfaceToken(s);
        int flags = AppConfig.parcelFlags;
        c.writeStrongBinder(callbackHolder);
        AppConfig.writeParcelable(c, credentialRequest);
        pendingRequest.invokeRemote(c, 1);
      }
    }
  }

  @Override
  public final Result b(Status status) {
    switch (this.type) {
      default -> {
        return status;
      }
      case 0 -> {
        return new CredentialResult(status, null);
      }
    }
  }

}
