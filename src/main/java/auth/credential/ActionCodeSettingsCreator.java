package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.ActionCodeSettings;

import safeparcel.SafeParcelReader;

public final class ActionCodeSettingsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel source) {
        final int parcelSize = SafeParcelReader.validateObjectHeader(source);
        String url = null;
        String iOSBundleId = null;
        String apn = null;
        String dynamicLinkDomain = null;
        boolean canHandleCodeInApp = false;
        String androidPackageName = null;
        boolean installApp = false;
        String installVersion = null;
        int minVersion = 0;
        String tenantId = null;

        int i;
        while (source.dataPosition() < parcelSize) {
            i = source.readInt();
            switch ((char) i) {
                case '\u0001' -> url = SafeParcelReader.createString(source, i);
                case '\u0002' -> iOSBundleId = SafeParcelReader.createString(source, i);
                case '\u0003' -> apn = SafeParcelReader.createString(source, i);
                case '\u0004' -> dynamicLinkDomain = SafeParcelReader.createString(source, i);
                case '\u0005' -> canHandleCodeInApp = SafeParcelReader.readBoolean(source, i);
                case '\u0006' -> androidPackageName = SafeParcelReader.createString(source, i);
                case '\u0007' -> installApp = SafeParcelReader.readBoolean(source, i);
                case '\b' -> installVersion = SafeParcelReader.createString(source, i);
                case '\t' -> minVersion = SafeParcelReader.readInt(source, i);
                case '\n' -> tenantId = SafeParcelReader.createString(source, i);
                default -> SafeParcelReader.skipUnknownField(source, i);
            }
        }

        SafeParcelReader.ensureAtEnd(source, parcelSize);

        return new ActionCodeSettings(url, iOSBundleId, apn, dynamicLinkDomain, canHandleCodeInApp, androidPackageName, installApp, installVersion, minVersion, tenantId);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ActionCodeSettings[size];
    }
}
