/*
 * TimerTask that, when its Timer fires it, posts a city lookup for the captured query to the given
 * Handler, so loadCities runs on that Handler's thread.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address;

import android.os.Handler;

import java.util.TimerTask;

public final class CitySearchTask extends TimerTask {

    public static final int NO_DELAY = 0;

    public final Handler handler;
    public final OnboardingNGChoiceListCityFragment cityFragment;
    public final CharSequence query;

    public CitySearchTask(Handler handler, OnboardingNGChoiceListCityFragment cityFragment, CharSequence query) {
        this.handler = handler;
        this.cityFragment = cityFragment;
        this.query = query;
    }

    // Runs on the timer thread and hands the query over to the handler's thread.
    @Override
    public final void run() {
        // toString is called inside the posted lambda, so the query text is read when the handler
        // runs it.
        handler.post(() -> cityFragment.getCityListViewModel().loadCities(query.toString()));
    }

}
