package app.analytics;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face.zznp;
import com.google.android.gms.internal.mlkit_vision_face.zznt;
import com.google.android.gms.internal.mlkit_vision_face.zznz;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FaceInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel source) {
      int end = SafeParcelReader.validateObjectHeader(source);
      int first = 0;
      Rect rect = null;
      ArrayList listTen = null;
      ArrayList listEleven = null;
      float third = 0.0F;
      float fourth = 0.0F;
      float fifth = 0.0F;
      float sixth = 0.0F;
      float seventh = 0.0F;
      float eighth = 0.0F;
      float ninth = 0.0F;

      while(source.dataPosition() < end) {
         int header = source.readInt();
         char fieldId = (char)header;
         switch(fieldId) {
         case '\u0001':
            first = SafeParcelReader.readInt(source, header);
            break;
         case '\u0002':
            rect = SafeParcelReader.createParcelable(source, header, Rect.CREATOR);
            break;
         case '\u0003':
            third = SafeParcelReader.readFloat(source, header);
            break;
         case '\u0004':
            fourth = SafeParcelReader.readFloat(source, header);
            break;
         case '\u0005':
            fifth = SafeParcelReader.readFloat(source, header);
            break;
         case '\u0006':
            sixth = SafeParcelReader.readFloat(source, header);
            break;
         case '\u0007':
            seventh = SafeParcelReader.readFloat(source, header);
            break;
         case '\b':
            eighth = SafeParcelReader.readFloat(source, header);
            break;
         case '\t':
            ninth = SafeParcelReader.readFloat(source, header);
            break;
         case '\n':
            listTen = SafeParcelReader.createTypedList(source, header, zznz.CREATOR);
            break;
         case '\u000b':
            listEleven = SafeParcelReader.createTypedList(source, header, zznp.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(source, header);
         }
      }

      SafeParcelReader.ensureAtEnd(source, end);
      return new zznt(first, rect, third, fourth, fifth, sixth, seventh, eighth, ninth, listTen, listEleven);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zznt[size];
   }
}
