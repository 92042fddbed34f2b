/*
 * Binder-style remote interface (it extends IInterface) for passing measurement calls across a
 * process boundary, so every method may throw RemoteException. Most calls pair a zzq request with
 * an event, a user property or a conditional property. Some take an app ID or other strings
 * instead of a request, and recordEventTimestamp takes a long plus three strings. Only five
 * methods return a value: one returns a byte array, one a String, and the rest lists. The
 * interface itself imposes no order on these calls.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface MeasurementService extends IInterface {

    void logEvent(zzau event, zzq request) throws RemoteException;

    void setUserAttribute(zzlk userProperty, zzq request) throws RemoteException;

    byte[] logEventAndGetBytes(zzau event, String appId) throws RemoteException;

    void firstOpen(zzq request) throws RemoteException;

    void clearConditionalUserProperty(zzac property, zzq request) throws RemoteException;

    void initializeForApp(zzq request) throws RemoteException;

    void resetDatabase(zzq request) throws RemoteException;

    List getConditionalUserProperties(String appId, String packageName, String teamId) throws RemoteException;

    void recordEventTimestamp(long timestamp, String first, String second, String third) throws RemoteException;

    String getAppInstanceId(zzq request) throws RemoteException;

    void pingApp(zzq request) throws RemoteException;

    void setDefaultEventParameters(Bundle params, zzq request) throws RemoteException;

    List getUserPropertiesByOrigin(String appId, String packageName, String teamId, boolean flag) throws RemoteException;

    List getUserPropertiesForApp(String packageName, String second, boolean flag, zzq request) throws RemoteException;

    List getUserPropertiesWithOrigin(String packageName, String second, zzq request) throws RemoteException;
}
