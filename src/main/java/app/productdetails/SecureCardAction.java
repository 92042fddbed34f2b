/*
 * Enumerates named actions exchanged as JSON strings through Gson, with each constant bound to the
 * text in its SerializedName annotation.
 */
package app.productdetails;

import com.google.gson.annotations.SerializedName;

public enum SecureCardAction {

    @SerializedName("PIN_SETUP")
    PIN_SETUP,

    @SerializedName("GET_CVV2")
    GET_CVV2,

    @SerializedName("CARD_UNBLOCK")
    CARD_UNBLOCK,

    @SerializedName("CARD_BLOCK")
    CARD_BLOCK,

    @SerializedName("CARD_REISSUE")
    CARD_REISSUE,

    @SerializedName("CARD_DELETE")
    CARD_DELETE,

    @SerializedName("CHANGE_CARD_NAME")
    CHANGE_CARD_NAME,

    @SerializedName("CHANGE_ACCOUNT_NAME")
    CHANGE_ACCOUNT_NAME,

    @SerializedName("CHANGE_ACCOUNT_REQUISITES")
    CHANGE_ACCOUNT_REQUISITES,

    @SerializedName("PAYMENT_REQUISITES")
    PAYMENT_REQUISITES,

    @SerializedName("WALLET")
    WALLET,

    @SerializedName("LIMITS")
    LIMITS,

    @SerializedName("GET_STATEMENT")
    GET_STATEMENT,
    @SerializedName("CONTRACT_INFO")
    CONTRACT_INFO,

    @SerializedName("CLOSE_ACCOUNT")
    CLOSE_ACCOUNT,

    /**
     * The JSON text here is DELETE_ACCOUNT while the constant is ACCOUNT_DELETE, so Gson reads and
     * writes DELETE_ACCOUNT, but code using name() gets the other spelling.
     */
    @SerializedName("DELETE_ACCOUNT")
    ACCOUNT_DELETE
}
