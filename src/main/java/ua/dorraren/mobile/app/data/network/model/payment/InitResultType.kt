/*
 * Lists the result states Gson can map from a JSON string, and each annotated constant is matched
 * by its own spelling. With Gson's enum adapter, a value that matches no constant deserializes to
 * null.
 */
package ua.dorraren.mobile.app.data.network.model.payment

import com.google.gson.annotations.SerializedName

enum class InitResultType {
    @SerializedName("SUCCESS")SUCCESS,
    @SerializedName("CREATING")CREATING,
    @SerializedName("IN_PROGRESS")IN_PROGRESS,
    @SerializedName("DECLINE")DECLINE,
    @SerializedName("ERROR")ERROR,
    @SerializedName("NEED_CHALLENGE")NEED_CHALLENGE,
    @SerializedName("ACTIVE")ACTIVE,
    @SerializedName("DRAFT")DRAFT,
    @SerializedName("CLOSED")CLOSED,
    @SerializedName("WILL_CLOSE")WILL_CLOSE,
    @SerializedName("DELETED")DELETED,
    IN_PROGRESS_BY_CREATING}
