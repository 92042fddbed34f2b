/*
 * Binder interface the remote service calls to report results back to the client. It reports a
 * status with a string value, a token status, a bare status, or a ready or finished signal.
 */
package app.tapandpay.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

public interface TokenCallback extends IInterface {
    void onAccountResult(Status status, String value) throws RemoteException ;

    void onDeviceResult(Status status, String value) throws RemoteException ;

    void onFinished() throws RemoteException ;

    void onReady() throws RemoteException ;

    void onStatus(Status status) throws RemoteException ;

    /**
     * Delivers the token's status together with the outcome status of the request.
     */
    void onTokenStatus(Status status, TokenStatus tokenStatus) throws RemoteException ;
}
