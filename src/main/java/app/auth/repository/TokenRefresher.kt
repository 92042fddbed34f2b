/*
 * Groups the token API, the auth value holder and the encrypted preferences on an s_2 subclass.
 */
package app.auth.repository

import androidx.fragment.app.s_2
import app.network.api.TokenApi
import app.security.AuthValueHolder
import app.security.EncryptedPreferences
import kotlinx.coroutines.sync.Mutex

class TokenRefresher constructor(
    @JvmField
    val remoteSource: TokenApi,
    @JvmField
    val storage: AuthValueHolder,
    @JvmField
    val session: EncryptedPreferences
) : s_2() {
    /**
     * One mutex per instance, for callers that need refresh work to run one at a time.
     */
    @JvmField
    val mutex = Mutex()
}
