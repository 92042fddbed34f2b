package app.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerList implements Listener {
    public final ArrayList listeners;

    /**
     * The list holds an EventTransport only when appConfig is enabled; otherwise it stays empty
     * and onEvent does nothing.
     */
    public ListenerList(Context context, AppConfig appConfig) {
        ArrayList arrayList = new ArrayList();
        this.listeners = arrayList;
        if (appConfig.isEnabled()) {
            arrayList.add(new EventTransport(context, appConfig));
        }
    }

    @Override
    public final void onEvent(PushTokenizeCallback result) {
        // Listeners run in insertion order, and an exception from one skips the rest.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Listener) it.next()).onEvent(result);
        }
    }
}
