/*
 * Lists the flow-step values that onboarding JSON can carry. Each constant is bound to its JSON
 * text by @SerializedName, and that text is repeated in key. There is no parser, so Gson's enum
 * handling decides what an unlisted value becomes.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class OnBoardingFlowStrategy(val key: String) {
    @SerializedName("CONTINUE") CONTINUE("CONTINUE"),
    @SerializedName("GO_TO_STAGE") GO_TO_STAGE("GO_TO_STAGE"),
    @SerializedName("STAGE_IN_PROGRESS") STAGE_IN_PROGRESS("STAGE_IN_PROGRESS"),
    @SerializedName("WAIT_FOR_COMPLETE_BANK_PROCESS") WAIT_FOR_COMPLETE_BANK_PROCESS("WAIT_FOR_COMPLETE_BANK_PROCESS"),
    @SerializedName("WAIT_FOR_COMPLETE_TECHNICAL_PROCESS") WAIT_FOR_COMPLETE_TECHNICAL_PROCESS("WAIT_FOR_COMPLETE_TECHNICAL_PROCESS"),
    @SerializedName("DECLINED") DECLINED("DECLINED"),
    @SerializedName("GO_TO_BRANCH") GO_TO_BRANCH("GO_TO_BRANCH"),
    @SerializedName("NEED_RESTART") NEED_RESTART("NEED_RESTART"),
    @SerializedName("UNCONFIRMED") UNCONFIRMED("UNCONFIRMED"),
    @SerializedName("REPEAT_STAGE") REPEAT_STAGE("REPEAT_STAGE"),
    @SerializedName("EXISTING_CLIENT") EXISTING_CLIENT("EXISTING_CLIENT"),
    @SerializedName("CHALLENGE") CHALLENGE("CHALLENGE"),
    ;
}
