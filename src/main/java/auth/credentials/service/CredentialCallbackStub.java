/*
 * Incoming binder callback that decodes credential replies by transaction code and hands them to
 * the ResultCallbackHolder it belongs to. The holder's mode decides whether a reply becomes a
 * CredentialResult for a RequestCredentialOperation or goes to the callback as a bare Status.
 */
package auth.credentials.service;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

import strings.StringDecoder;

public abstract class CredentialCallbackStub extends CredentialServiceStub {

  public CredentialCallbackStub() {
    super(StringDecoder.decode(1442));
  }

  @Override
  public final boolean dispatchRequest(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
    switch (i) {
      default:
        return false;
      case 3:
        Status failedStatus = (Status) AppConfig.readParcelable(parcel, Status.CREATOR);
        parcel.readString();
        AppConfig.finishParcel(parcel);
        throw new UnsupportedOperationException();
      case 1: {
        Status status = (Status) AppConfig.readParcelable(parcel, Status.CREATOR);
        Credential credential = (Credential) AppConfig.readParcelable(parcel, Credential.CREATOR);
        AppConfig.finishParcel(parcel);
        // Every instance is expected to be a ResultCallbackHolder; any other subclass fails this
        // cast with ClassCastException.
        ResultCallbackHolder callbackHolder = (ResultCallbackHolder) this;
        switch (callbackHolder.mode) {
          case 0:
            ((RequestCredentialOperation) callbackHolder.callback).e(new CredentialResult(status, credential));
            break;
          // Code 1 carries a credential, so only mode 0 accepts it.
          default:
            throw new UnsupportedOperationException();
        }
        break;
      }
      case 2: {
        Status status = (Status) AppConfig.readParcelable(parcel, Status.CREATOR);
        AppConfig.finishParcel(parcel);
        ResultCallbackHolder callbackHolder = (ResultCallbackHolder) this;
        switch (callbackHolder.mode) {
          default:
            callbackHolder.callback.j(status);
            break;
          case 0:
            ((RequestCredentialOperation) callbackHolder.callback).e(new CredentialResult(status, null));
            break;
        }
      }
    }
    parcel2.writeNoException();
    return true;
  }

}
