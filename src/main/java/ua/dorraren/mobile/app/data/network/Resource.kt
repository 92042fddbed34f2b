/*
 * Models the outcome of a network call as either a Success that carries data or a parcelable
 * Failure. A Failure holds an optional HTTP code, cause, parsed error body and text. It classifies
 * itself as unauthorized or network-related and builds a user-facing message from whichever of its
 * fields are present.
 */
package ua.dorraren.mobile.app.data.network

import android.os.Parcel
import android.os.Parcelable
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ErrorResponse

sealed class Resource<out T> {
    data class Success<T>(@JvmField val data: T) : Resource<T>()

    data class Failure(
        val code: Int?,
        val cause: Throwable? = null,
        val error: ErrorResponse? = null,
        val message: String? = null,
        val detail: String? = null
    ) : Parcelable, Resource<Nothing>() {

        /**
         * True only for HTTP 401; safeApiCall also maps a TokenRefreshException to 401, so
         * isUnauthorized() is true for that failure too.
         */
        fun isUnauthorized(): Boolean {
            return code == HttpURLConnection.HTTP_UNAUTHORIZED
        }

        /**
         * Host and socket errors count both as the cause and as the cause's own cause, but a
         * SocketTimeoutException is matched only as the direct cause.
         */
        fun isNetworkError(): Boolean {
            return cause?.cause is UnknownHostException
                || cause?.cause is SocketException
                || cause is UnknownHostException
                || cause is SocketException
                || cause is SocketTimeoutException
        }

        fun getErrorTitle(): String? {
            return error?.error?.title
        }

        /**
         * Takes the parsed error's description first. Otherwise, if message is non-empty, it
         * formats detail (with a suffix, or a default when detail is null), message and code (0
         * when null). Only when message is null or empty does it use the cause's localized message
         * or a fixed fallback.
         */
        fun getErrorMessage(): String {
            return error?.error?.getDescription()
                ?: if (!message.isNullOrEmpty())
                    String.format(
                        StringDecoder.decode(30688),
                        detail?.plus(StringDecoder.decode(30687)) ?: StringDecoder.decode(30686),
                        message,
                        code ?: 0
                    )
                else cause?.localizedMessage ?: StringDecoder.decode(30690)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The nullable code and error are each preceded by a 0/1 presence flag, and
         * createFromParcel must read fields in exactly this order: flag, code, cause, flag, error,
         * message, detail.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (code == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(code)
            }
            // Written with Java serialization, which Throwable supports by implementing
            // Serializable.
            parcel.writeSerializable(cause)
            error?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            parcel.writeString(message)
            parcel.writeString(detail)
        }

        companion object CREATOR : Parcelable.Creator<Failure> {
            override fun createFromParcel(parcel: Parcel): Failure {
                // Kotlin evaluates these arguments left to right, which keeps the reads in
                // writeToParcel's order; the code and the error are read only when their flags are
                // non-zero.
                return Failure(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as Throwable?,
                    if (parcel.readInt() != 0) kotlinx.parcelize.parcelableCreator<ErrorResponse>().createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Failure?> {
                return arrayOfNulls(size)
            }
        }
    }
}
