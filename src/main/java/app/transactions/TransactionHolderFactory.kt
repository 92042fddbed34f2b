/*
 * A single shared function object that builds a TextItemViewHolder from the ViewGroup it is given.
 */
package app.transactions

import android.view.ViewGroup
import strings.StringDecoder

object TransactionHolderFactory : (ViewGroup) -> TextItemViewHolder {
    override fun invoke(group: ViewGroup): TextItemViewHolder = TextItemViewHolder(group)
}
