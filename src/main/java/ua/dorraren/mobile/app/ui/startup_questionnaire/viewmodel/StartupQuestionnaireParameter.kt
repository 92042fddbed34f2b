/*
 * Carries the settings for one step of the startup questionnaire and lets them travel through
 * Android parcels. Both subclasses write the same five fields in the same order: operation id,
 * progress flag, cancellable flag, tag and subtitle. Each CREATOR reads them back in that order,
 * so the sequences in writeToParcel and createFromParcel must stay matched. The two classes differ
 * only in their defaults: step fragments show progress and can be cancelled, while the
 * products-load parameter starts with the load-products operation id and does neither.
 */
package ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * Base parameter class for the steps of the StartupQuestionnaire flow.
 * @property operationId Navigation destination id. Set to [StartupQuestionnaireViewModel.OPERATION_ID_LOAD_PRODUCTS] to load the products list instead.
 * @property tag Parameter tag.
 */
abstract class StartupQuestionnaireParameter(
    open val operationId: Int,
    open val showProgress: Boolean,
    open val tag: String?
) : Parcelable {

    /**
     * Parameter for a step fragment of the questionnaire.
     */
    class FragmentParameter (
        override val operationId: Int = 0,
        override val tag: String? = null,
        val subtitle: String? = null,
        override val showProgress : Boolean = true,
        val cancellable: Boolean = true
    ): StartupQuestionnaireParameter(operationId = operationId, showProgress = showProgress, tag = tag) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(operationId)
            // Booleans are stored as ints, 1 for true and 0 for false. On reading, any nonzero
            // value counts as true.
            parcel.writeInt(if (showProgress) 1 else 0)
            parcel.writeInt(if (cancellable) 1 else 0)
            // A null tag or subtitle is written as a null string and read back as null.
            parcel.writeString(tag)
            parcel.writeString(subtitle)
        }

        companion object {
            /**
             * The field is exposed as a static field named CREATOR, which is where Android's
             * Parcelable machinery looks up the creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<FragmentParameter> = object : Parcelable.Creator<FragmentParameter> {
                override fun createFromParcel(parcel: Parcel): FragmentParameter {
                    val operationId = parcel.readInt()
                    val showProgress = parcel.readInt() != 0
                    val cancellable = parcel.readInt() != 0
                    val tag = parcel.readString()
                    val subtitle = parcel.readString()
                    // Arguments are positional in constructor order (operationId, tag, subtitle,
                    // showProgress, cancellable), which differs from parcel order. Swapping either
                    // order silently mixes up the fields.
                    return FragmentParameter(operationId, tag, subtitle, showProgress, cancellable)
                }

                override fun newArray(size: Int): Array<FragmentParameter?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Parameter that makes the questionnaire load the products list.
     */
    class OperationLoadProductsParameter (
        override val operationId: Int = StartupQuestionnaireViewModel.OPERATION_ID_LOAD_PRODUCTS,
        override val tag: String? = null,
        val subtitle: String? = null,
        override val showProgress : Boolean = false,
        val cancellable: Boolean = false
    ): StartupQuestionnaireParameter(operationId = operationId, showProgress = showProgress, tag = tag) {

        override fun describeContents(): Int = 0

        /**
         * The layout matches FragmentParameter byte for byte, so any change to the order must be
         * made in both classes and in both CREATORs.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(operationId)
            parcel.writeInt(if (showProgress) 1 else 0)
            parcel.writeInt(if (cancellable) 1 else 0)
            parcel.writeString(tag)
            parcel.writeString(subtitle)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OperationLoadProductsParameter> = object : Parcelable.Creator<OperationLoadProductsParameter> {
                override fun createFromParcel(parcel: Parcel): OperationLoadProductsParameter {
                    // The stored id is restored as written rather than reset to the default, so a
                    // custom id survives the round trip.
                    val operationId = parcel.readInt()
                    val showProgress = parcel.readInt() != 0
                    val cancellable = parcel.readInt() != 0
                    val tag = parcel.readString()
                    val subtitle = parcel.readString()
                    return OperationLoadProductsParameter(operationId, tag, subtitle, showProgress, cancellable)
                }

                override fun newArray(size: Int): Array<OperationLoadProductsParameter?> = arrayOfNulls(size)
            }
        }
    }
}
