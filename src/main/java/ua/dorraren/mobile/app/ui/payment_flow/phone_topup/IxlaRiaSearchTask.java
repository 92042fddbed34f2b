/*
 * TimerTask that, when fired, posts a DispatchRunnable carrying the phone fragment and the
 * captured query to the given Handler, so that work runs on the Handler's thread.
 */
package ua.dorraren.mobile.app.ui.payment_flow.phone_topup;

import android.os.Handler;

import app.dispatch.DispatchRunnable;

import java.util.TimerTask;

public final class IxlaRiaSearchTask extends TimerTask {

    public static final int NO_DELAY = 0;

    public final Handler handler;
    public final IxlaRiaChoicePhoneFragment phoneFragment;
    public final CharSequence query;

    public IxlaRiaSearchTask(Handler handler, IxlaRiaChoicePhoneFragment phoneFragment, CharSequence query) {
        super();
        this.handler = handler;
        this.phoneFragment = phoneFragment;
        this.query = query;
    }

    // Runs on the timer thread and hands the query over to the handler's thread.
    @Override
    public final void run() {
        // Each run builds its own runnable from the stored fragment and query.
        handler.post(new DispatchRunnable(10, phoneFragment, query));
    }

}
