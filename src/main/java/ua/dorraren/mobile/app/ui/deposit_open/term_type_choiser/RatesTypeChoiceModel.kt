/*
 * Holds one choosable deposit rate term option (title, term type, description, hint and a mutable
 * selection flag) and carries it through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: title, a presence int then the termType
 * name, description, hint, and selected as an int. equals and hashCode cover all five fields,
 * including selected.
 */
package ua.dorraren.mobile.app.ui.deposit_open.term_type_choiser

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.deposit.DepositRateTermType

class RatesTypeChoiceModel(
    val title: String? = null,
    val termType: DepositRateTermType? = null,
    val description: String? = null,
    val hint: String? = null,
    var selected: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatesTypeChoiceModel> = object : Parcelable.Creator<RatesTypeChoiceModel> {
            override fun createFromParcel(source: Parcel): RatesTypeChoiceModel {
                // Reads values in exactly the order writeToParcel wrote them. A leading 0 means
                // termType was null; otherwise its name follows and valueOf turns it back into the
                // constant.
                return RatesTypeChoiceModel(
                    source.readString(),
                    if (source.readInt() == 0) null else DepositRateTermType.valueOf(source.readString()!!),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RatesTypeChoiceModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Joins decoded label pieces with each field value and closes with a parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(12468)).append(title)
            .append(StringDecoder.decode(12469)).append(termType)
            .append(StringDecoder.decode(12470)).append(description)
            .append(StringDecoder.decode(12471)).append(hint)
            .append(StringDecoder.decode(12472)).append(selected)
            .append(')')
            .toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The 0/1 marker lets a null termType round-trip. A null writes only 0, and a set value
        // writes 1 and then its name.
        if (termType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(termType.name)
        }
        dest.writeString(description)
        dest.writeString(hint)
        // The boolean is stored as an int, and the reader treats any non-zero value as true.
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatesTypeChoiceModel) return false

        if (title != other.title) return false
        if (termType != other.termType) return false
        if (description != other.description) return false
        if (hint != other.hint) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination. A null field adds 0, and selected adds 1 or 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (termType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }
}
