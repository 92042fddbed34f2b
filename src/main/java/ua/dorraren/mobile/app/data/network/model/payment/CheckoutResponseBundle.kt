/*
 * Wraps a CheckoutResponse under the JSON key "data", and equality and hashing simply delegate to
 * the wrapped object.
 */
package ua.dorraren.mobile.app.data.network.model.payment

import strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class CheckoutResponseBundle(@SerializedName("data") val data: CheckoutResponse) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutResponseBundle) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    /**
     * Adds a decoded prefix from StringDecoder to the wrapped response's own toString.
     */
    override fun toString(): String = "${StringDecoder.decode(32409)}$data)"
}
