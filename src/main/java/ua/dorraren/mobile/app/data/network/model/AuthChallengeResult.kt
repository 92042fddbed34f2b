package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uc.b_2

/**
 * A missing result leaves it null rather than picking a default.
 */
@Parcelize
data class AuthChallengeResult(
    @b_2("result")
    val result: ChallengeResultType? = null
) : Parcelable
