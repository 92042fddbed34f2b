/*
 * Configures a BaseClient connection to the measurement service. The constructor passes the
 * ClientSupervisor for the context, ApiAvailabilityLight.INSTANCE, 93 and both callbacks, and the
 * overrides supply the minimum version and the action and descriptor strings.
 * createServiceInterface turns the bound IBinder into a MeasurementService: it uses the local
 * object when queryLocalInterface returns one and wraps the binder in a MeasurementServiceProxy
 * otherwise.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.availability.ApiAvailabilityLight;
import app.connect.internal.BaseClient;
import app.connect.internal.ClientSupervisor;
import strings.StringDecoder;

public final class ServiceConnectionClient extends BaseClient {
    public ServiceConnectionClient(Context context, Looper looper, ConnectionCallbacks cbs, ConnectionCallbacks failedListener) {
        super(context, looper, ClientSupervisor.getInstance(context), ApiAvailabilityLight.INSTANCE, 93,
                cbs, failedListener, null);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final @NonNull String getActionString() {
        return StringDecoder.decode(24295);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode(24294));
        if (queryLocalInterface instanceof MeasurementService) {
            return (MeasurementService) queryLocalInterface;
        }
        return new MeasurementServiceProxy(binder);
    }

    @Override
    public final @NonNull String getDescriptorString() {
        return StringDecoder.decode(24296);
    }
}
