/*
 * Deposit benefit entry whose title and icon code are mutable, filled by Gson from title and
 * iconCode, and default to null.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

@Parcelize
data class DepositBenefits(
    @field:SerializedName(value = "title")
    var title: String? = null,
    @field:SerializedName(value = "iconCode")
    var iconCode: DepositIconCode? = null
) : Parcelable {

    /**
     * Missing fields print as null between the decoded labels.
     */
    override fun toString(): String =
        StringDecoder.decode(2332) + title + StringDecoder.decode(2333) + iconCode + ')'
}
