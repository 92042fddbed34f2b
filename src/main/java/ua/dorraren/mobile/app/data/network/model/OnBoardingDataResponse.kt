package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder
import java.io.Serializable
import json.JsonKeyAnnotation

data class OnBoardingDataResponse(
    @JsonKeyAnnotation("meta")
    val meta: Meta? = null,
    @JsonKeyAnnotation("data")
    val data: Data? = null,
) : Serializable {

    /**
     * Meta and Data are plain classes, so they print as class name and hash, not field values.
     */
    override fun toString(): String =
        "${StringDecoder.decode(12248)}$meta${StringDecoder.decode(12249)}$data)"

    class Meta(
        @JsonKeyAnnotation("type")
        val type: String? = null,
    )

    /**
     * Every field stays a raw string; status, stage and times are not parsed here, so any server
     * format passes through unchanged.
     */
    class Data(
        @JsonKeyAnnotation("id")
        val id: String? = null,
        @JsonKeyAnnotation("status")
        val status: String? = null,
        @JsonKeyAnnotation("stageCode")
        val stageCode: String? = null,
        @JsonKeyAnnotation("stageName")
        val stageName: String? = null,
        @JsonKeyAnnotation("number")
        val number: String? = null,
        @JsonKeyAnnotation("phone")
        val phone: String? = null,
        @JsonKeyAnnotation("customerName")
        val customerName: String? = null,
        @JsonKeyAnnotation("responsible")
        val responsible: String? = null,
        @JsonKeyAnnotation("createdTime")
        val createdTime: String? = null,
        @JsonKeyAnnotation("updatedTime")
        val updatedTime: String? = null,
    )

}
