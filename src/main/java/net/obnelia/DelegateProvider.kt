/*
 * Event-listener factory that returns the same delegate for every call, so all calls share one
 * listener.
 */
package net.obnelia

import okhttp3.Call as AppConfig
import okhttp3.EventListener as EventObserver

internal class DelegateProvider(delegate: EventObserver) :
    EventObserver.Factory {
    val delegate: EventObserver = delegate

    override fun create(e: AppConfig): EventObserver = delegate
}
