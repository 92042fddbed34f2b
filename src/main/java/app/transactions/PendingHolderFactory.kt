/*
 * A single shared function object that builds a PlaceholderViewHolder from the ViewGroup it is
 * given.
 */
package app.transactions

import android.view.ViewGroup
import strings.StringDecoder

object PendingHolderFactory : (ViewGroup) -> PlaceholderViewHolder {
    override fun invoke(group: ViewGroup): PlaceholderViewHolder = PlaceholderViewHolder(group)
}
