/*
 * Removes a fixed set of eight SharedPreferences keys in a single editor commit. The key names are
 * decoded once in the static initializer and held in keysToClear, and the shared instance is
 * created at that point too.
 */
package app.auth;

import android.content.SharedPreferences;

import com.google.android.gms.internal.firebase_auth_api.i6;
import com.google.android.gms.internal.firebase_auth_api.k6_2;
import com.google.android.gms.internal.firebase_auth_api.o6_2;
import com.google.android.gms.internal.firebase_auth_api.p6_2;
import com.google.android.gms.tasks.Task;

import strings.StringDecoder;

public final class PreferenceCleaner {
   public static final p6_2 keysToClear;
   public static final PreferenceCleaner instance;
   public Task firstTask;
   public Task secondTask;
   public long timestamp = 0L;

   static {
      i6 base = k6_2.b;
      Object[] keys = {StringDecoder.decode(38270), StringDecoder.decode(38271), StringDecoder.decode(38272), StringDecoder.decode(38273),
            StringDecoder.decode(38274), StringDecoder.decode(38275), StringDecoder.decode(38276), StringDecoder.decode(38277)};
      o6_2.a(8, keys);
      // The count passed here must match the eight entries in keys; clearPreferences later reads
      // its loop bound back from the d field.
      keysToClear = new p6_2(8, keys);
      instance = new PreferenceCleaner();
   }

   public static final void clearPreferences(SharedPreferences preferences) {
      SharedPreferences.Editor editor = preferences.edit();
      p6_2 keys = keysToClear;
      // Each key is removed by position, from 0 up to the stored count.
      int count = keys.d;

      for(int i = 0; i < count; ++i) {
         editor.remove((String)keys.get(i));
      }

      // commit writes the changes before returning, unlike apply, so the keys are gone from
      // storage when this method ends.
      editor.commit();
   }
}
