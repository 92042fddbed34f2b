/*
 * Click callback for a deposit term button that reports the holder's itemView and its term to
 * onClick.
 */
package app.deposit.open

import android.view.View
import app.deposit.validation.DepositTerm
import functions.LambdaBase

class DepositTermClickHandler(
    val holder: DepositTermHolder,
    val item: DepositTerm,
) : LambdaBase(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.onClick.invoke(holder.itemView, item)
    }
}
