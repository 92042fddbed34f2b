package app.galvelia.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.a1;
import com.google.android.gms.common.api.internal.f_2;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.p0_2;
import com.google.android.gms.common.api.internal.q0_2;
import com.google.android.gms.common.api.internal.s0_2;
import com.google.android.gms.common.api.internal.t0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.internal.Preconditions;
import app.remote.RemoteCalls;
import mainscreen.ScreenReadyCallback;
import strings.StringDecoder;
import app.galvelia.GalveLiaApi;

public final class TaskApiClient extends com.google.android.gms.common.api.GoogleApi {


  public TaskApiClient(Context context) {
    super(context, GalveLiaApi.API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS,
            com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
  }
  public TaskApiClient(Activity activity) {
    super(activity, GalveLiaApi.API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS,
            com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  /** Registers the callback as a listener on this client's looper and returns the registration task. */
  public final Task runTask(ScreenReadyCallback action) {
    Looper looper = getLooper();
    // The client's looper must be set, because the listener holder is bound to it.
    Preconditions.checkNotNullWithMessage(looper, StringDecoder.decode(902));
    ListenerHolder listenerHolder = new ListenerHolder<>(looper, action);
    RegistrationMethods.Builder builder = new RegistrationMethods.Builder<>();
    builder.c = listenerHolder;
    builder.a = new androidx.lifecycle.w_2(listenerHolder, 5);
    builder.b = RemoteCalls.UNREGISTER_CALL;
    // builder.d is read back below as i and used both for the registration and for apiManager.f.
    // Keep a single value.
    builder.d = 2155;
    // These checks run after the builder is filled, so a missing holder, listener key or listener
    // fails here before anything is posted.
    Preconditions.checkArgument(builder.c != null, StringDecoder.decode(903));
    ListenerHolder.ListenerKey listenerKey = builder.c.c;
    Preconditions.checkNotNullWithMessage(listenerKey, StringDecoder.decode(904));
    ListenerHolder listenerHolder2 = builder.c;
    int i = builder.d;
    s0_2 registration = new s0_2(builder, listenerHolder2, i);
    t0_2 unregistration = new t0_2(builder, listenerKey);
    Preconditions.checkNotNullWithMessage(listenerHolder2.c, StringDecoder.decode(905));
    f_2 apiManager = this.j;
    apiManager.getClass();
    TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
    // The completion source is handed to apiManager.f before the call is posted, and the task
    // returned below comes from it.
    apiManager.f(taskCompletionSource, i, this);
    a1 apiCall = new a1(new q0_2(registration, unregistration), taskCompletionSource);
    Handler handler = apiManager.n;
    // The call runs later on the manager's handler as message 8, so the returned task may still be
    // pending.
    handler.sendMessage(handler.obtainMessage(8, new p0_2(apiCall, apiManager.i.get(), this)));
    return taskCompletionSource.getTask();
  }
}
