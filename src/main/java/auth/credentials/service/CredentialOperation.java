package auth.credentials.service;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.common.api.internal.j0_2;

public abstract class CredentialOperation extends c_2 {

  public CredentialOperation(j0_2 googleApiClient) {
    super(a7.a_2.a, googleApiClient);
  }

  @Override
  public final void i(com.google.android.gms.common.api.a_2.e_2 apiClient) throws RemoteException {
    m7.b_2 queueClient = (MessengerQueueClient) apiClient;
    Context context = queueClient.c;
    this.execute((PendingRequest) queueClient.x());
  }

  /** Sends this operation's request through the connected service proxy. */
  public abstract void execute(PendingRequest pendingRequest) throws DeadObjectException, RemoteException;
}
