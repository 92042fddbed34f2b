/*
 * Reads and writes GetServiceRequest in the SafeParcel layout: an object header that fixes where
 * the object ends, followed by tagged fields numbered 1 to 15, with no field 9. createFromParcel
 * starts each value at a default and overwrites it when its field number appears. It skips numbers
 * it does not know and checks that reading stopped at the object's end. writeRequest emits the
 * same field numbers from the request's fields, so any number changed on one side must change on
 * the other.
 */
package app.connect.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

import app.parcel.SafeParcelReader;
import app.parcel.SafeParcelWriter;

public final class GetServiceRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // w is the absolute parcel position where this object's fields end; the loop reads field
    // headers until it gets there.
    int w = SafeParcelReader.validateObjectHeader(parcel);

    // Defaults for absent fields: the scopes and both feature arrays start from the
    // GetServiceRequest static arrays, and the bundle from a new empty Bundle.
    Scope[] scopeArr = GetServiceRequest.C;
    Bundle bundle = new Bundle();
    Feature[] featureArr = GetServiceRequest.D;
    Feature[] featureArr2 = featureArr;

    int i  = 0;
    int i2 = 0;
    int i3 = 0;
    boolean firstFlag = false;
    int i4 = 0;
    boolean secondFlag = false;
    String s = null;
    IBinder iBinder = null;
    Account account = null;
    String featureId = null;

    while (parcel.dataPosition() < w) {
      int readInt = parcel.readInt();
      // The low 16 bits of the header are the field number; cases written as '\n', '\f' and '\r'
      // are fields 10, 12 and 13.
      switch ((char) (readInt & 65535)) {
        case 1:
          // The whole header is passed on so the reader can work out the field's length.
          i = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          i2 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 3:
          i3 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 4:
          s = SafeParcelReader.createString(parcel, readInt);
          break;
        case 5:
          iBinder = SafeParcelReader.readIBinder(parcel, readInt);
          break;
        case 6:
          scopeArr = SafeParcelReader.createTypedArray(parcel, readInt, Scope.CREATOR);
          break;
        case 7:
          bundle = SafeParcelReader.createBundle(parcel, readInt);
          break;
        case 8:
          account = SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
          break;
        case '\n':
          featureArr = SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
          break;
        case 11:
          featureArr2 = SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
          break;
        case '\f':
          firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case '\r':
          i4 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 14:
          secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case 15:
          featureId = SafeParcelReader.createString(parcel, readInt);
          break;
        default:
          // Numbers with no case here, 9 among them, are skipped over, so a parcel carrying extra
          // fields still parses.
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Checks that the position matches w before the object is built.
    SafeParcelReader.ensureAtEnd(parcel, w);
    // Arguments go in field-number order, 1 to 15 without 9.
    return new GetServiceRequest(
            i,
            i2,
            i3,
            s,
            iBinder,
            scopeArr,
            bundle,
            account,
            featureArr,
            featureArr2,
            firstFlag,
            i4,
            secondFlag,
            featureId);
  }

  @Override
  public final Object[] newArray(int i) {
    return new GetServiceRequest[i];
  }

  public static void writeRequest(GetServiceRequest request, Parcel parcel, int i) {
    // s is the position handed back to finishObjectHeader, which completes the header once all
    // fields are written.
    int s = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, request.a);
    SafeParcelWriter.writeInt(parcel, 2, request.b);
    SafeParcelWriter.writeInt(parcel, 3, request.c);
    SafeParcelWriter.writeString(parcel, 4, request.d, false);
    SafeParcelWriter.writeIBinder(parcel, 5, request.e);
    // i is the Parcelable write-flags value, passed on to each nested parcelable and typed array.
    SafeParcelWriter.writeTypedArray(parcel, 6, request.t, i);
    SafeParcelWriter.writeBundle(parcel, 7, request.u);
    SafeParcelWriter.writeParcelable(parcel, 8, request.v, i, false);
    // Field 9 is never written, which matches the reader having no case for it.
    SafeParcelWriter.writeTypedArray(parcel, 10, request.w, i);
    SafeParcelWriter.writeTypedArray(parcel, 11, request.x, i);
    SafeParcelWriter.writeBoolean(parcel, 12, request.y);
    SafeParcelWriter.writeInt(parcel, 13, request.z);
    SafeParcelWriter.writeBoolean(parcel, 14, request.A);
    SafeParcelWriter.writeString(parcel, 15, request.B, false);
    SafeParcelWriter.finishObjectHeader(parcel, s);
  }

}
