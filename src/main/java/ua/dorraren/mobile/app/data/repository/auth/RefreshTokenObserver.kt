/*
 * On each start event, checks the stored sign-in status. If a user is known, it launches
 * refreshOnResume with this observer, through which the refresher, storage, settings and registry
 * are all reached. Nothing is refreshed on other lifecycle events.
 */
package ua.dorraren.mobile.app.data.repository.auth

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.auth.repository.RefreshObserverRegistry
import app.auth.repository.TokenRefresher
import app.auth.repository.refreshOnResume
import app.security.AuthValueHolder
import auth.AuthMethod
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.data.storage.ProductStorage

/**
 * Watches the process lifecycle: each time the app comes to the foreground with a signed-in user,
 * the session's tokens are refreshed, and a refused refresh reaches the [observerRegistry]'s
 * listeners (which send the user back to login).
 */
class RefreshTokenObserver(
    val tokenRefresher: TokenRefresher,
    val storage: ProductStorage,
    val settings: AuthValueHolder,
    val observerRegistry: RefreshObserverRegistry,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // No user has signed in during this process: there is no session to keep alive.
        if (storage.status == AuthMethod.UNKNOWN) return
        // The coroutine runs in the owner's lifecycleScope, so it is cancelled when that lifecycle
        // is destroyed, not when it merely stops.
        owner.lifecycleScope.launch { refreshOnResume(this@RefreshTokenObserver) }
    }
}
