package ua.dorraren.mobile.app.data.network.model.payment

import json.JsonKeyAnnotation

/**
 * PaymentInitResponse parcels these constants by name, so renaming one breaks reading back parcels
 * that hold it.
 */
enum class InitResultType {
    @JsonKeyAnnotation("SUCCESS")SUCCESS,
    @JsonKeyAnnotation("CREATING")CREATING,
    @JsonKeyAnnotation("IN_PROGRESS")IN_PROGRESS,
    @JsonKeyAnnotation("DECLINE")DECLINE,
    @JsonKeyAnnotation("ERROR")ERROR,
    @JsonKeyAnnotation("NEED_CHALLENGE")NEED_CHALLENGE,
    @JsonKeyAnnotation("ACTIVE")ACTIVE,
    @JsonKeyAnnotation("DRAFT")DRAFT,
    @JsonKeyAnnotation("CLOSED")CLOSED,
    @JsonKeyAnnotation("WILL_CLOSE")WILL_CLOSE,
    @JsonKeyAnnotation("DELETED")DELETED,
    /**
     * This is the only constant without a JSON key annotation.
     */
    IN_PROGRESS_BY_CREATING}
