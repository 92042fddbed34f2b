package ua.dorraren.mobile.app.data.network.model.product

import json.JsonKeyAnnotation

/**
 * Each constant maps to the JSON value of the same spelling.
 */
enum class InstrumentStatus {

  @JsonKeyAnnotation(value = "ACTIVE")
  ACTIVE,

  @JsonKeyAnnotation(value = "SUSPENDED")
  SUSPENDED,

  @JsonKeyAnnotation(value = "CANCEL")
  CANCEL,

  @JsonKeyAnnotation(value = "OPEN")
  OPEN,

  @JsonKeyAnnotation(value = "CLOSE")
  CLOSE
}
