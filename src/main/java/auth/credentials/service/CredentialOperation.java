/*
 * Base for credential API calls. Once the client is connected, i takes the service proxy from the
 * MessengerQueueClient and passes it to the subclass's execute, which writes and sends the
 * request.
 */
package auth.credentials.service;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.j0_2;

public abstract class CredentialOperation extends BaseImplementation.ApiMethodImpl {

  public CredentialOperation(j0_2 googleApiClient) {
    super(com.google.android.gms.auth.api.Auth.a, googleApiClient);
  }

  @Override
  public final void i(com.google.android.gms.common.api.Api.Client apiClient) throws RemoteException {
    // The client handed in must be a MessengerQueueClient, and x() must return a PendingRequest,
    // or these casts throw ClassCastException.
    com.google.android.gms.common.internal.BaseGmsClient queueClient = (MessengerQueueClient) apiClient;
    Context context = queueClient.c;
    this.execute((PendingRequest) queueClient.x());
  }

  /** Sends this operation's request through the connected service proxy. */
  public abstract void execute(PendingRequest pendingRequest) throws DeadObjectException, RemoteException;
}
