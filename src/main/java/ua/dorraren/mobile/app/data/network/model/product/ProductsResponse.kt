/*
 * Holds the "data" array of Product items from a Gson-parsed response and makes it Parcelable.
 * Reading mirrors writing field by field, so both methods must keep the same order.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductsResponse(

  @field:SerializedName("data")
  val data: List<Product>? = null

) : Parcelable
{
  companion object CREATOR : Parcelable.Creator<ProductsResponse>
  {
    override fun createFromParcel(parcel: Parcel): ProductsResponse
    {
      // Each item is read in place by Product.CREATOR, so the stream stays aligned only if Product
      // reads exactly what its own writeToParcel wrote.
      return ProductsResponse(
        data = if (parcel.readInt() == 0) null
        else parcel.readInt().let { size ->
          ArrayList<Product>(size)
            .also {
              repeat(size) { _ ->
                it.add(Product.CREATOR.createFromParcel(parcel))
              }
            }
        })
    }

    override fun newArray(size: Int): Array<ProductsResponse?> = arrayOfNulls(size)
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
