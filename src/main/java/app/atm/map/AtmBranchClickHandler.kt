/*
 * Forwards a click on an ATM row to the holder's onClick, passing the row's root view and its
 * item.
 */
package app.atm.map

import android.view.View
import app.ui.binding2.AtmItemBinding
import kotlin.jvm.internal.Lambda

class AtmBranchClickHandler(
    val holder: AtmBranchHolder,
    val binding: AtmItemBinding,
    val item: AtmBranchItem,
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.onClick.invoke(binding.root, item)
    }
}
