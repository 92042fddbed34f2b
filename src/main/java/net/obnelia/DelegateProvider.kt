package net.obnelia

import events.AppConfig
import events.EventObserver

internal class DelegateProvider(delegate: EventObserver.Default) :
    EventObserver.Factory {
    val delegate: EventObserver = delegate

    /**
     * The same delegate is returned for every config, and the argument is ignored.
     */
    override fun getDelegate(e: AppConfig): EventObserver = delegate
}
