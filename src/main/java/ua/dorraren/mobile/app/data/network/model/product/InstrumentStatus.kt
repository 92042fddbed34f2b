/*
 * Lists the instrument states that Gson maps from JSON strings. Each constant's serialized name
 * matches its own identifier.
 */
package ua.dorraren.mobile.app.data.network.model.product

import com.google.gson.annotations.SerializedName

enum class InstrumentStatus {

  @SerializedName(value = "ACTIVE")
  ACTIVE,

  @SerializedName(value = "SUSPENDED")
  SUSPENDED,

  @SerializedName(value = "CANCEL")
  CANCEL,

  @SerializedName(value = "OPEN")
  OPEN,

  @SerializedName(value = "CLOSE")
  CLOSE
}
