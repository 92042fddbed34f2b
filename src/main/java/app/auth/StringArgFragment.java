/*
 * Fragment subclass whose constructor only requires a non-empty string argument.
 */
package app.auth;

import androidx.fragment.app.s_2;

import com.google.android.gms.common.internal.Preconditions;

public final class StringArgFragment extends s_2 {
   public StringArgFragment(String ref) {
      Preconditions.checkNotEmpty(ref);
   }
}
