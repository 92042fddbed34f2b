/*
 * Rebuilds a zzr from a SafeParcel-format parcel that holds one int and five string lists, mapping
 * each field id to its own local.
 */
package auth.transfer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzr;

import java.util.ArrayList;

public final class StringListsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);

    int code = 0;
    ArrayList<String> d = null;
    ArrayList<String> a = null;
    ArrayList<String> b = null;
    ArrayList<String> c = null;
    ArrayList<String> e = null;
    while (parcel.dataPosition() < end) {
      int elem = parcel.readInt();
      // The low 16 bits of the header select the field. Each list is read whole from its field, a
      // repeated id replaces the earlier list, and ids outside 1 to 6 are skipped.
      switch ((char) elem) {
        default -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, elem);
        case RESPONSE_CODE_INDEX -> code = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, elem);
        case ACCOUNT_NAMES_INDEX -> d = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, elem);
        case ACCOUNT_NUMBERS_INDEX -> a = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, elem);
        case B_LIST_INDEX -> b = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, elem);
        case C_LIST_INDEX -> c = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, elem);
        case E_LIST_INDEX -> e = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, elem);
      }
    }

    // ensureAtEnd throws ParseException when the loop stopped anywhere other than end.
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    // Constructor order follows the field ids: field 2's list d comes right after the code, then
    // a, b, c and e for fields 3 to 6, and any list absent from the parcel is passed as null.
    return new zzr(code, d, a, b, c, e);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzr[size];
  }

  private static final int RESPONSE_CODE_INDEX = 1;
  private static final int ACCOUNT_NAMES_INDEX = 2;
  private static final int ACCOUNT_NUMBERS_INDEX = 3;
  private static final int B_LIST_INDEX = 4;
  private static final int C_LIST_INDEX = 5;
  private static final int E_LIST_INDEX = 6;

}
