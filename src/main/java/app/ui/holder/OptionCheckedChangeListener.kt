/*
 * Relays a switch's checked change to the holder's onCheckedChange, if set, along with the option
 * the holder was bound to.
 */
package app.ui.holder

import android.widget.CompoundButton
import ua.dorraren.mobile.app.ui.model.OptionItem

class OptionCheckedChangeListener(
    private val presenter: OptionItemViewHolder,
    private val option: OptionItem
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        presenter.onCheckedChange?.invoke(option, button, isChecked)
    }
}
