package app.connect.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Remote interface that is asked for a service with a {@link GetServiceRequest}; the result is
 * delivered to the given {@link ServiceCallbacks}.
 */
public interface IGmsService extends IInterface {

  /**
   * The result does not come back as a return value. It is delivered later through the callbacks
   * binder.
   */
  void getService(@NonNull ServiceCallbacks connectionCallbacks, GetServiceRequest request)
    throws RemoteException;
}
