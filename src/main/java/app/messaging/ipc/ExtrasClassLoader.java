/*
 * Class loader for intent extras that maps one decoded class name to zzd.class, with a debug log
 * when it does, and passes every other name to the default lookup.
 */
package app.messaging.ipc;

import android.util.Log;

import com.google.android.gms.cloudmessaging.zzd;

import strings.StringDecoder;

public final class ExtrasClassLoader extends ClassLoader {
    public ExtrasClassLoader() {
    }

    @Override // java.lang.ClassLoader
    public final Class<?> loadClass(String str, boolean z) throws ClassNotFoundException {
        if (StringDecoder.decode(24867).equals(str)) {
            if (Log.isLoggable(StringDecoder.decode(24868), 3)) {
                Log.d(StringDecoder.decode(24868), StringDecoder.decode(24869));
            }
            return zzd.class;
        }
        return super.loadClass(str, z);
    }
}
