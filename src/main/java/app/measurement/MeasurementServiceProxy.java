/*
 * Client-side binder proxy for the measurement service. Each method starts a request parcel with
 * obtainTokenParcel, writes its arguments in a fixed order and sends them under a numbered
 * transaction code, all through helpers from the BinderProxy base. Calls that return a value use
 * transactAndRead, read the result out of the reply parcel and then recycle it. Calls without a
 * result use transactAndRecycle. The write order and the code in each method must match what the
 * receiving side reads, so neither can be changed here alone.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends app.analytics.BinderProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, strings.StringDecoder.decode(31393));
    }

    @Override // MeasurementService
    public final List getUserPropertiesByOrigin(String s, String s1, String s2, boolean z) throws RemoteException {
        // Transaction 15 sends three strings, then the flag as an int (1 for true, 0 for false).
        // The reply is read as a typed list of zzlk.
        Parcel m = obtainTokenParcel();
        m.writeString(null);
        m.writeString(s1);
        m.writeString(s2);
        ClassLoader classLoader = com.google.android.gms.internal.measurement.g0_2.a;
        m.writeInt(z ? 1 : 0);
        Parcel n = transactAndRead(m, 15);
        ArrayList createTypedArrayList = n.createTypedArrayList(zzlk.CREATOR);
        // The reply is recycled only after the list has been built, because the list is read out
        // of it. Every reading method below follows this same order.
        n.recycle();
        return createTypedArrayList;
    }

    @Override // MeasurementService
    public final List getUserPropertiesForApp(String s, String s1, boolean z, zzq requestInfo) throws RemoteException {
        // Transaction 14 sends two strings, then the flag as 0 or 1, then requestInfo through
        // g0_2.c. The reply is read as a zzlk list.
        Parcel m = obtainTokenParcel();
        m.writeString(s);
        m.writeString(s1);
        ClassLoader classLoader = com.google.android.gms.internal.measurement.g0_2.a;
        m.writeInt(z ? 1 : 0);
        com.google.android.gms.internal.measurement.g0_2.c(m, requestInfo);
        Parcel n = transactAndRead(m, 14);
        ArrayList createTypedArrayList = n.createTypedArrayList(zzlk.CREATOR);
        n.recycle();
        return createTypedArrayList;
    }

    @Override // MeasurementService
    public final void setUserAttribute(zzlk userProperty, zzq requestInfo) throws RemoteException {
        // Transaction 2 sends userProperty, then requestInfo, both through g0_2.c. No reply value
        // is read.
        Parcel m = obtainTokenParcel();
        com.google.android.gms.internal.measurement.g0_2.c(m, userProperty);
        com.google.android.gms.internal.measurement.g0_2.c(m, requestInfo);
        transactAndRecycle(m, 2);
    }

    @Override // MeasurementService
    public final void logEvent(zzau event, zzq requestInfo) throws RemoteException {
        // Transaction 1 sends the event, then requestInfo. No reply value is read.
        Parcel m = obtainTokenParcel();
        com.google.android.gms.internal.measurement.g0_2.c(m, event);
        com.google.android.gms.internal.measurement.g0_2.c(m, requestInfo);
        transactAndRecycle(m, 1);
    }

    @Override // MeasurementService
    public final List getUserPropertiesWithOrigin(String s, String s2, zzq requestInfo) throws RemoteException {
        // Transaction 16 sends two strings and requestInfo. The reply is a list of zzac objects
        // built with zzac.CREATOR.
        Parcel m = obtainTokenParcel();
        m.writeString(s);
        m.writeString(s2);
        com.google.android.gms.internal.measurement.g0_2.c(m, requestInfo);
        Parcel n = transactAndRead(m, 16);
        ArrayList createTypedArrayList = n.createTypedArrayList(zzac.CREATOR);
        n.recycle();
        return createTypedArrayList;
    }

    @Override // MeasurementService
    public final List getConditionalUserProperties(String s, String s2, String s3) throws RemoteException {
        // Transaction 17 sends three strings and no requestInfo. The reply is also a zzac list.
        Parcel m = obtainTokenParcel();
        m.writeString(null);
        m.writeString(s2);
        m.writeString(s3);
        Parcel n = transactAndRead(m, 17);
        ArrayList createTypedArrayList = n.createTypedArrayList(zzac.CREATOR);
        n.recycle();
        return createTypedArrayList;
    }

    @Override // MeasurementService
    public final String getAppInstanceId(zzq requestInfo) throws RemoteException {
        // Transaction 11 sends only requestInfo and reads back one string. The string is null when
        // the reply holds a null string. TaskRunnable's case 3 uses this result as the app
        // instance id.
        Parcel m = obtainTokenParcel();
        com.google.android.gms.internal.measurement.g0_2.c(m, requestInfo);
        Parcel n = transactAndRead(m, 11);
        String readString = n.readString();
        n.recycle();
        return readString;
    }

    @Override // MeasurementService
    public final byte[] logEventAndGetBytes(zzau event, String str) throws RemoteException {
        // Transaction 9 sends the event, then a string, and reads the reply as a byte array.
        Parcel m = obtainTokenParcel();
        com.google.android.gms.internal.measurement.g0_2.c(m, event);
        m.writeString(str);
        Parcel n = transactAndRead(m, 9);
        byte[] createByteArray = n.createByteArray();
        n.recycle();
        return createByteArray;
    }

    @Override // MeasurementService
    public final void recordEventTimestamp(long j, String str, String str2, String str3) throws RemoteException {
        // Transaction 10 sends a long followed by three strings. No reply value is read.
        Parcel m = obtainTokenParcel();
        m.writeLong(j);
        m.writeString(str);
        m.writeString(str2);
        m.writeString(str3);
        transactAndRecycle(m, 10);
    }

    @Override // MeasurementService
    public final void initializeForApp(zzq requestInfo) throws RemoteException {
        // Transactions 6 here, 4, 18 and 20 below each send only requestInfo and read no reply, so
        // only the code tells them apart.
        Parcel m = obtainTokenParcel();
        com.google.android.gms.internal.measurement.g0_2.c(m, requestInfo);
        transactAndRecycle(m, 6);
    }

    @Override // MeasurementService
    public final void resetDatabase(zzq requestInfo) throws RemoteException {
        Parcel m = obtainTokenParcel();
        com.google.android.gms.internal.measurement.g0_2.c(m, requestInfo);
        transactAndRecycle(m, 4);
    }

    @Override // MeasurementService
    public final void clearConditionalUserProperty(zzac conditionalProperty, zzq requestInfo) throws RemoteException {
        Parcel m = obtainTokenParcel();
        // Transaction 12 sends conditionalProperty, then requestInfo.
        com.google.android.gms.internal.measurement.g0_2.c(m, conditionalProperty);
        com.google.android.gms.internal.measurement.g0_2.c(m, requestInfo);
        transactAndRecycle(m, 12);
    }

    @Override // MeasurementService
    public final void setDefaultEventParameters(Bundle bundle, zzq requestInfo) throws RemoteException {
        Parcel m = obtainTokenParcel();
        // Transaction 19 sends the bundle, then requestInfo. TaskRunnable's case 4 calls this on
        // the uploader's service.
        com.google.android.gms.internal.measurement.g0_2.c(m, bundle);
        com.google.android.gms.internal.measurement.g0_2.c(m, requestInfo);
        transactAndRecycle(m, 19);
    }

    @Override // MeasurementService
    public final void firstOpen(zzq requestInfo) throws RemoteException {
        Parcel m = obtainTokenParcel();
        com.google.android.gms.internal.measurement.g0_2.c(m, requestInfo);
        transactAndRecycle(m, 18);
    }

    @Override // MeasurementService
    public final void pingApp(zzq requestInfo) throws RemoteException {
        Parcel m = obtainTokenParcel();
        com.google.android.gms.internal.measurement.g0_2.c(m, requestInfo);
        transactAndRecycle(m, 20);
    }
}
