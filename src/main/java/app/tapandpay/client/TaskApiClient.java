package app.tapandpay.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.internal.Preconditions;
import mainscreen.ScreenReadyCallback;
import strings.StringDecoder;
import app.tapandpay.TapAndPayApi;

public final class TaskApiClient extends com.google.android.gms.common.api.GoogleApi {


  public TaskApiClient(Context context) {
    super(context, TapAndPayApi.API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS,
            com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
  }
  public TaskApiClient(Activity activity) {
    super(activity, TapAndPayApi.API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS,
            com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  /** Registers the callback as a listener on this client's looper and returns the registration task. */
  public final Task runTask(ScreenReadyCallback action) {
    Looper looper = getLooper();
    // The client's looper must be set, because the listener holder is bound to it.
    Preconditions.checkNotNull(looper, StringDecoder.decode(902));
    ListenerHolder listenerHolder = ListenerHolders.createListenerHolder(action, looper, ScreenReadyCallback.class.getSimpleName());
    RegistrationMethods.Builder builder = RegistrationMethods.builder();
    builder.withHolder(listenerHolder);
    builder.register(new DataChangedListenerCall(listenerHolder, 0));
    builder.unregister(new DataChangedListenerCall(listenerHolder, 1));
    // The method key names this registration to Play services; the same value for register and
    // unregister.
    builder.setMethodKey(2155);
    // The registration runs later on the API manager's handler, so the returned task may still be
    // pending.
    return doRegisterEventListener(builder.build());
  }
}
