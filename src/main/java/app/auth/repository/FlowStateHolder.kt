/*
 * Keeps a login API and the auth value holder as fields on an s_2 subclass, and adds no behaviour
 * of its own.
 */
package app.auth.repository

import androidx.fragment.app.s_2
import app.network.api.LoginApi
import app.security.AuthValueHolder

class FlowStateHolder constructor(
    @JvmField val interactor: LoginApi,
    @JvmField val storage: AuthValueHolder
) : s_2() {

}
