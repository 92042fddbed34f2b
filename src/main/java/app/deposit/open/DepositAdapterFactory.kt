/*
 * Registers two view types on a multi-type adapter: IntValue items get a SpacerViewHolder, and
 * DepositTerm items get a DepositTermHolder holding a RateTypeSelector bound to the fragment.
 */
package app.deposit.open

import app.deposit.validation.DepositTerm
import app.list.items.IntValue
import app.ui.holder.SpacerViewHolder
import ua.dorraren.mobile.app.ui.deposit_open.open_details.MiviRixDetailsFragment
import ui.recycler.MultiTypeAdapter

class DepositAdapterFactory(
        val fragment: MiviRixDetailsFragment
) : MultiTypeAdapter(0) {

    init {
        registerType(IntValue::class, ::SpacerViewHolder)
        registerType(DepositTerm::class) { parent ->
            DepositTermHolder(parent, RateTypeSelector(fragment))
        }
    }

}
