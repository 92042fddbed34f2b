/*
 * Wraps the editable deposit fields, a custom name and an auto-prolong switch, for sending and for
 * Parcel transport. The outer request writes a presence flag before the nested Data, and Data
 * writes its name and then a nullable Boolean. Each CREATOR reads them back in the same order.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DepositEditRequest(
    @SerializedName("data")
    val data: Data?
) : Parcelable
{
    data class Data(
        @SerializedName("customName")
        val customName: String? = null,

        @SerializedName("isAutoProlong")
        val isAutoProlong: Boolean? = null
    ) : Parcelable {
        /**
         * writeString handles a null name itself, so only the Boolean needs an explicit flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(customName)
            // A nullable Boolean takes two ints: false is written as 1, 0 and read back as present
            // and false, while null is a single 0 with no second int.
            if (isAutoProlong == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isAutoProlong) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                override fun newArray(parcel: Int): Array<Data?> {
                    return arrayOfNulls(parcel)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null data writes only 0, so the reader returns a request with null data without
        // touching Data.CREATOR.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepositEditRequest> {
            override fun createFromParcel(parcel: Parcel): DepositEditRequest {
                return DepositEditRequest(
                    if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(parcel: Int): Array<DepositEditRequest?> {
                return arrayOfNulls(parcel)
            }
        }
    }
}
