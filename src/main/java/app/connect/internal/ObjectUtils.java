package app.connect.internal;

import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.NonNull;

import strings.StringDecoder;

import java.util.ArrayList;

/**
 * Helper class for implementing common {@link Object} methods like {@code equals} and
 * {@code toString}.
 */
public final class ObjectUtils {

  /**
   * Returns {@code true} if {@code a} and {@code b} are equal to each other.
   *
   * <p>This function does not throw {@link NullPointerException} and {@code null} is only {@code
   * equal} itself.
   */
  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Builds "SimpleName{entry<sep>entry}" from the fields added in order.
   */
  public static final class ToStringHelper {
    public final ArrayList values;
    public final Object reference;

    public ToStringHelper(Object reference) {
      // The reference must be non-null, since toString uses its class name.
      this.reference = Preconditions.checkNotNull(reference);
      this.values = new ArrayList();
    }

    @NonNull
    public final void addField(Object value, @NonNull String key) {
      // String.valueOf turns a null value into "null" instead of throwing.
      values.add(key + StringDecoder.decode(2503) + String.valueOf(value));
    }

    @Override
    @NonNull
    public final String toString() {
      StringBuilder builder = new StringBuilder(100);
      builder.append(reference.getClass().getSimpleName());
      builder.append('{');
      int size = values.size();
      // The separator goes between entries only. No fields give "Name{}", and two fields give
      // "Name{a<sep>b}".
      for (int i = 0; i < size; ++i) {
        builder.append(values.get(i));
        if (i < size - 1) {
          builder.append(StringDecoder.decode(2504));
        }
      }
      builder.append('}');
      return builder.toString();
    }
  }
}
