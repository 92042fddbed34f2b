package auth.signin.hub;

import android.content.Context;
import android.os.Binder;

import strings.StringDecoder;
import text.PropertyReflection;
import app.util2.AppOpsChecker;

/**
 * Sign-in service binder bound to a context.
 */
public final class SignInServiceImpl extends SignInServiceStub {
  /**
   * Used for the app-ops check and for account storage during dispatch.
   */
  public final Context context;

  public SignInServiceImpl(Context context) {
    this.context = context;
  }

  /**
   * Throws a SecurityException when the calling uid is not allowed.
   */
  public final void verifyCallingUid() {
    // The same calling uid is checked and then put into the exception message, so the log shows
    // which caller was refused.
    if (!AppOpsChecker.isPackageOpAllowed(context, Binder.getCallingUid())) {
      int callingUid = Binder.getCallingUid();
      String message = PropertyReflection.concat(StringDecoder.decode(9055), callingUid,
          StringDecoder.decode(9056));
      throw new SecurityException(message);
    }
  }
}
