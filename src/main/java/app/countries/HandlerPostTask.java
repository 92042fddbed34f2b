/*
 * A timer task that runs on the Timer's background thread. When it fires, it posts a
 * TaggedRunnable, built with tag 11, the fragment and the captured text, to the given handler.
 * That moves the actual work onto the handler's thread.
 */
package app.countries;

import android.os.Handler;

import java.util.TimerTask;

import app.tasks.TaggedRunnable;

public final class HandlerPostTask extends TimerTask {
    public static final int ZERO_VALUE = 0;
    public final Handler handler;
    public final CountryChoiceFragment component;
    public final CharSequence text;

    @Override
    public final void run() {
        TaggedRunnable runnable = new TaggedRunnable(11, component, text);
        handler.post(runnable);
    }

    public HandlerPostTask(Handler handler, CountryChoiceFragment component, CharSequence text) {
        super();
        this.handler = handler;
        this.component = component;
        this.text = text;
    }
}
