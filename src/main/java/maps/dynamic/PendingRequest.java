/*
 * Wraps the binder of a remote AppConfig, giving RemoteProxy both that binder and the descriptor
 * StringDecoder returns for a fixed code.
 */
package maps.dynamic;

import android.os.IBinder;

import strings.StringDecoder;
import maps.marker.RemoteProxy;

/**
 * Proxy for the remote {@link AppConfig}, under the descriptor its callers query.
 */
public final class PendingRequest extends RemoteProxy implements AppConfig {
    public PendingRequest(IBinder iBinder) {
        super(iBinder, StringDecoder.decode(32695));
    }
}
