/*
 * Receives sign-in callback transactions, reads the Status each one carries and passes it to
 * onSignOutComplete or onRevokeComplete, which a subclass supplies.
 */
package auth.signin.hub;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import auth.credentials.service.AppConfig;
import auth.credentials.service.CredentialServiceStub;
import strings.StringDecoder;

/**
 * Skeletal implementation of the {@link SignInCallback} interface.
 */
public abstract class SignInCallbackStub extends CredentialServiceStub
    implements SignInCallback {

  public SignInCallbackStub() {
    super(StringDecoder.decode(8844));
  }

  @Override
  public final boolean dispatchRequest(int code, Parcel data, Parcel reply)
      throws RemoteException {
    Status status;

    // Codes 102 and 103 each read one Status and call AppConfig.ensureFullyRead on the data before
    // the callback runs.
    switch (code) {
      case 101:
        GoogleSignInAccount account =
            (GoogleSignInAccount) AppConfig.readTypedObject(data, GoogleSignInAccount.CREATOR);
        status = (Status) AppConfig.readTypedObject(data, Status.CREATOR);
        AppConfig.ensureFullyRead(data);
        throw new UnsupportedOperationException();
      case 102:
        status = (Status) AppConfig.readTypedObject(data, Status.CREATOR);
        AppConfig.ensureFullyRead(data);
        onSignOutComplete(status);
        break;
      case 103:
        status = (Status) AppConfig.readTypedObject(data, Status.CREATOR);
        AppConfig.ensureFullyRead(data);
        onRevokeComplete(status);
        break;
      default:
        // Returning false reports the code as not handled, and nothing is written to reply.
        return false;
    }

    // Writing the no-exception header lets the caller's readException return normally.
    reply.writeNoException();
    return true;
  }
}
