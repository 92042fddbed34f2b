package app.repository

import androidx.fragment.app.s_2
import app.network.api.EventApi

/**
 * Holds an EventApi as its only state.
 */
class ContentState(
    val state: EventApi
) : s_2()
