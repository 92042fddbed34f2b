package app.products

import androidx.fragment.app.s_2
import app.network.api.AuthRegistrationApi
import app.ui.util.SessionManager

/**
 * Pairs an AuthRegistrationApi with a SessionManager; declares no other members.
 */
class NetworkAwareHolder(
    val tokenSource: AuthRegistrationApi,
    val networkMonitor: SessionManager
) : s_2()
