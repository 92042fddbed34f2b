/*
 * Models a titled settings group whose JSON "code" array becomes a list of SecureCardAction
 * values, made Parcelable. Each action is stored by its enum name behind its own presence flag,
 * and createFromParcel rebuilds it with valueOf in the order writeToParcel wrote.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.productdetails.SecureCardAction

data class SettingsGroup(

  @field:SerializedName("type")
  val type: String? = null,
  @field:SerializedName("title")
  val title: String? = null,
  @field:SerializedName("code")
  val codes: List<SecureCardAction?>? = null

) : Parcelable
{
  companion object CREATOR : Parcelable.Creator<SettingsGroup>
  {
    override fun createFromParcel(parcel: Parcel): SettingsGroup
    {
      return SettingsGroup(
        type = parcel.readString(),
        title = parcel.readString(),
        codes = if (parcel.readInt() == 0) null
        else parcel.readInt().let { size ->
          ArrayList<SecureCardAction?>(size)
            .also {
              repeat(size) { _ ->
                it.add(if (parcel.readInt() == 0) null
                else SecureCardAction.valueOf(parcel.readString()!!))
              }
            }
        })
    }

    override fun newArray(size: Int): Array<SettingsGroup?> = arrayOfNulls(size)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int)
  {
    parcel.writeString(type)
    parcel.writeString(title)
    // Presence flag, then the list size, then each code with its own presence flag
    codes?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      // A list holding one action then null writes 1, 2, 1, the name, 0.
      it.forEach {
        it?.let {
          parcel.writeInt(1)
          parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
      }
    } ?: parcel.writeInt(0)
  }

  override fun describeContents(): Int = 0
}
