package app.products

import androidx.fragment.app.s_2
import app.network.api.AuthRegistrationApi

/**
 * Exposes the given AuthRegistrationApi as token; declares no other members.
 */
class TokenHolder(@JvmField val token: AuthRegistrationApi) : s_2()
