package app.productdetails;

import json.JsonKeyAnnotation;

/**
 * Card and account actions, each with its serialized key in the annotation. ACCOUNT_DELETE carries
 * DELETE_ACCOUNT, so its key differs from its own name.
 */
public enum SecureCardAction {

    @JsonKeyAnnotation("PIN_SETUP")
    PIN_SETUP,

    @JsonKeyAnnotation("GET_CVV2")
    GET_CVV2,

    @JsonKeyAnnotation("CARD_UNBLOCK")
    CARD_UNBLOCK,

    @JsonKeyAnnotation("CARD_BLOCK")
    CARD_BLOCK,

    @JsonKeyAnnotation("CARD_REISSUE")
    CARD_REISSUE,

    @JsonKeyAnnotation("CARD_DELETE")
    CARD_DELETE,

    @JsonKeyAnnotation("CHANGE_CARD_NAME")
    CHANGE_CARD_NAME,

    @JsonKeyAnnotation("CHANGE_ACCOUNT_NAME")
    CHANGE_ACCOUNT_NAME,

    @JsonKeyAnnotation("CHANGE_ACCOUNT_REQUISITES")
    CHANGE_ACCOUNT_REQUISITES,

    @JsonKeyAnnotation("PAYMENT_REQUISITES")
    PAYMENT_REQUISITES,

    @JsonKeyAnnotation("WALLET")
    WALLET,

    @JsonKeyAnnotation("LIMITS")
    LIMITS,

    @JsonKeyAnnotation("GET_STATEMENT")
    GET_STATEMENT,
    @JsonKeyAnnotation("CONTRACT_INFO")
    CONTRACT_INFO,

    @JsonKeyAnnotation("CLOSE_ACCOUNT")
    CLOSE_ACCOUNT,

    @JsonKeyAnnotation("DELETE_ACCOUNT")
    ACCOUNT_DELETE
}
