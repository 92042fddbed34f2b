/*
 * Carries one deposit product as parsed from JSON by Gson, and lets it be passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel form a matched pair:
 * every field is written in constructor order and read back in that same order. Nullable enums,
 * ints and nested objects get a leading int flag. Enums travel as their constant name, and nested
 * models write themselves into the same parcel. Adding, removing or reordering a field means
 * changing both methods in step.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import kotlinx.coroutines.internal.m_2

import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.product.Balance

import com.google.gson.annotations.SerializedName

/**
 * The constructor parameters appear in the same positional order that createFromParcel passes its
 * arguments. When they are not supplied, design and depositBalance default to fresh empty
 * instances rather than null, and depositOptions defaults to an empty list.
 */
data class DepositData(
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("finishDate")
    val finishDate: String? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("productHashId")
    val productHashId: String? = null,
    @SerializedName("kind")
    val kind: DepositKind? = null,
    @SerializedName("currency")
    val currency: CurrencyType? = null,
    @SerializedName("productTypeCode")
    val productTypeCode: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("design")
    val design: DepositDesign? = DepositDesign(),
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("balance")
    val depositBalance: Balance? = Balance(),
    @SerializedName("interestRate")
    val interestRate: String? = null,
    @SerializedName("interestRateType")
    val interestRateType: DepositRateType? = null,
    @SerializedName("termState")
    val termState: DepositTermState? = null,
    @SerializedName("nextAutoprolongDate")
    val nextAutoprolongDate: String? = null,
    @SerializedName("termDayCount")
    val termDayCount: Int? = null,
    @SerializedName("countDayStartDeposit")
    val countDayStartDeposit: Int? = null,
    @SerializedName("storeType")
    val storeType: String? = null,
    @SerializedName("status")
    val status: DepositStatus? = null,
    @SerializedName("depositOptions")
    val depositOptions: ArrayList<String> = arrayListOf(),
    @SerializedName("replenishMaxAmount")
    val replenishMaxAmount: DepositDetailsResponse.Data.InfoDetail.ReplenishInfo.ReplenishMaxAmount? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Plain strings need no flag, because writeString and readString already carry null
        // themselves.
        parcel.writeString(startDate)
        parcel.writeString(finishDate)
        val order = this.order
        if (order == null) {
            parcel.writeInt(0)
        } else {
            m_2.y(parcel, 1, order)
        }
        parcel.writeString(productHashId)
        val kind = this.kind
        if (kind == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the constant name is stored. On the reading side, valueOf throws
            // IllegalArgumentException if the name matches no constant of DepositKind.
            parcel.writeString(kind.name)
        }
        val currency = this.currency
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(currency.name)
        }
        parcel.writeString(productTypeCode)
        parcel.writeString(productName)
        val design = this.design
        if (design == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested design writes its own fields inline, directly after the flag. The reader
            // must therefore call DepositDesign.CREATOR.createFromParcel at exactly this position,
            // or every later read is shifted.
            design.writeToParcel(parcel, flags)
        }
        parcel.writeString(mode)
        val depositBalance = this.depositBalance
        if (depositBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same inline layout as design. Balance.CREATOR reads these fields back.
            depositBalance.writeToParcel(parcel, flags)
        }
        parcel.writeString(interestRate)
        val interestRateType = this.interestRateType
        if (interestRateType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(interestRateType.name)
        }
        val termState = this.termState
        if (termState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(termState.name)
        }
        parcel.writeString(nextAutoprolongDate)
        val termDayCount = this.termDayCount
        if (termDayCount == null) {
            parcel.writeInt(0)
        } else {
            m_2.y(parcel, 1, termDayCount)
        }
        val countDayStartDeposit = this.countDayStartDeposit
        if (countDayStartDeposit == null) {
            parcel.writeInt(0)
        } else {
            m_2.y(parcel, 1, countDayStartDeposit)
        }
        parcel.writeString(storeType)
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        // depositOptions is non-null, so a list is always written here, even when it is empty.
        // This is what lets the reader apply !! to createStringArrayList.
        parcel.writeStringList(depositOptions)
        val replenishMaxAmount = this.replenishMaxAmount
        if (replenishMaxAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            replenishMaxAmount.writeToParcel(parcel, flags)
        }
    }

    // Returns 0, declaring no special objects such as file descriptors in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DepositData> {
        override fun createFromParcel(parcel: Parcel): DepositData {
            // Each flag read consumes exactly the int written before its value. Example: if order
            // was null, the writer put 0 and nothing else, so this reads 0, yields null and reads
            // no value. The next readString then lands on productHashId. A flag of 1 is followed
            // by one more read for the value itself.
            return DepositData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DepositKind.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else CurrencyType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DepositDesign.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Balance.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DepositRateType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else DepositTermState.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DepositStatus.valueOf(parcel.readString()!!),
                parcel.createStringArrayList()!!,
                if (parcel.readInt() != 0)
                    DepositDetailsResponse.Data.InfoDetail.ReplenishInfo.ReplenishMaxAmount.CREATOR.createFromParcel(parcel)
                else null
            )
        }

        /**
         * Gives Android an array of the requested size, all elements null, for bulk unparcelling.
         */
        override fun newArray(size: Int): Array<DepositData?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field on DepositData, which is the name Android looks
    // up when recreating Parcelables.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositData> = Creator()
    }
}
