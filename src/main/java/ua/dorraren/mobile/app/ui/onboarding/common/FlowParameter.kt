package ua.dorraren.mobile.app.ui.onboarding.common

import android.os.Parcel
import android.os.Parcelable

import subflow.RecipientFlowTarget

/**
 * parcelable to hold parameters passed to onboarding flow
 */
class FlowParameter(
    /**
     * enum value to identify target flow to be explicitly launched
     */
    val subflow: RecipientFlowTarget = RecipientFlowTarget.NO_SUBFLOW
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by its name, so renaming a RecipientFlowTarget constant stops
        // createFromParcel from reading parcels that hold the old name.
        dest.writeString(subflow.name)
    }

    class FlowParameterCreator : Parcelable.Creator<FlowParameter> {
        /**
         * valueOf throws IllegalArgumentException for a name with no matching constant, and the !!
         * throws if the string read is null.
         */
        override fun createFromParcel(source: Parcel) = FlowParameter(RecipientFlowTarget.valueOf(source.readString()!!))
        override fun newArray(size: Int): Array<FlowParameter?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlowParameter> = FlowParameterCreator()

    }

}
