/*
 * Builds a ContactViewHolder for Regular contacts using the adapter's contact click callback.
 */
package app.ixlaria

import android.view.ViewGroup

class RegularContactFactory(
    val adapter: ContactsAdapter
) : Function1<ViewGroup, ContactViewHolder> {

    override fun invoke(parentView: ViewGroup) = ContactViewHolder(parentView, adapter.onContactClick)
}
