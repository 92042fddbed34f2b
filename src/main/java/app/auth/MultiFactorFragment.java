/*
 * Fragment subclass whose two constructors only validate their arguments: a non-empty id together
 * with either a non-null MultiFactorInfo or a non-empty string.
 */
package app.auth;

import androidx.fragment.app.s_2;

import com.google.firebase.auth.MultiFactorInfo;

import com.google.android.gms.common.internal.Preconditions;

public final class MultiFactorFragment extends s_2 {
   public MultiFactorFragment(String id, MultiFactorInfo info) {
      Preconditions.checkNotEmpty(id);
      Preconditions.checkNotNull(info);
   }

   public MultiFactorFragment(String id, String value) {
      Preconditions.checkNotEmpty(id);
      Preconditions.checkNotEmpty(value);
   }
}
