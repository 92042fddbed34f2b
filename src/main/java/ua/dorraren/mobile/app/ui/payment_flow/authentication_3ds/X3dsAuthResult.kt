/*
 * Models the outcome of an authentication challenge as a parcelable sealed type so it can travel
 * in bundles. Success carries only the optional paRes, while Error adds an optional code,
 * description and failing URL.
 */
package ua.dorraren.mobile.app.ui.payment_flow.authentication_3ds

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import strings.StringDecoder

@Parcelize
sealed class X3dsAuthResult : Parcelable {

    @Parcelize
    data class Success(
        val paRes: String?
    ) : X3dsAuthResult() {
        override fun toString(): String = "${StringDecoder.decode(23527)}$paRes)"
    }

    @Parcelize
    data class Error(
        val paRes: String?,
        val errorCode: Int?,
        val errorDescription: String?,
        val failingUrl: String?
    ) : X3dsAuthResult() {
        /**
         * Joins decoded labels with every field, so a null field prints as the text null.
         */
        override fun toString(): String =
            "${StringDecoder.decode(34338)}$paRes${StringDecoder.decode(34339)}$errorCode" +
                "${StringDecoder.decode(34340)}$errorDescription${StringDecoder.decode(34341)}$failingUrl)"
    }
}
