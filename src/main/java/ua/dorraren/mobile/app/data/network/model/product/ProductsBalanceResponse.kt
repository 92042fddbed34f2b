/*
 * Carries the "data" array of BalanceProduct items parsed by Gson and makes it Parcelable so it
 * can move between components. writeToParcel and createFromParcel share one positional layout, so
 * a change to one must be mirrored in the other.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductsBalanceResponse(

  @field:SerializedName("data")
  val data: List<BalanceProduct>? = null

) : Parcelable
{
  companion object CREATOR : Parcelable.Creator<ProductsBalanceResponse>
  {
    override fun createFromParcel(parcel: Parcel): ProductsBalanceResponse
    {
      // A leading 0 restores null, which stays distinct from an empty list that arrives as 1 then
      // size 0; a two-item list reads 1, 2, then two BalanceProduct records.
      return ProductsBalanceResponse(
        data = if (parcel.readInt() == 0) null
        else parcel.readInt().let { size ->
          ArrayList<BalanceProduct>(size)
            .also {
              repeat(size) { _ ->
                it.add(BalanceProduct.CREATOR.createFromParcel(parcel))
              }
            }
        })
    }

    override fun newArray(size: Int): Array<ProductsBalanceResponse?> = arrayOfNulls(size)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int)
  {
    // Presence flag, then the list size, then the items
    data?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      it.forEach { item ->
        item.writeToParcel(parcel, flags)
      }
    } ?: parcel.writeInt(0)
  }

  override fun describeContents(): Int = 0
}
