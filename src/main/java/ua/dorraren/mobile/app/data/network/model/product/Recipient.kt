/*
 * Describes a recipient by name, tax number, passport and resident country, filled by Gson and
 * passed around as a Parcelable. The three strings go first in fixed order, then a presence flag
 * and the nested CountryEntity, and createFromParcel reads them back in that same sequence.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ua.dorraren.mobile.app.data.network.model.CountryEntity

data class Recipient(

  @field:SerializedName("name")
  val name: String? = null,
  @field:SerializedName("taxNo")
  val taxNo: String? = null,
  @field:SerializedName("passport")
  val passport: String? = null,
  @field:SerializedName("residentCountry")
  val residentCountry: CountryEntity? = null

) : Parcelable
{
  companion object CREATOR : Parcelable.Creator<Recipient>
  {
    override fun createFromParcel(parcel: Parcel): Recipient
    {
      // Fields are positional, so swapping two reads would put one string into another field
      // without any error.
      return Recipient(
        name = parcel.readString(),
        taxNo = parcel.readString(),
        passport = parcel.readString(),
        residentCountry = if (parcel.readInt() == 0) null
        else CountryEntity.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<Recipient?> = arrayOfNulls(size)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int)
  {
    parcel.writeString(name)
    parcel.writeString(taxNo)
    parcel.writeString(passport)
    residentCountry?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
  }

  override fun describeContents(): Int = 0
}
