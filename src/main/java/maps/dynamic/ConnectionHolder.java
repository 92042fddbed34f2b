/*
 * Wraps the binder of a remote OverlayDelegate, giving RemoteProxy both that binder and the
 * descriptor StringDecoder returns for a fixed code.
 */
package maps.dynamic;

import android.os.IBinder;

import strings.StringDecoder;
import maps.marker.RemoteProxy;

/**
 * Proxy for the remote {@link OverlayDelegate}, under the descriptor its callers query.
 */
public final class ConnectionHolder extends RemoteProxy implements OverlayDelegate {
    public ConnectionHolder(IBinder iBinder) {
        super(iBinder, StringDecoder.decode(32603));
    }
}
