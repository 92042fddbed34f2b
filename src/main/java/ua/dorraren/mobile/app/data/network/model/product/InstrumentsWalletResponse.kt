/*
 * Wraps the list of wallet instruments that Gson reads from the "data" key, and lets it pass
 * between Android components as a Parcelable. The list is parcelled as a presence flag, then a
 * count, then each InstrumentWallet written in full by its own writeToParcel. It is read back in
 * the same order through InstrumentWallet.CREATOR.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable

import strings.StringDecoder

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class InstrumentsWalletResponse(

  @field:SerializedName(value = "data")
  val data: List<InstrumentWallet>? = null
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<InstrumentsWalletResponse> = Creator()
  }

  class Creator : Parcelable.Creator<InstrumentsWalletResponse> {
    override fun createFromParcel(source: Parcel): InstrumentsWalletResponse {
      return InstrumentsWalletResponse(
          source.readInt().let {
            if (it == 0) null
            else {
              // Element count follows the presence flag; elements are stored without per-item markers
              val size = source.readInt()
              val list = ArrayList<InstrumentWallet>(size)
              // Each wallet's read must consume exactly its own bytes, because the next element
              // starts where that read stops.
              repeat(size) { list.add(InstrumentWallet.CREATOR.createFromParcel(source)) }
              list
            }
          }
      )
    }

    override fun newArray(size: Int): Array<InstrumentsWalletResponse?> {
      return arrayOfNulls(size)
    }

  }

  override fun toString(): String {
    return StringBuilder(StringDecoder.decode(24)).append(data).append(')').toString()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (data == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      // A null list writes only 0. An empty list writes 1 and then size 0, so the two come back
      // from the round trip as different values.
      dest.writeInt(data.size)
      for (wallet in data) {
        wallet.writeToParcel(dest, flags)
      }
    }
  }
}
