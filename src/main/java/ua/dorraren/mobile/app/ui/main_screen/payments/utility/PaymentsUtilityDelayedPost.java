/*
 * Timer task that carries a Handler, a payments fragment and some text, and forwards them to the
 * handler instead of touching the fragment from the timer's own thread.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility;

import android.os.Handler;

import java.util.TimerTask;

public final class PaymentsUtilityDelayedPost extends TimerTask {
    public static final int $stable = 0;
    public final Handler handler;
    public final PaymentsUtilityFragment listener;
    /**
     * All three fields are set once at construction, so the text delivered is the one captured
     * when the task was created.
     */
    public final CharSequence text;

    public PaymentsUtilityDelayedPost(Handler handler, PaymentsUtilityFragment listener, CharSequence charSequence) {
        this.handler = handler;
        this.listener = listener;
        this.text = charSequence;
    }

    // Hands the text back to the fragment on the handler's thread.
    @Override
    public final void run() {
        this.handler.post(new com.google.android.material.datepicker.c_2(6, this.listener, this.text));
    }
}
