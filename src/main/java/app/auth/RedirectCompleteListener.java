/*
 * Runs when a task that yields a Uri completes, and opens that Uri from either a
 * GenericIdpActivity (activityType 0) or a RecaptchaActivity (any other value). Both branches
 * follow the same three paths. If no activity resolves the action from a decoded constant, an
 * error is logged and the activity's d method is called with null. If one resolves but no service
 * answers the service action, an intent carrying the Uri and the session id is started directly
 * with new-task and no-history flags. Otherwise an intent with several extras and the Uri as its
 * data is launched through ContextHelper.ActivityStarter.
 */
package app.auth;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.util.List;

import bundles.BundleHelper;
import contexts.ContextHelper;
import strings.StringDecoder;

public final class RedirectCompleteListener implements OnCompleteListener {
   public final int activityType;
   public final String sessionId;
   public final FragmentActivity target;

   @Override
   public final void onComplete(Task task) {
      // The extra keys, actions and messages are decoded on each call and shared by both branches;
      // the reCAPTCHA branch logs under its own tag.
      String intExtraKey = StringDecoder.decode(34439);
      String booleanExtraKey = StringDecoder.decode(34440);
      String bundleKey = StringDecoder.decode(34441);
      String stringExtraKey = StringDecoder.decode(34442);
      String serviceAction = StringDecoder.decode(34443);
      String errorMessage = StringDecoder.decode(34444);
      // The session id is added only on the direct-start path; the ActivityStarter path does not
      // carry it.
      String session = this.sessionId;
      String action = StringDecoder.decode(34445);
      FragmentActivity owner = this.target;
      Intent probeIntent;
      List services;
      Intent launchIntent;
      // Example: activityType 0 casts target to GenericIdpActivity, while 1 or any other value
      // casts it to RecaptchaActivity. The value given to the constructor must therefore match
      // target's real class, or the cast throws ClassCastException.
      switch (this.activityType) {
         case 0:
            GenericIdpActivity idpActivity = (GenericIdpActivity)owner;
            probeIntent = new Intent(action);
            // With flags 0, resolveActivity returns null when nothing handles the action, and that
            // null selects the error path.
            ResolveInfo resolveInfo = idpActivity.getPackageManager().resolveActivity(probeIntent, 0);
            String logTag = StringDecoder.decode(34446);
            if (resolveInfo != null) {
               List idpServices = idpActivity.getPackageManager().queryIntentServices(new Intent(serviceAction), 0);
               // A null or empty service list sends the Uri through the direct-start path instead.
               if (idpServices == null || idpServices.isEmpty()) {
                  launchIntent = new Intent(action, (Uri)task.getResult());
                  launchIntent.putExtra(stringExtraKey, session);
                  Log.i(logTag, StringDecoder.decode(34448));
                  // FLAG_ACTIVITY_NO_HISTORY and FLAG_ACTIVITY_NEW_TASK
                  launchIntent.addFlags(1073741824);
                  launchIntent.addFlags(268435456);
                  idpActivity.startActivity(launchIntent);
                  return;
               }

               launchIntent = new Intent(action);
               // A newly built Intent has no extras, so this check always passes and bundleKey is
               // added with a null value.
               if (!launchIntent.hasExtra(bundleKey)) {
                  Bundle extras = new Bundle();
                  BundleHelper.put(extras, bundleKey, null);
                  launchIntent.putExtras(extras);
               }

               launchIntent.putExtra(booleanExtraKey, true);
               launchIntent.putExtras(new Bundle());
               launchIntent.putExtra(intExtraKey, 0);
               Log.i(logTag, StringDecoder.decode(34447));
               launchIntent.setData((Uri)task.getResult());
               Object lock = ContextHelper.lock;
               // This path launches through the helper with null options, while the direct path
               // calls startActivity on the activity itself.
               ContextHelper.ActivityStarter.startActivity(idpActivity, launchIntent, null);
            } else {
               Log.e(logTag, errorMessage);
               idpActivity.d(null);
            }

            return;
         default:
            RecaptchaActivity recaptchaActivity = (RecaptchaActivity)owner;
            probeIntent = new Intent(action);
            if (recaptchaActivity.getPackageManager().resolveActivity(probeIntent, 0) != null) {
               services = recaptchaActivity.getPackageManager().queryIntentServices(new Intent(serviceAction), 0);
               if (services == null || services.isEmpty()) {
                  launchIntent = new Intent(action, (Uri)task.getResult());
                  launchIntent.putExtra(stringExtraKey, session);
                  // These are the same no-history and new-task flags used on the GenericIdp direct
                  // path.
                  launchIntent.addFlags(1073741824);
                  launchIntent.addFlags(268435456);
                  recaptchaActivity.startActivity(launchIntent);
                  return;
               }

               launchIntent = new Intent(action);
               if (!launchIntent.hasExtra(bundleKey)) {
                  Bundle extras = new Bundle();
                  BundleHelper.put(extras, bundleKey, null);
                  launchIntent.putExtras(extras);
               }

               launchIntent.putExtra(booleanExtraKey, true);
               launchIntent.putExtras(new Bundle());
               launchIntent.putExtra(intExtraKey, 0);
               // Unlike the GenericIdp branch, this ActivityStarter launch also sets the
               // no-history and new-task flags.
               launchIntent.addFlags(1073741824);
               launchIntent.addFlags(268435456);
               launchIntent.setData((Uri)task.getResult());
               Object lock = ContextHelper.lock;
               ContextHelper.ActivityStarter.startActivity(recaptchaActivity, launchIntent, null);
            } else {
               Log.e(StringDecoder.decode(34449), errorMessage);
               recaptchaActivity.d(null);
            }

      }
   }

   /**
    * All three fields are final; activityType decides which branch onComplete takes and how target
    * is cast.
    */
   public RedirectCompleteListener(FragmentActivity target, String sessionId, int activityType) {
      this.activityType = activityType;
      this.target = target;
      this.sessionId = sessionId;
   }
}
