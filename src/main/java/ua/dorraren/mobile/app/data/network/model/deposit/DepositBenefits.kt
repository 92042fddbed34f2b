package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonKeyAnnotation
import strings.StringDecoder

/**
 * Fields are var, so equals, hashCode and toString follow current values, not construction-time
 * ones.
 */
@Parcelize
data class DepositBenefits(
    @field:JsonKeyAnnotation(value = "title")
    var title: String? = null,
    @field:JsonKeyAnnotation(value = "iconCode")
    var iconCode: DepositIconCode? = null
) : Parcelable {

    override fun toString(): String =
        StringDecoder.decode(2332) + title + StringDecoder.decode(2333) + iconCode + ')'
}
