/*
 * Binds an IBinder to BinderProxy along with one fixed decoded string.
 */
package app.analytics;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxy {
    public BinderProxy2(IBinder iBinder) {
        super(iBinder, strings.StringDecoder.decode(23363));
    }
}
