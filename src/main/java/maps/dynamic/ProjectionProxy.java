/*
 * Wraps the binder of a remote ProjectionDelegate, giving RemoteProxy both that binder and the
 * descriptor StringDecoder returns for a fixed code.
 */
package maps.dynamic;

import android.os.IBinder;

import strings.StringDecoder;
import maps.marker.RemoteProxy;

/**
 * Proxy for the remote {@link ProjectionDelegate}, under the descriptor its callers query.
 */
public final class ProjectionProxy extends RemoteProxy implements ProjectionDelegate {
    public ProjectionProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode(32696));
    }
}
