/*
 * Parcelable Gson model carrying one optional ChallengeResultType from "result", which is null
 * when absent.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AuthChallengeResult(
    @SerializedName("result")
    val result: ChallengeResultType? = null
) : Parcelable
