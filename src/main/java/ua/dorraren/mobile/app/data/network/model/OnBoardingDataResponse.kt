/*
 * Models a Gson-parsed response with a meta block holding a type and a data block of onboarding
 * record fields. All fields are nullable strings, and times and status are not parsed. The whole
 * tree is java.io.Serializable, so each nested class must stay Serializable.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class OnBoardingDataResponse(
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("data")
    val data: Data? = null,
) : Serializable {

    override fun toString(): String =
        "${StringDecoder.decode(12248)}$meta${StringDecoder.decode(12249)}$data)"

    /**
     * Meta and Data are plain classes, so the response's equals compares them by identity and
     * toString prints their default object text.
     */
    class Meta(
        @SerializedName("type")
        val type: String? = null,
    ) : Serializable

    class Data(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("stageCode")
        val stageCode: String? = null,
        @SerializedName("stageName")
        val stageName: String? = null,
        @SerializedName("number")
        val number: String? = null,
        @SerializedName("phone")
        val phone: String? = null,
        @SerializedName("customerName")
        val customerName: String? = null,
        @SerializedName("responsible")
        val responsible: String? = null,
        @SerializedName("createdTime")
        val createdTime: String? = null,
        @SerializedName("updatedTime")
        val updatedTime: String? = null,
    ) : Serializable

}
