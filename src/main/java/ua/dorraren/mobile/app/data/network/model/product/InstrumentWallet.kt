/*
 * Models one payment instrument as Gson reads it from a wallet response, and lets it pass between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel share one field
 * order. Plain strings are written directly. Enums and nested objects go behind an int presence
 * flag: 0 for null, or 1 followed by the value. The expiry date goes as a Serializable, and the
 * token list goes as a flag, then a count, then each token. A change to one side must be mirrored
 * on the other, or every later field is read from the wrong position.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.OffsetDateTime as DateItem

import strings.StringDecoder

import java.util.ArrayList

import ua.dorraren.mobile.app.data.network.model.CardBrandType
import ua.dorraren.mobile.app.data.network.model.CardStateType
import ua.dorraren.mobile.app.ui.gpay.model.GPayCardToken

import com.google.gson.annotations.SerializedName

data class InstrumentWallet(

  @field:SerializedName(value = "hashId")
  val hashId: String? = null,

  @field:SerializedName(value = "type")
  val type: InstrumentType? = null,

  @field:SerializedName(value = "no")
  val no: String? = null,

  @field:SerializedName(value = "holderName")
  val holderName: String? = null,

  @field:SerializedName(value = "customName")
  val customName: String? = null,

  @field:SerializedName(value = "expiryDate")
  val expiryDate: DateItem? = null,

  @field:SerializedName(value = "expiryMonth")
  val expiryMonth: String? = null,

  @field:SerializedName(value = "brand")
  val brand: CardBrandType? = null,

  @field:SerializedName(value = "iconState")
  val iconState: CardStateType? = null,

  @field:SerializedName(value = "design")
  val design: Design? = null,

  @field:SerializedName(value = "cardTokens")
  val cardTokens: List<GPayCardToken>? = null
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<InstrumentWallet> = Creator()
  }

  class Creator : Parcelable.Creator<InstrumentWallet> {
    override fun createFromParcel(source: Parcel): InstrumentWallet {
      return InstrumentWallet(
          source.readString(),
          source.readInt().let { if (it == 0) null else InstrumentType.valueOf(source.readString()!!) },
          source.readString(),
          source.readString(),
          source.readString(),
          source.readSerializable() as DateItem?,
          source.readString(),
          source.readInt().let { if (it == 0) null else CardBrandType.valueOf(source.readString()!!) },
          source.readInt().let { if (it == 0) null else CardStateType.valueOf(source.readString()!!) },
          source.readInt().let { if (it == 0) null else Design.CREATOR.createFromParcel(source) },
          source.readInt().let {
            if (it == 0) null
            else {
              // Element count follows the presence flag; elements are stored without per-item markers
              val size = source.readInt()
              // The list is presized from the stored count. A count of 0 yields an empty list, not
              // null, so empty and absent stay distinct.
              val list = ArrayList<GPayCardToken>(size)
              repeat(size) { list.add(GPayCardToken.CREATOR.createFromParcel(source)) }
              list
            }
          }
      )
    }

    override fun newArray(size: Int): Array<InstrumentWallet?> {
      return arrayOfNulls(size)
    }

  }

  override fun toString(): String {
    // Puts a decoded separator before each field and ends with ')'. String.plus calls toString on
    // its argument, so a null field shows as the text null.
    return StringDecoder.decode(23283).plus(hashId).plus(StringDecoder.decode(23284)).plus(type).plus(StringDecoder.decode(23285)).plus(no)
        .plus(StringDecoder.decode(23286)).plus(holderName).plus(StringDecoder.decode(23287)).plus(customName).plus(StringDecoder.decode(23288))
        .plus(expiryDate).plus(StringDecoder.decode(23289)).plus(expiryMonth).plus(StringDecoder.decode(23290)).plus(brand).plus(StringDecoder.decode(23291))
        .plus(iconState).plus(StringDecoder.decode(23292)).plus(design).plus(StringDecoder.decode(23293))
        .plus(cardTokens).plus(')')
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(hashId)
    // Flag 0 alone marks an absent type. Flag 1 is followed by the constant's name, which valueOf
    // restores on read.
    if (type == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeString(type.name)
    }
    dest.writeString(no)
    dest.writeString(holderName)
    dest.writeString(customName)
    // The date is the only field that goes through Java serialization. It needs no presence flag
    // because a null is written and read back directly.
    dest.writeSerializable(expiryDate)
    dest.writeString(expiryMonth)
    if (brand == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeString(brand.name)
    }
    if (iconState == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeString(iconState.name)
    }
    if (design == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      // flags is passed down so the nested write sees the same parcel flags as this one.
      design.writeToParcel(dest, flags)
    }
    if (cardTokens == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      // The count comes before the tokens so the reader knows how many to read. An empty list
      // writes 1 and then 0, which keeps it distinct from null.
      dest.writeInt(cardTokens.size)
      for (token in cardTokens) {
        token.writeToParcel(dest, flags)
      }
    }
  }
}
