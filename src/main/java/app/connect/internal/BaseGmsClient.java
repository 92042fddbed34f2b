/*
 * Adapts the library's base client to a service interface T. The constructor passes the library
 * base the process-wide GmsClientSupervisor, the GoogleApiAvailability singleton and a telemetry
 * configuration id, along with both listeners wrapped in adapter objects. It then takes the
 * account and the full set of requested scopes from the ClientSettings. Those values are set once;
 * getAccount and getScopes return them directly, and the connectionless accessor returns them or
 * an empty set depending on requiresSignIn.
 */
package app.connect.internal;

import com.google.android.gms.common.internal.Preconditions;
import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClientSupervisor;

import app.availability.ApiAvailability;

import java.util.Collections;
import java.util.Set;

public abstract class BaseGmsClient<T extends IInterface> extends com.google.android.gms.common.internal.BaseGmsClient<T>
    implements com.google.android.gms.common.api.Api.Client {

  public final ClientSettings settings;
  public final Account account;
  public final Set<Scope> scopes;

  public BaseGmsClient(
      @NonNull Context context,
      @NonNull Looper looper,
      int connectionTelemetryConfigurationId,
      @NonNull ClientSettings clientSettings,
      @NonNull com.google.android.gms.common.api.internal.ConnectionCallbacks connectedListener,
      @NonNull com.google.android.gms.common.api.internal.OnConnectionFailedListener connectionFailedListener) {
    // checkNotNull runs before each listener is wrapped, so a null listener makes the constructor
    // throw instead of producing a wrapper around null.
    super(
        context,
        looper,
        GmsClientSupervisor.getInstance(context),
        GoogleApiAvailability.getInstance(),
        connectionTelemetryConfigurationId,
        new ConnectionCallbacksWrapper(Preconditions.checkNotNull(connectedListener)),
        new ConnectionFailedWrapper(Preconditions.checkNotNull(connectionFailedListener)),
        clientSettings.zac());

    // The settings are kept alongside the account and scopes taken from them, so all three come
    // from the same ClientSettings.
    this.settings = clientSettings;
    this.account = clientSettings.getAccount();
    Set<Scope> scopes = clientSettings.getAllRequestedScopes();
    for (Scope scope : scopes) {
      if (!scopes.contains(scope)) {
        throw new IllegalStateException(strings.StringDecoder.decode(2943));
      }
    }
    this.scopes = scopes;
  }

  // The scopes are reported only while o() holds.
  @Override
  @NonNull
  public final Set<Scope> getScopesForConnectionlessNonSignIn() {
    return requiresSignIn() ? scopes : Collections.<Scope>emptySet();
  }

  @Override
  public final Account getAccount() {
    return account;
  }

  /**
   * Nothing is done before disconnecting, and because the method is final, subclasses cannot add
   * work here.
   */
  public final void onBeforeDisconnect() {}

  @Override
  @NonNull
  public final Set<Scope> getScopes() {
    return scopes;
  }

}
