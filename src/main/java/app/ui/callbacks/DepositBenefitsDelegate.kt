/*
 * Adapter that, from construction on, builds a DepositBenefitsViewHolder for each DepositBenefits
 * item it receives.
 */
package app.ui.callbacks

import ua.dorraren.mobile.app.data.network.model.deposit.DepositBenefits
import ui.recycler.MultiTypeAdapter

class DepositBenefitsDelegate : MultiTypeAdapter(0) {
  init {
    registerType(DepositBenefits::class) { parent ->
      DepositBenefitsViewHolder(parent)
    }
  }
}
