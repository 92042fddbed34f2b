/*
 * Obtains a remote creator through RemoteCreator and asks it to build a View. asInterface turns a
 * binder into a RemoteConnectionProxy, reusing the local implementation when the binder provides
 * one. createView sends the context wrapped in an ObjectWrapper together with a zax built as (1,
 * size, orientation, null), then unwraps the returned object as a View. Any failure is rethrown as
 * a RemoteCreatorException whose message includes the size and orientation.
 */
package app.connect.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.common.internal.zax;

import app.dynamic.IObjectWrapper;
import app.dynamic.ObjectWrapper;
import app.dynamic.RemoteCreator;
import strings.StringDecoder;

/**
 * Creates views through a remote creator.
 */
public final class ViewLoader extends RemoteCreator<RemoteConnectionProxy> {
  public static final ViewLoader INSTANCE = new ViewLoader();

  @Override
  public final RemoteConnectionProxy asInterface(IBinder binder) {
    // A null binder yields null instead of a proxy.
    if (binder == null) return null;
    IInterface creator = binder.queryLocalInterface(StringDecoder.decode(14805));
    return creator instanceof RemoteConnectionProxy ? (RemoteConnectionProxy) creator : new RemoteConnectionProxy(binder);
  }

  public static View createView(Context context, int size, int orientation)
      throws RemoteCreator.RemoteCreatorException {
    ViewLoader loader = ViewLoader.INSTANCE;
    try {
      RemoteConnectionProxy creator = (RemoteConnectionProxy) loader.getRemoteCreatorInstance(context);
      zax connectionView = new zax(1, size, orientation, null);
      IObjectWrapper wrappedView =
          creator.requestConnection(new ObjectWrapper<>(context), connectionView);
      return (View) ObjectWrapper.unwrap(wrappedView);
    } catch (Exception exception) {
      StringBuilder builder = new StringBuilder(64);
      builder.append(StringDecoder.decode(14803))
          .append(size).append(StringDecoder.decode(14804)).append(orientation);
      throw new RemoteCreator.RemoteCreatorException(builder.toString(), exception);
    }
  }

}
