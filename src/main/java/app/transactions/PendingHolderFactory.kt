package app.transactions

import android.view.ViewGroup
import strings.StringDecoder

/**
 * Builds a new PlaceholderViewHolder for the given parent on every call.
 */
object PendingHolderFactory : if_.a_2(PlaceholderViewHolder::class.java, StringDecoder.decode(27564)), (ViewGroup) -> PlaceholderViewHolder {
    override fun invoke(group: ViewGroup): PlaceholderViewHolder = PlaceholderViewHolder(group)
}
