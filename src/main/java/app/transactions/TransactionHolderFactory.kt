package app.transactions

import android.view.ViewGroup
import strings.StringDecoder

/**
 * Builds a new TextItemViewHolder for the given parent on every call.
 */
object TransactionHolderFactory : if_.a_2(TextItemViewHolder::class.java, StringDecoder.decode(27278)), (ViewGroup) -> TextItemViewHolder {
    override fun invoke(group: ViewGroup): TextItemViewHolder = TextItemViewHolder(group)
}
