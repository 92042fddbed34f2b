/*
 * Creates a cashback view holder inside the parent view group it is given.
 */
package more.handlers

import android.view.ViewGroup
import cashback.CashBackViewHolder

object ListViewHolderFactory : (ViewGroup) -> CashBackViewHolder {
    override fun invoke(parent: ViewGroup): CashBackViewHolder {
        return CashBackViewHolder(parent)
    }
}
