/*
 * Builds a TransactionViewHolder for each ViewGroup it gets, handing it the FeederHeaderAdapter's
 * repository and a new TransactionClickHandler around its clickListener.
 */
package app.transactions

import android.view.ViewGroup

class TransactionsAdapterFactory(@JvmField val listScreen: FeederHeaderAdapter) : kotlin.jvm.internal.Lambda<TransactionViewHolder>(1), (ViewGroup) -> TransactionViewHolder {
    override fun invoke(group: ViewGroup): TransactionViewHolder =
        TransactionViewHolder(group, listScreen.repository, TransactionClickHandler(listScreen.clickListener))

}
