package ua.dorraren.mobile.app.data.network.model

import json.JsonKeyAnnotation

/**
 * No UNKNOWN entry or parser exists here, so an unlisted value has no fallback in this type.
 */
enum class OnBoardingFlowStrategy(val key: String) {
    /**
     * Keep annotation, constant name and key identical when adding a strategy.
     */
    @JsonKeyAnnotation("CONTINUE") CONTINUE("CONTINUE"),
    @JsonKeyAnnotation("GO_TO_STAGE") GO_TO_STAGE("GO_TO_STAGE"),
    @JsonKeyAnnotation("STAGE_IN_PROGRESS") STAGE_IN_PROGRESS("STAGE_IN_PROGRESS"),
    @JsonKeyAnnotation("WAIT_FOR_COMPLETE_BANK_PROCESS") WAIT_FOR_COMPLETE_BANK_PROCESS("WAIT_FOR_COMPLETE_BANK_PROCESS"),
    @JsonKeyAnnotation("WAIT_FOR_COMPLETE_TECHNICAL_PROCESS") WAIT_FOR_COMPLETE_TECHNICAL_PROCESS("WAIT_FOR_COMPLETE_TECHNICAL_PROCESS"),
    @JsonKeyAnnotation("DECLINED") DECLINED("DECLINED"),
    @JsonKeyAnnotation("GO_TO_BRANCH") GO_TO_BRANCH("GO_TO_BRANCH"),
    @JsonKeyAnnotation("NEED_RESTART") NEED_RESTART("NEED_RESTART"),
    @JsonKeyAnnotation("UNCONFIRMED") UNCONFIRMED("UNCONFIRMED"),
    @JsonKeyAnnotation("REPEAT_STAGE") REPEAT_STAGE("REPEAT_STAGE"),
    @JsonKeyAnnotation("EXISTING_CLIENT") EXISTING_CLIENT("EXISTING_CLIENT"),
    @JsonKeyAnnotation("CHALLENGE") CHALLENGE("CHALLENGE"),
    ;
}
