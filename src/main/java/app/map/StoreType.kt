package app.map

import ua.dorraren.mobile.app.pbu.R

/**
 * Type of a bank location shown on the map.
 */
enum class StoreType(val id: String) {
  @uc.b_2("ATM_OWN") ATM_OWN("ATM_OWN"),
  @uc.b_2("BRANCH") BRANCH("BRANCH");

  companion object {
	  /**
	   * Matching is exact and case-sensitive; any other id gets the cluster icon.
	   */
	  fun iconForId(id: String): Int =
      when (id) {
          ATM_OWN.id -> R.drawable.ic_atm
          BRANCH.id -> R.drawable.ic_bankomat
          else -> R.drawable.maps_cluster_icon
      }
	}
}
