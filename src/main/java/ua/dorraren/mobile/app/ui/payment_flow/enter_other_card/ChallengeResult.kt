/*
 * Models the outcome of a payment challenge as a sealed, Parcelable family in which each subclass
 * holds the one value its challenge produced and passes its ChallengeType to the base constructor.
 * Each subclass writes that value in writeToParcel, and its CREATOR rebuilds it in
 * createFromParcel, which must read in the same order and format. ChallengeResultReader gets an
 * instance back from a Bundle, and only under a single decoded key.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_other_card

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ChallengeType
import ua.dorraren.mobile.app.ui.payment_flow.authentication_3ds.X3dsAuthResult

/**
 * challengeType is fixed by each subclass, so code holding a ChallengeResult can branch on it. The
 * base adds nothing to the Parcel, so each subclass writes only its own field.
 */
sealed class ChallengeResult(@JvmField val challengeType: ChallengeType) : Parcelable {

    object ChallengeResultReader {
        @JvmStatic
        fun fromBundle(bundle: Bundle, key: String): ChallengeResult? {
            val resultKey = StringDecoder.decode(4157)
            if (key != resultKey) return null
            // From API 33 the class-typed getParcelable overload is used. Older releases only
            // offer the untyped overload, so its result is cast with as?, which yields null
            // instead of throwing when the stored value is another Parcelable.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    resultKey,
                    ChallengeResult::class.java,
                )
            } else {
                bundle.getParcelable<Parcelable>(resultKey) as? ChallengeResult
            }
        }
    }

    /**
     * The cvv is non-null, so every parcel for this type must carry a string.
     */
    class CvvChallengeResult(
        @JvmField val cvv: String,
    ) : ChallengeResult(ChallengeType.CVV) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CvvChallengeResult> = CvvCreator()
        }

        class CvvCreator : Parcelable.Creator<CvvChallengeResult> {
            override fun createFromParcel(parcel: Parcel): CvvChallengeResult {
                // readString() can return null, and the !! makes such a parcel throw rather than
                // build a result with a null cvv.
                return CvvChallengeResult(
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CvvChallengeResult?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because no file descriptors are written, and the same holds for every subclass
         * here.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(cvv)
        }

        /**
         * Only cvv is compared. challengeType needs no check because the is test already fixes the
         * subclass and therefore its type.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CvvChallengeResult) return false

            if (this.cvv != other.cvv) return false

            return true
        }

        override fun hashCode(): Int {
            return cvv.hashCode()
        }

        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(32795))
                .append(cvv)
                .append(')')
                .toString()
        }
    }

    /**
     * authResult defaults to null, and writeParcelable and readParcelable carry a null through the
     * parcel unchanged.
     */
    class X3dsChallengeResult(
        @JvmField val authResult: X3dsAuthResult? = null,
    ) : ChallengeResult(ChallengeType.X3DS) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<X3dsChallengeResult> = X3dsCreator()
        }

        class X3dsCreator : Parcelable.Creator<X3dsChallengeResult> {
            override fun createFromParcel(
                parcel: Parcel,
            ): X3dsChallengeResult = X3dsChallengeResult(
                parcel.readParcelable(X3dsChallengeResult::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<X3dsChallengeResult?> =
                arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(authResult, flags)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is X3dsChallengeResult) return false

            if (this.authResult != other.authResult) return false

            return true
        }

        override fun hashCode(): Int {
            // A null authResult hashes to 0, which agrees with equals treating two null fields as
            // equal.
            return authResult?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(35127))
                .append(authResult)
                .append(')')
                .toString()
        }
    }

    class RecipientChallengeResult(
        @JvmField val recipientName: String? = null,
    ) : ChallengeResult(ChallengeType.NEED_RECIPIENT_NAME) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecipientChallengeResult> = RecipientCreator()
        }

        class RecipientCreator :
            Parcelable.Creator<RecipientChallengeResult> {
            override fun createFromParcel(parcel: Parcel): RecipientChallengeResult {
                // Unlike the cvv creator, this one keeps a null from readString, so a null
                // recipientName written by writeToParcel round-trips as null.
                return RecipientChallengeResult(
                    recipientName = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<RecipientChallengeResult?> =
                arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(recipientName)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecipientChallengeResult) return false

            if (this.recipientName != other.recipientName) return false

            return true
        }

        override fun hashCode(): Int {
            return recipientName?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(17308))
                .append(recipientName)
                .append(')')
                .toString()
        }
    }

    class ConfirmPaymentChallengeResult(
        @JvmField val confirmed: Boolean? = null,
    ) : ChallengeResult(ChallengeType.NEED_CONFIRM_REPEAT_PAYMENT) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConfirmPaymentChallengeResult> = ConfirmPaymentCreator()
        }

        class ConfirmPaymentCreator :
            Parcelable.Creator<ConfirmPaymentChallengeResult> {
            /**
             * The marker int is read first. If it is 0, the result is null and nothing more is
             * read; otherwise a second int follows, and any nonzero value means true. For example,
             * the ints 1 and 0 give false, and a lone 0 gives null.
             */
            override fun createFromParcel(parcel: Parcel): ConfirmPaymentChallengeResult {
                return ConfirmPaymentChallengeResult(
                    confirmed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ConfirmPaymentChallengeResult?> =
                arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // A leading 0 marks a null value; otherwise 1 is followed by the flag itself
            if (confirmed == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (confirmed) 1 else 0)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfirmPaymentChallengeResult) return false

            if (this.confirmed != other.confirmed) return false

            return true
        }

        override fun hashCode(): Int {
            return confirmed?.hashCode() ?: 0
        }

        /**
         * append takes the Boolean? as an Object, so the output shows null, true or false after
         * the decoded prefix.
         */
        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(36321))
                .append(confirmed)
                .append(')')
                .toString()
        }
    }
}
