/*
 * Obtains a MapCreator from a remote module context and keeps both in static fields so later calls
 * reuse them. createMapCreator returns any cached creator first. Otherwise it checks Play services
 * availability, asks getRemoteContext for the module context and loads a named class through that
 * context's class loader as an IBinder. It adapts the binder to MapCreator, caches it and calls
 * initialize with the module's Resources. getRemoteContext tries a DynamiteModule load with
 * PREFER_REMOTE and falls back to a package context.
 */
package maps.dynamic;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import app.availability.ErrorCodeException;
import app.availability.PlayServicesUtil;
import app.availability.ServiceConstants;
import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class DynamicMapLoader {
    /**
     * Cached module context, filled by getRemoteContext. A null value fails the cache check, so a
     * failed lookup is simply tried again on the next call.
     */
    public static Context remoteContext = null;
    /**
     * Cached creator. Once it is non-null, createMapCreator returns it without an availability
     * check or an initialize call.
     */
    public static MapCreator mapCreator = null;

    public static MapCreator createMapCreator(Context context) throws ErrorCodeException {
        Preconditions.checkNotNull(context);
        String detail = StringDecoder.decode(32502);
        StringBuilder sb = new StringBuilder(StringDecoder.decode(32503).length() + detail.length());
        sb.append(StringDecoder.decode(32503));
        sb.append(detail);
        String tag = StringDecoder.decode(32504);
        // The debug line is logged on every call, before the cache check.
        Log.d(tag, sb.toString());
        MapCreator mapCreator2 = mapCreator;
        if (mapCreator2 != null) {
            return mapCreator2;
        }
        int success = ServiceConstants.SUCCESS;
        // Any result other than 0 aborts with ErrorCodeException carrying that result code, and
        // nothing is cached in that case.
        int checkGooglePlayServices = PlayServicesUtil.checkGooglePlayServices(context, 13400000);
        if (checkGooglePlayServices == 0) {
            Log.i(tag, StringDecoder.decode(32505));
            // getRemoteContext can return null, and then getClassLoader throws
            // NullPointerException here.
            ClassLoader classLoader = getRemoteContext(context).getClassLoader();
            String className = StringDecoder.decode(32506);
            try {
                Preconditions.checkNotNull(classLoader);
                // The creator is instantiated from the remote context's class loader
                Class loadClass = classLoader.loadClass(className);
                try {
                    // newInstance needs an accessible no-argument constructor. Its checked
                    // failures are turned into IllegalStateException naming the class, below.
                    Object newInstance = loadClass.newInstance();
                    // A loaded class that is not an IBinder makes this cast throw
                    // ClassCastException.
                    IBinder iBinder = (IBinder) newInstance;
                    if (iBinder == null) {
                        mapCreator2 = null;
                    } else {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(32507));
                        // A binder in the same process supplies its own MapCreator directly. Any
                        // other binder is reached through a MapCreatorProxy.
                        if (queryLocalInterface instanceof MapCreator) {
                            mapCreator2 = (MapCreator) queryLocalInterface;
                        } else {
                            mapCreator2 = new MapCreatorProxy(iBinder);
                        }
                    }
                    // The creator is cached before initialize runs. If initialize throws, later
                    // calls return this cached creator without initializing it again.
                    mapCreator = mapCreator2;
                    try {
                        Context remoteContext2 = getRemoteContext(context);
                        // getClass() is called only so that a null context throws
                        // NullPointerException at this point.
                        remoteContext2.getClass();
                        Resources resources = remoteContext2.getResources();
                        ObjectWrapper resourcesWrapper = (ObjectWrapper) ObjectWrapper.wrap(resources);
                        // The creator receives the remote context's resources. A RemoteException
                        // is rethrown as RuntimeRemoteException.
                        mapCreator2.initialize(resourcesWrapper);
                        return mapCreator;
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                } catch (InstantiationException e3) {
                    String name2 = loadClass.getName();
                    StringBuilder sb3 = new StringBuilder(StringDecoder.decode(32509).length() + name2.length());
                    sb3.append(StringDecoder.decode(32509));
                    sb3.append(name2);
                    throw new IllegalStateException(sb3.toString());
                } catch (IllegalAccessException e4) {
                    String name3 = loadClass.getName();
                    StringBuilder sb4 = new StringBuilder(StringDecoder.decode(32508).length() + name3.length());
                    sb4.append(StringDecoder.decode(32508));
                    sb4.append(name3);
                    throw new IllegalStateException(sb4.toString());
                }
            } catch (ClassNotFoundException unused) {
                // A missing class becomes IllegalStateException with a fixed message, and the
                // ClassNotFoundException is not attached.
                throw new IllegalStateException(StringDecoder.decode(32510));
            }
        } else {
            throw new ErrorCodeException(checkGooglePlayServices);
        }
    }

    /**
     * Returns the cached context when it is non-null. Otherwise it resolves a context, stores the
     * result in remoteContext and returns it, which may be null.
     */
    public static Context getRemoteContext(Context context) {
        Context context2 = remoteContext;
        if (context2 != null) {
            return context2;
        }
        context.getApplicationContext();
        String moduleName = StringDecoder.decode(32511);
        try {
            // Any Exception thrown by the load or by getModuleContext leads to the fallback below.
            // On success the context is cached at the end of the method.
            context2 = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, moduleName).getModuleContext();
        } catch (Exception e) {
            if (!moduleName.equals(moduleName)) {
                try {
                    Log.d(StringDecoder.decode(32514), StringDecoder.decode(32515));
                    context2 = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, moduleName).getModuleContext();
                    remoteContext = context2;
                    return context2;
                } catch (Exception e2) {
                    Log.e(StringDecoder.decode(32514), StringDecoder.decode(32513), e2);
                    int success = ServiceConstants.SUCCESS;
                }
            } else {
                // The load failure is logged together with its exception before the
                // package-context fallback.
                Log.e(StringDecoder.decode(32514), StringDecoder.decode(32513), e);
                int success2 = ServiceConstants.SUCCESS;
            }
            // Fall back to a package context when the module cannot be loaded
            try {
                // Flags value 3 is Context.CONTEXT_INCLUDE_CODE (1) combined with
                // CONTEXT_IGNORE_SECURITY (2), so the package's code is reachable through the
                // returned context's class loader.
                context2 = context.createPackageContext(StringDecoder.decode(32512), 3);
            } catch (PackageManager.NameNotFoundException unused) {
                // A package that is not installed yields null, which is stored and returned to the
                // caller.
                context2 = null;
                remoteContext = context2;
                return context2;
            }
        }
        remoteContext = context2;
        return context2;
    }
}
