/*
 * Pairs an optional DeliveryAddressDetails with an optional DeliveryDetails under the JSON keys
 * addressDetails and deliveryDetails, and Parcelize lets the pair travel in a Bundle.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

@Parcelize
data class OnBoardingCompletePlasticDelivery(
    @SerializedName("addressDetails")
    val addressDetails: DeliveryAddressDetails? = null,
    @SerializedName("deliveryDetails")
    val deliveryDetails: DeliveryDetails? = null,
) : Parcelable {

    /**
     * Nested values print through their own toString.
     */
    override fun toString(): String =
        "${StringDecoder.decode(23494)}$addressDetails${StringDecoder.decode(23495)}$deliveryDetails)"
}
