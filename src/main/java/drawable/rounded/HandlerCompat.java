package drawable.rounded;

import android.os.Handler;

import strings.StringDecoder;

import tasks.DelayedRunnable;

public final class HandlerCompat {
    // Posts the runnable with a token after 500 ms
    public static boolean postWithDelay(Handler handler, DelayedRunnable runnable) {
        // Returns false if the looper is quitting; the token allows removing pending posts.
        return handler.postDelayed(runnable, StringDecoder.decode(11838), 500L);
    }
}
