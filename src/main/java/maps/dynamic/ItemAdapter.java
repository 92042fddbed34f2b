/*
 * Wraps the binder of a remote StreetViewDelegate, giving RemoteProxy both that binder and the
 * descriptor StringDecoder returns for a fixed code.
 */
package maps.dynamic;

import android.os.IBinder;

import strings.StringDecoder;
import maps.marker.RemoteProxy;

/**
 * Proxy for the remote {@link StreetViewDelegate}, under the descriptor its callers query.
 */
public final class ItemAdapter extends RemoteProxy implements StreetViewDelegate {
    public ItemAdapter(IBinder iBinder) {
        super(iBinder, StringDecoder.decode(32601));
    }
}
