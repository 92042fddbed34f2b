/*
 * Client-side BinderProxy for the sign-in service, built from an IBinder and a decoded descriptor
 * string.
 */
package auth.signin.hub;

import android.os.IBinder;

import auth.credentials.service.BinderProxy;
import strings.StringDecoder;

/**
 * Proxy for the remote sign-in service.
 */
public final class SignInServiceProxy extends BinderProxy {

  public SignInServiceProxy(IBinder binder) {
    super(binder, StringDecoder.decode(9015));
  }
}
