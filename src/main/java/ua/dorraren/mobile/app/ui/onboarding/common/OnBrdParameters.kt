/*
 * Holds the answers collected during the onboarding interview in mutable fields and carries them
 * between Android components as a Parcelable. writeToParcel flattens the fields into a fixed
 * sequence of ints and strings. The nested creator, published through CREATOR, rebuilds an
 * instance by reading that same sequence in the same order. Nullable enums travel as a presence
 * flag followed by the constant's name, so reading needs the constants to keep their names.
 */
package ua.dorraren.mobile.app.ui.onboarding.common

import android.os.Parcel
import android.os.Parcelable

import strings.StringDecoder

import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerIncomesSource
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerKindActivity
import ua.dorraren.mobile.app.data.network.model.OnBoardingMonthlyIncomeVolume
import ua.dorraren.mobile.app.data.network.model.OnBoardingMonthlyOperationsVolumes
import ua.dorraren.mobile.app.data.network.model.OnBoardingWorkPosition

/**
 * Parcelable to hold all answers, provided by user during interview (OnBoarding)
 */
class OnBrdParameters(
    var isSelfEmployed: Boolean = false,
    var income: Boolean = false,
    var isPep: Boolean = false,
    var isUsCitizen: Boolean = false,
    var isDueTo93DaysTesting: Boolean = false,
    var customerKindActivity: OnBoardingCustomerKindActivity? = null,
    var activityDescription: String? = null,
    var workPosition: OnBoardingWorkPosition? = null,
    var monthlyIncomeVolume: OnBoardingMonthlyIncomeVolume? = null,
    var monthlyOperationsVolumes: OnBoardingMonthlyOperationsVolumes? = null,
    var incomeSources: List<OnBoardingCustomerIncomesSource>? = listOf(),
    var comment: String? = null,
    var reference: String? = null
) : Parcelable {

    /**
     * Interleaves labels from StringDecoder with each field value in declaration order and ends
     * with a right parenthesis; it is used only for text output, not for parceling.
     */
    override fun toString(): String = StringBuilder(StringDecoder.decode(5737)).append(isSelfEmployed)
        .append(StringDecoder.decode(5738)).append(income)
        .append(StringDecoder.decode(5739)).append(isPep)
        .append(StringDecoder.decode(5740)).append(isUsCitizen)
        .append(StringDecoder.decode(5741)).append(isDueTo93DaysTesting)
        .append(StringDecoder.decode(5742)).append(customerKindActivity)
        .append(StringDecoder.decode(5743)).append(activityDescription)
        .append(StringDecoder.decode(5744)).append(workPosition)
        .append(StringDecoder.decode(5745)).append(monthlyIncomeVolume)
        .append(StringDecoder.decode(5746)).append(monthlyOperationsVolumes)
        .append(StringDecoder.decode(5747)).append(incomeSources)
        .append(StringDecoder.decode(5748)).append(comment)
        .append(StringDecoder.decode(5749)).append(reference)
        .append(')').toString()

    /**
     * OnBrdParametersCreator.createFromParcel must read exactly this sequence, so adding, removing
     * or reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isSelfEmployed) 1 else 0)  // [0]
        dest.writeInt(if (income) 1 else 0)  // [1]
        dest.writeInt(if (isPep) 1 else 0)  // [2]
        dest.writeInt(if (isUsCitizen) 1 else 0)  // [3]
        dest.writeInt(if (isDueTo93DaysTesting) 1 else 0)  // [4]

        // An absent enum writes only the flag 0, and a present one writes 1 followed by its name,
        // so the reader knows whether a string follows; the next three enums use the same layout.
        if (customerKindActivity == null) {  // [5-6]
            dest.writeInt(0)  // 0 as FALSE
        } else {
            dest.writeInt(1)  //  not 0 as TRUE
            dest.writeString(customerKindActivity!!.name)
        }

        // No flag is needed here because writeString accepts null and readString gives null back.
        dest.writeString(activityDescription)  // [7]

        if (workPosition == null) {  // [8-9]
            dest.writeInt(0)  // 0 as FALSE
        } else {
            dest.writeInt(1)  //  not 0 as TRUE
            dest.writeString(workPosition!!.name)
        }

        if (monthlyIncomeVolume == null) {  // [10-11]
            dest.writeInt(0)  // 0 as FALSE
        } else {
            dest.writeInt(1)  //  not 0 as TRUE
            dest.writeString(monthlyIncomeVolume!!.name)
        }

        if (monthlyOperationsVolumes == null) {  // [12-13]
            dest.writeInt(0)  // 0 as FALSE
        } else {
            dest.writeInt(1)  //  not 0 as TRUE
            dest.writeString(monthlyOperationsVolumes!!.name)
        }

        // A null list writes only 0, while an empty list writes 1 and a size of 0, so the default
        // empty list comes back empty rather than null. Example: two sources A and B write 1, 2,
        // then the names of A and B.
        if (incomeSources == null) {  // [14-15], then one entry per element
            dest.writeInt(0)  // 0 as FALSE
        } else {
            val list = incomeSources!!
            dest.writeInt(1)  //  not 0 as TRUE
            dest.writeInt(list.size)
            for (e in list) {
                dest.writeString(e.name)
            }
        }

        dest.writeString(comment)
        dest.writeString(reference)
    }

    override fun describeContents(): Int = 0

    /**
     * Compares all thirteen fields by value; incomeSources is compared element by element, so a
     * rebuilt ArrayList equals the original list if it holds the same elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBrdParameters) return false

        if (isSelfEmployed != other.isSelfEmployed) return false
        if (income != other.income) return false
        if (isPep != other.isPep) return false
        if (isUsCitizen != other.isUsCitizen) return false
        if (isDueTo93DaysTesting != other.isDueTo93DaysTesting) return false
        if (customerKindActivity != other.customerKindActivity) return false
        if (activityDescription != other.activityDescription) return false
        if (workPosition != other.workPosition) return false
        if (monthlyIncomeVolume != other.monthlyIncomeVolume) return false
        if (monthlyOperationsVolumes != other.monthlyOperationsVolumes) return false
        if (incomeSources != other.incomeSources) return false
        if (comment != other.comment) return false
        if (reference != other.reference) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 before each addition;
     * booleans add 1 or 0 and null fields add 0. Example: isSelfEmployed true and income false
     * give 1, then 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = if (isSelfEmployed) 1 else 0
        result = 31 * result + if (income) 1 else 0
        result = 31 * result + if (isPep) 1 else 0
        result = 31 * result + if (isUsCitizen) 1 else 0
        result = 31 * result + if (isDueTo93DaysTesting) 1 else 0
        result = 31 * result + (customerKindActivity?.hashCode() ?: 0)
        result = 31 * result + (activityDescription?.hashCode() ?: 0)
        result = 31 * result + (workPosition?.hashCode() ?: 0)
        result = 31 * result + (monthlyIncomeVolume?.hashCode() ?: 0)
        result = 31 * result + (monthlyOperationsVolumes?.hashCode() ?: 0)
        result = 31 * result + (incomeSources?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (reference?.hashCode() ?: 0)
        return result
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnBrdParameters> = OnBrdParametersCreator()

    }

    class OnBrdParametersCreator : Parcelable.Creator<OnBrdParameters> {

        /**
         * Kotlin evaluates constructor arguments left to right, so the order of these arguments is
         * the order in which values are read.
         */
        override fun createFromParcel(source: Parcel): OnBrdParameters {
            return OnBrdParameters(
                source.readInt() != 0,  // [0]
                source.readInt() != 0,  // [1]
                source.readInt() != 0,  // [2]
                source.readInt() != 0,  // [3]
                source.readInt() != 0,  // [4]
                if (source.readInt() == 0) {  // [5-6]
                    null
                } else {
                    // valueOf throws IllegalArgumentException for a name that is not among the
                    // enum's constants. The !! holds for data from writeToParcel, because a name
                    // always follows flag 1.
                    OnBoardingCustomerKindActivity.valueOf(source.readString()!!)
                },
                source.readString(),  // [7]
                if (source.readInt() == 0) {  // [8-9]
                    null
                } else {
                    OnBoardingWorkPosition.valueOf(source.readString()!!)
                },
                if (source.readInt() == 0) {  // [10-11]
                    null
                } else {
                    OnBoardingMonthlyIncomeVolume.valueOf(source.readString()!!)
                },
                if (source.readInt() == 0) {  // [12-13]
                    null
                } else {
                    OnBoardingMonthlyOperationsVolumes.valueOf(source.readString()!!)
                },
                if (source.readInt() == 0) {  // [14-15], then one entry per element
                    null
                } else {
                    val size = source.readInt()
                    val lst = ArrayList<OnBoardingCustomerIncomesSource>(size)

                    var i = 0
                    // Reads exactly size names, so that comment and reference start at the right
                    // position.
                    loop@ while (true) {
                        if (i == size) {
                            break@loop
                        }
                        lst.add(OnBoardingCustomerIncomesSource.valueOf(source.readString()!!))
                        i++
                    }
                    lst
                },
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<OnBrdParameters?> = arrayOfNulls(size)

    }

}
