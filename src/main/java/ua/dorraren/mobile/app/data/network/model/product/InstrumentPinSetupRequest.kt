/*
 * Holds one optional pin value as a request body, which Gson maps to and from the JSON key "pin",
 * and lets it pass between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must stay in step, and each handles only this one string.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable

import strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class InstrumentPinSetupRequest(

  @field:SerializedName(value = "pin")
  val pin: String? = null
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<InstrumentPinSetupRequest> = Creator()
  }

  class Creator : Parcelable.Creator<InstrumentPinSetupRequest> {
    override fun createFromParcel(source: Parcel): InstrumentPinSetupRequest {
      return InstrumentPinSetupRequest(
          source.readString()
      )
    }

    override fun newArray(size: Int): Array<InstrumentPinSetupRequest?> {
      return arrayOfNulls(size)
    }

  }

  override fun toString(): String {
    return StringBuilder(StringDecoder.decode(37117)).append(pin).append(')').toString()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // writeString accepts null, so a missing pin comes back as null from readString.
    dest.writeString(pin)
  }
}
