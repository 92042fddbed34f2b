package ua.dorraren.mobile.app.data.network.model

import serialization.JsonKeyAnnotation

/**
 * Each constant carries two strings, its JsonKeyAnnotation value and serializedName. They are
 * declared separately, so editing one leaves the other unchanged.
 */
enum class FlowStrategy (val serializedName: String) {
    @JsonKeyAnnotation("CONTINUE")
    CONTINUE("CONTINUE"),

    @JsonKeyAnnotation("GO_TO_STAGE")
    GO_TO_STAGE("GO_TO_STAGE"),

    @JsonKeyAnnotation("STAGE_IN_PROGRESS")
    STAGE_IN_PROGRESS(", STAGE_IN_PROGRESS"),

    @JsonKeyAnnotation("WAIT_FOR_COMPLETE_BANK_PROCESS")
    WAIT_FOR_COMPLETE_BANK_PROCESS("WAIT_FOR_COMPLETE_BANK_PROCESS"),

    @JsonKeyAnnotation("WAIT_FOR_COMPLETE_TECHNICAL_PROCESS")
    WAIT_FOR_COMPLETE_TECHNICAL_PROCESS("WAIT_FOR_COMPLETE_TECHNICAL_PROCESS"),

    @JsonKeyAnnotation("DECLINED")
    DECLINED("DECLINED"),

    @JsonKeyAnnotation("FAILED_CUSTOMER_IDENTIFICATION")
    FAILED_CUSTOMER_IDENTIFICATION("FAILED_CUSTOMER_IDENTIFICATION"),

    @JsonKeyAnnotation("DECLINED_BY_BANK")
    DECLINED_BY_BANK("DECLINED_BY_BANK"),

    @JsonKeyAnnotation("UNCONFIRMED ")
    UNCONFIRMED("DECLINE"),

    @JsonKeyAnnotation("REPEAT_STAGE")
    REPEAT_STAGE("REPEAT_STAGE"),

    @JsonKeyAnnotation("EXISTING_CLIENT")
    EXISTING_CLIENT("EXISTING_CLIENT"),

    @JsonKeyAnnotation("GO_TO_BRANCH")
    GO_TO_BRANCH("GO_TO_BRANCH");

}
