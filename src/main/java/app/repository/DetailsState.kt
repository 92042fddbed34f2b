package app.repository

import androidx.fragment.app.s_2
import app.network.api.OnboardingApi

/**
 * Holds an OnboardingApi as its only state.
 */
class DetailsState(
    val state: OnboardingApi
) : s_2()
