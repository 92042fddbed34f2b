package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face.zznr;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FaceSettingsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel source) {
      int end = SafeParcelReader.validateObjectHeader(source);
      int first = 0;
      int second = 0;
      int third = 0;
      int fourth = 0;
      boolean flag = false;
      float floatValue = 0.0F;

      while(source.dataPosition() < end) {
         int header = source.readInt();
         char fieldId = (char)header;
         switch(fieldId) {
         case '\u0001':
            first = SafeParcelReader.readInt(source, header);
            break;
         case '\u0002':
            second = SafeParcelReader.readInt(source, header);
            break;
         case '\u0003':
            third = SafeParcelReader.readInt(source, header);
            break;
         case '\u0004':
            fourth = SafeParcelReader.readInt(source, header);
            break;
         case '\u0005':
            flag = SafeParcelReader.readBoolean(source, header);
            break;
         case '\u0006':
            floatValue = SafeParcelReader.readFloat(source, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(source, header);
         }
      }

      SafeParcelReader.ensureAtEnd(source, end);
      return new zznr(first, second, third, fourth, flag, floatValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zznr[size];
   }
}
