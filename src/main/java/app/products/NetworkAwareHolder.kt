package app.products

import app.security.AuthValueHolder

import androidx.fragment.app.s_2
import app.network.api.AuthRegistrationApi
import app.ui.util.SessionManager

/**
 * Pairs an AuthRegistrationApi with the AuthValueHolder that holds the device id; declares no other members.
 */
class NetworkAwareHolder(
    @JvmField val tokenSource: AuthRegistrationApi,
    @JvmField val networkMonitor: AuthValueHolder
) : s_2()
