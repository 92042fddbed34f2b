/*
 * Posts an availability error notification when it receives message code 1; any other code is only
 * logged as a warning. For code 1 it asks the availability helper for an error code. Only codes 1,
 * 2, 3 and 9 go further: it asks for a resolution intent, wraps it in an immutable pending intent,
 * and posts the notification. The constructor binds the handler to the calling thread's looper, or
 * to the main looper when that thread has none.
 */
package app.availability;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.feature.HandlerBase;

/** Handler that posts an availability error notification when asked to. */
public final class AvailabilityHandler extends HandlerBase 
{
    public final ApiAvailability availability;
    /**
     * The application context
     */
    public final Context context;

    @Override
    public final void handleMessage(Message message) 
    {
        int messageCode = message.what;
        // Any code other than 1 is logged with the code appended, so a message with what = 5 logs
        // a warning ending in 5.
        if (messageCode != 1) 
        {
            StringBuilder messageBuilder = new StringBuilder(50);
            messageBuilder.append(strings.StringDecoder.decode(31212)).append(messageCode);
            Log.w(strings.StringDecoder.decode(31213), messageBuilder.toString());
            return;
        }
        ApiAvailability availability = this.availability;
        Context context = this.context;
        int availabilityResult = availability.getErrorCode(context);

        // Any other result, including 0, returns without posting anything.
        boolean needsUpdate =
                availabilityResult == 1
                        || availabilityResult == 2
                        || availabilityResult == 3
                        || availabilityResult == 9;
        if (!needsUpdate)
        {
            return;
        }

        Intent intent =
                availability.getResolutionIntent(
                		availabilityResult, context, strings.StringDecoder.decode(31214));
        // A null resolution intent gives a null pending intent, which is still passed to
        // showErrorNotification.
        PendingIntent resolution =
                intent == null
                        ? null
                        : PendingIntent.getActivity(
                                context, /* requestCode= */ 0, intent,
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        availability.showErrorNotification(context, availabilityResult, resolution);
    }

    public AvailabilityHandler(ApiAvailability availability, Context context) 
    {
        // Looper.myLooper is null on a thread that never prepared a looper, so messages then run
        // on the main thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;

        // Storing the application context keeps the handler from holding on to a shorter-lived
        // context passed in.
        this.context = context.getApplicationContext();
    }
}
