package app.messaging.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The low 16 bits of each header give the field id; id 1 holds the Intent, others go to
        // SafeParcelReader.v. A missing field leaves intent null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            if ((65535 & i) != 1) {
                SafeParcelReader.skipUnknownField(parcel, i);
            } else {
                intent = SafeParcelReader.createParcelable(parcel, i, Intent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CloudMessage(intent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CloudMessage[i];
    }
}
