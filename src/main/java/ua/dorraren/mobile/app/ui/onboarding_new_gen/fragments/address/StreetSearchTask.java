/*
 * TimerTask that, when fired, posts a street search for the captured query to the given Handler,
 * so searchStreets on the fragment runs on that Handler's thread.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address;

import android.os.Handler;


import java.util.TimerTask;

public final class StreetSearchTask extends TimerTask {

    public static final int NO_DELAY = 0;

    public final Handler handler;
    public final OnboardingNGChoiceListStreetFragment streetFragment;
    public final CharSequence query;

    public StreetSearchTask(Handler handler, OnboardingNGChoiceListStreetFragment streetFragment, CharSequence query) {
        this.handler = handler;
        this.streetFragment = streetFragment;
        this.query = query;
    }

    // Runs on the timer thread and hands the query over to the handler's thread.
    @Override
    public final void run() {
        // The CharSequence is passed as is and is not converted to a String.
        handler.post(() -> streetFragment.searchStreets(query));
    }

}
