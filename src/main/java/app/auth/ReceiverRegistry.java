/*
 * Holds a single BroadcastReceiver for a local broadcast registry and turns a received Intent into
 * a credential. getCredentialFromIntent unmarshals a byte-array extra into a zzaec, sets its w
 * flag and passes it to zze.S0. register records the receiver in two BroadcastRegistry tables, by
 * receiver and by its one action. The static unregister undoes this for the receiver held by the
 * shared instance. Both methods change the tables under the same lock on the receivers map, and
 * unregister only removes a receiver that register stored on the object held in instance.
 */
package app.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzaec;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

import com.google.android.gms.common.internal.Preconditions;
import broadcast.BroadcastRegistry;
import strings.StringDecoder;

public final class ReceiverRegistry {
   public static ReceiverRegistry instance;
   public BroadcastReceiver receiver;
   public boolean registered = false;

   public static final zze getCredentialFromIntent(Intent intent) {
      Preconditions.checkNotNull(intent);
      Parcelable.Creator<zzaec> creator = zzaec.CREATOR;
      byte[] bytes = intent.getByteArrayExtra(StringDecoder.decode(34521));
      SafeParcelable parcelable;
      if (bytes == null) {
         parcelable = null;
      } else {
         // The extra holds a marshalled zzaec. It is copied into a fresh Parcel, which is recycled
         // once the object has been built.
         Preconditions.checkNotNull(creator);
         Parcel parcel = Parcel.obtain();
         parcel.unmarshall(bytes, 0, bytes.length);
         // unmarshall leaves the position at the end of the data, so without rewinding to 0 the
         // creator would start reading past everything.
         parcel.setDataPosition(0);
         parcelable = (SafeParcelable)creator.createFromParcel(parcel);
         parcel.recycle();
      }

      zzaec response = (zzaec)parcelable;
      response.w = true;
      return zze.S0(response);
   }

   // Adds the receiver directly to the local broadcast tables.
   public final void register(Activity activity, BroadcastReceiver receiver) {
      // The receiver is kept on this object so the static unregister can find it later through
      // instance.
      this.receiver = receiver;
      BroadcastRegistry manager = BroadcastRegistry.getInstance(activity);
      IntentFilter filter = new IntentFilter(StringDecoder.decode(34522));
      // Both tables change inside one synchronized block, the same lock unregister takes, so the
      // two tables are never changed halfway by either method.
      synchronized(manager.receivers) {
         BroadcastRegistry.ReceiverRecord record = new BroadcastRegistry.ReceiverRecord(receiver, filter);
         ArrayList<BroadcastRegistry.ReceiverRecord> records = manager.receivers.get(receiver);
         // The first registration of a receiver creates its record list. Registering the same
         // receiver again appends another record rather than replacing the first.
         if (records == null) {
            records = new ArrayList<>(1);
            manager.receivers.put(receiver, records);
         }

         records.add(record);

         // The filter was built with one action, so this loop adds the record to that action's
         // list exactly once.
         for(int i = 0; i < filter.countActions(); ++i) {
            String action = filter.getAction(i);
            ArrayList<BroadcastRegistry.ReceiverRecord> actionRecords = manager.actions.get(action);
            if (actionRecords == null) {
               actionRecords = new ArrayList<>(1);
               manager.actions.put(action, actionRecords);
            }

            actionRecords.add(record);
         }

      }
   }

   // Removes the registered receiver from the local broadcast tables.
   public static void unregister(Context context) {
      ReceiverRegistry registry = instance;
      // registered is cleared whether or not a receiver was stored.
      registry.registered = false;
      if (registry.receiver != null) {
         BroadcastRegistry manager = BroadcastRegistry.getInstance(context);
         BroadcastReceiver receiver = instance.receiver;
         synchronized(manager.receivers) {
            ArrayList<BroadcastRegistry.ReceiverRecord> records = manager.receivers.remove(receiver);
            if (records != null) {
               for(int i = records.size() - 1; i >= 0; --i) {
                  BroadcastRegistry.ReceiverRecord record = records.get(i);
                  record.dead = true;

                  for(int j = 0; j < record.filter.countActions(); ++j) {
                     String action = record.filter.getAction(j);
                     ArrayList<BroadcastRegistry.ReceiverRecord> actionRecords = manager.actions.get(action);
                     if (actionRecords != null) {
                        // The scan runs backwards so that remove(k) cannot shift an unvisited
                        // element into the index just checked; every record for this receiver
                        // under the action is removed.
                        for(int k = actionRecords.size() - 1; k >= 0; --k) {
                           BroadcastRegistry.ReceiverRecord actionRecord = actionRecords.get(k);
                           if (actionRecord.receiver == receiver) {
                              actionRecord.dead = true;
                              actionRecords.remove(k);
                           }
                        }

                        // An action with no records left is dropped from the table, so empty lists
                        // do not pile up.
                        if (actionRecords.size() <= 0) {
                           manager.actions.remove(action);
                        }
                     }
                  }
               }
            }

         }
      }

      // Clearing the receiver means a second unregister call skips the table work.
      instance.receiver = null;
   }
}
