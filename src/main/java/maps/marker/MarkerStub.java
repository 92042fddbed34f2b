/*
 * Base for local MarkerDelegate implementations, with asInterface to turn any IBinder into a
 * MarkerDelegate.
 */
package maps.marker;

import android.os.IBinder;
import android.os.IInterface;

import strings.StringDecoder;

/**
 * Abstract Marker stub class.
 */
public abstract class MarkerStub extends RemoteStub implements MarkerDelegate {

  public static MarkerDelegate asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // A binder in the same process gives back its own MarkerDelegate, so no parceling happens; any
    // other binder is wrapped in a MarkerProxy.
    IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode(2960));
    if (queryLocalInterface instanceof MarkerDelegate) {
      return (MarkerDelegate) queryLocalInterface;
    }
    return new MarkerProxy(binder);
  }

  protected MarkerStub() {
    super(null);
  }
}
