/*
 * Kinds of bank location, each keeping its JSON name as id; iconForId maps an id string to a
 * drawable and falls back to the cluster icon for any other id.
 */
package app.map

import ua.dorraren.mobile.app.pbu.R

/**
 * Type of a bank location shown on the map.
 */
enum class StoreType(val id: String) {
  @com.google.gson.annotations.SerializedName("ATM_OWN") ATM_OWN("ATM_OWN"),
  @com.google.gson.annotations.SerializedName("BRANCH") BRANCH("BRANCH");

  companion object {
	  fun iconForId(id: String): Int =
      when (id) {
          ATM_OWN.id -> R.drawable.ic_atm
          BRANCH.id -> R.drawable.ic_bankomat
          else -> R.drawable.maps_cluster_icon
      }
	}
}
