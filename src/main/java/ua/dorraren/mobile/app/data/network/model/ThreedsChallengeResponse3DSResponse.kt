/*
 * Gson fills this model and Parcelize makes it Parcelable. One optional Data holds status,
 * transaction, card and balance. Every property is nullable with a null default, so a field
 * missing from the JSON stays null rather than failing the parse. Because @Parcelize generates the
 * parcel code, each nested type must itself be Parcelable for the whole challenge to travel in a
 * screen's arguments.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ua.dorraren.mobile.app.data.network.model.product.Design

/**
 * An out-of-band 3-D Secure challenge (GET /external/bff/3ds/challenge/{challengeId}): the payment waiting for the
 * customer's approval, the card it is made with and that card's balance. Passed to the approve and status screens
 * as their arguments.
 */
@Parcelize
data class ThreedsChallengeResponse3DSResponse(
    @SerializedName("data")
    val data: Data? = null
) : Parcelable {

    /**
     * Any of the four parts may be absent. A screen that shows a challenge must cope with a
     * missing status, transaction, card or balance, since none of them has a fallback value.
     */
    @Parcelize
    data class Data(
        @SerializedName("status")
        val status: ThreedsChallengeResponse3DSStatusType? = null,
        @SerializedName("transaction")
        val transaction: Transaction? = null,
        @SerializedName("instrument")
        val instrument: Instrument? = null,
        @SerializedName("balance")
        val balance: Balance? = null
    ) : Parcelable

    /** The payment: who asks, how much, when, and how many seconds the customer has to answer. */
    @Parcelize
    data class Transaction(
        @SerializedName("merchantName")
        val merchantName: String? = null,
        @SerializedName("amount")
        val amount: Long? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("time")
        val time: String? = null,
        @SerializedName("expiresIn")
        val expiresIn: Long? = null
    ) : Parcelable

    /** The card the payment is made with. */
    @Parcelize
    data class Instrument(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("no")
        val no: String? = null,
        @SerializedName("brand")
        val brand: CardBrandType? = null,
        @SerializedName("design")
        val design: Design? = null
    ) : Parcelable

    /** The card's available balance. */
    @Parcelize
    data class Balance(
        @SerializedName("amount")
        val amount: Long? = null,
        @SerializedName("currency")
        val currency: String? = null
    ) : Parcelable
}
