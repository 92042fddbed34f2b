/*
 * Holds a task completion source that ends in one of three ways. It gets a result when an
 * availability check returns 0. It fails with an ApiException when resolution fails or there is no
 * activity. It gets a cancellation when the host is destroyed.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

import strings.StringDecoder;

/**
 * The lifecycle callback behind ApiAvailability.checkAvailabilityTask: it shows the resolution of
 * an availability error on its host activity and completes {@link #e} once Google Play services is
 * available (or fails it when the user gives up). It registers itself with the host under the tag
 * that checkAvailabilityTask looks it up by.
 */
public final class m0_2 extends zap {

  public TaskCompletionSource e;

  public m0_2(LifecycleFragment fragment) {
    super(fragment, GoogleApiAvailability.getInstance());
    // Created before the callback is registered, so any callback arriving after registration finds
    // e already set.
    this.e = new TaskCompletionSource();
    this.mLifecycleFragment.addCallback(StringDecoder.decode(27615), this);
  }

  /** Shows the resolution of the error (a dialog), as id 0 in the host's pending resolutions. */
  public final void d(ConnectionResult result, int id) {
    zah(result, id);
  }

  @Override
  protected final void zab(ConnectionResult result, int id) {
    // The status keeps the connection result, its message and its code, so the ApiException
    // carries the original error.
    e.setException(new ApiException(new Status(result, result.getErrorMessage(), result.getErrorCode())));
  }

  @Override
  protected final void zac() {
    Activity activity = this.mLifecycleFragment.getLifecycleActivity();
    if (activity == null) {
      // Without an activity nothing can be checked; the task fails with status code 8.
      e.trySetException(new ApiException(new Status(8)));
      return;
    }
    int errorCode = zac.isGooglePlayServicesAvailable(activity);
    // An error code of 0 completes with a null result; trySetResult does nothing if the task has
    // already ended.
    if (errorCode == 0) {
      e.trySetResult(null);
    } else if (!e.getTask().isComplete()) {
      zah(new ConnectionResult(errorCode, null), 0);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // A still-open task fails with CancellationException; a task that has already completed keeps
    // its outcome.
    e.trySetException(new CancellationException());
  }
}
