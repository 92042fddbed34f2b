/*
 * Builds a ContactViewHolder for Recently contacts using the adapter's contact click callback.
 */
package app.ixlaria

import android.view.ViewGroup

class RecentContactFactory(
    val adapter: ContactsAdapter
) : Function1<ViewGroup, ContactViewHolder> {

    override fun invoke(parentView: ViewGroup) = ContactViewHolder(parentView, adapter.onContactClick)
}
