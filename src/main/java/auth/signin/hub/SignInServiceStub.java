/*
 * Serves sign-in service transactions, and only code 2 is simple. For code 1 the stub reads the
 * saved account and options and builds a SignInClient. It then starts either a revoke-side or a
 * sign-out-side pending result, and whether an account is saved decides which. The stub casts
 * itself to SignInServiceImpl, so it works only as that subclass.
 */
package auth.signin.hub;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.j0_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.connect.internal.CompletionMarker;
import app.connect.internal.Preconditions;
import app.connect.internal.ResultForwarder;
import auth.credentials.service.CredentialServiceStub;
import strings.StringDecoder;
import signin.SignInClient;
import util.RequisitesLock;

/**
 * Binder stub that dispatches incoming sign-in service transactions.
 */
public abstract class SignInServiceStub extends CredentialServiceStub {

  public SignInServiceStub() {
    super(StringDecoder.decode(8764));
  }

  @Override
  public final boolean dispatchRequest(int code, Parcel data, Parcel reply)
      throws RemoteException {
    // Both handled codes call verifyCallingUid first, so a rejected caller gets a
    // SecurityException before anything is read or cleared. Neither code writes to reply.
    switch (code) {
      case 1:
        ((SignInServiceImpl) this).verifyCallingUid();
        Context context = ((SignInServiceImpl) this).context;
        AccountStore storage = AccountStore.getInstance(context);
        GoogleSignInAccount account = storage.getSavedAccount();
        // With no saved account, the static default options are used; with one, the options saved
        // with it replace them.
        GoogleSignInOptions options = GoogleSignInOptions.z;
        if (account != null) {
          options = storage.getSavedOptions();
        }

        int i = SignInClient.defaultMode;
        // Only getSavedOptions can leave options null here, and this check stops before a
        // SignInClient is built from null.
        Preconditions.checkNotNull(options);
        SignInClient client = new SignInClient(context, options);
        j0_2 apiClient = client.apiClient;
        Context clientContext = client.context;
        if (account != null) {
          // When the mode is 3, the result comes from a saved value and TokenFetchTask instead of
          // from a RevokeAccessOperation.
          boolean result = client.getMode() == 3;
          Object[] args = new Object[0];
          RequestTimeoutTask.logger.log(StringDecoder.decode(8765), args);
          AccountStore storage2 = AccountStore.getInstance(clientContext);
          String requestId = storage2.getSavedValue(StringDecoder.decode(8766));
          RequestTimeoutTask.reset(clientContext);
          BasePendingResult basePendingResult;
          if (result) {
            // A missing saved value gives a Status with code 4, and checkArgument requires that
            // this Status is not a success.
            if (requestId == null) {
              RequisitesLock requisitesLock = TokenFetchTask.logger;
              Status status = new Status(4, (String) null);
              Preconditions.checkArgument(!status.isSuccess(), StringDecoder.decode(8767));
              basePendingResult = new com.google.android.gms.common.api.m_2<>(status);
              basePendingResult.e(status);
            } else {
              // TokenFetchTask runs on a new thread and its pendingResult stands for the outcome,
              // so this binder call does not wait for the fetch.
              TokenFetchTask task = new TokenFetchTask(requestId);
              new Thread(task).start();
              basePendingResult = task.pendingResult;
            }
          } else {
            RevokeAccessOperation operation = new RevokeAccessOperation(apiClient);
            basePendingResult = operation;
            apiClient.b.b(1, operation);
          }

          // Every branch ends with one BasePendingResult, which is passed to basePendingResult.a
          // inside a ResultForwarder together with a new TaskCompletionSource and a
          // CompletionMarker.
          CompletionMarker completionMarker = new CompletionMarker();
          TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
          basePendingResult.a(new ResultForwarder(basePendingResult, taskCompletionSource, completionMarker));
          taskCompletionSource.getTask();
        } else {
          // With no saved account, the same mode test chooses between a StatusPendingResult and a
          // SignOutOperation, and no saved value is read.
          boolean result = client.getMode() == 3;
          Object[] args = new Object[0];
          RequestTimeoutTask.logger.log(StringDecoder.decode(8768), args);
          RequestTimeoutTask.reset(clientContext);
          BasePendingResult basePendingResult;
          if (result) {
            Status status = Status.t;
            Preconditions.requireNonNull(status, StringDecoder.decode(8769));
            basePendingResult = new com.google.android.gms.common.api.internal.StatusPendingResult(apiClient);
            basePendingResult.e(status);
          } else {
            SignOutOperation operation = new SignOutOperation(apiClient);
            basePendingResult = operation;
            apiClient.b.b(1, operation);
          }

          CompletionMarker completionMarker = new CompletionMarker();
          TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
          basePendingResult.a(new ResultForwarder(basePendingResult, taskCompletionSource, completionMarker));
          taskCompletionSource.getTask();
        }
        break;
      case 2:
        SignInServiceImpl signInService = (SignInServiceImpl) this;
        signInService.verifyCallingUid();
        // Code 2 only clears the MessengerQueueClient instance for this service's context.
        MessengerQueueClient queueClient = MessengerQueueClient.getInstance(signInService.context);
        queueClient.clear();
        break;
      default:
        return false;
    }

    return true;
  }
}
