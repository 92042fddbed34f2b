/*
 * Lists the flow outcomes a server response can carry, each mapped from JSON by Gson through its
 * SerializedName annotation; no lookup by the serializedName property is defined here.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Each constant carries two strings, its SerializedName value and serializedName. They are
 * declared separately, so editing one leaves the other unchanged.
 */
enum class FlowStrategy (val serializedName: String) {
    /**
     * Gson matches incoming text against the annotation value exactly, including case and any
     * whitespace, and by default yields null for a value that matches no constant.
     */
    @SerializedName("CONTINUE")
    CONTINUE("CONTINUE"),

    @SerializedName("GO_TO_STAGE")
    GO_TO_STAGE("GO_TO_STAGE"),

    @SerializedName("STAGE_IN_PROGRESS")
    STAGE_IN_PROGRESS(", STAGE_IN_PROGRESS"),

    @SerializedName("WAIT_FOR_COMPLETE_BANK_PROCESS")
    WAIT_FOR_COMPLETE_BANK_PROCESS("WAIT_FOR_COMPLETE_BANK_PROCESS"),

    @SerializedName("WAIT_FOR_COMPLETE_TECHNICAL_PROCESS")
    WAIT_FOR_COMPLETE_TECHNICAL_PROCESS("WAIT_FOR_COMPLETE_TECHNICAL_PROCESS"),

    @SerializedName("DECLINED")
    DECLINED("DECLINED"),

    @SerializedName("FAILED_CUSTOMER_IDENTIFICATION")
    FAILED_CUSTOMER_IDENTIFICATION("FAILED_CUSTOMER_IDENTIFICATION"),

    @SerializedName("DECLINED_BY_BANK")
    DECLINED_BY_BANK("DECLINED_BY_BANK"),

    @SerializedName("UNCONFIRMED ")
    UNCONFIRMED("DECLINE"),

    @SerializedName("REPEAT_STAGE")
    REPEAT_STAGE("REPEAT_STAGE"),

    @SerializedName("EXISTING_CLIENT")
    EXISTING_CLIENT("EXISTING_CLIENT"),

    @SerializedName("GO_TO_BRANCH")
    GO_TO_BRANCH("GO_TO_BRANCH");

}
