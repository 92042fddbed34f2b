/*
 * Shows a contact list and filters it by a search query. Filtering reads the view model's contacts
 * and keeps those whose name or phone name contains the query. publishResults then drops recent
 * entries that repeat a regular contact's number, adds section headers and submits the list.
 * Binding highlights the query inside each row's name and number, so query must be set by the
 * filter before rows rebind.
 */
package app.ixlaria

import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.Filter
import android.widget.Filterable
import app.list.items.IntValue
import app.list.items.StringResourceItem
import app.logging.Logger2
import app.pager.toNonNullString
import app.ui.holder.BaseViewHolder
import app.ui.util.AppFormatter
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaViewModel
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact
import ui.recycler.MultiTypeAdapter

class ContactsAdapter(
    val viewModel: IxlaRiaViewModel,
    val onContactClick: (Contact) -> Unit,
    val onMyNumberToggle: (Boolean) -> Unit
) : MultiTypeAdapter(0), Filterable {

    /**
     * Last filter text, written by performFiltering and read by bindItem for highlighting.
     */
    var query: String = StringDecoder.decode(24299)
    /**
     * Filtered contacts without section headers; RecentPhoneMatcher searches this list.
     */
    var contacts = mutableListOf<Any>()

    /**
     * Each item class maps to a holder factory; the four Contact subtypes all produce
     * ContactViewHolder.
     */
    init {
        registerType(IntValue::class, HeaderHolderFactory)
        registerType(StringResourceItem::class, SpacerHolderFactory)
        registerType(Contact.Regular::class, RegularContactFactory(this))
        registerType(Contact.MyNumber::class, MyNumberContactFactory(this))
        registerType(Contact.Recently::class, RecentContactFactory(this))
        registerType(Contact.Alien::class, AlienContactFactory(this))
    }

    override fun bindItem(holder: BaseViewHolder<Any>, position: Int) {
        super.bindItem(holder, position)

        val item = getItem(position)
        // Non-contact rows such as headers get no ContactViewHolder, so both calls below are
        // skipped for them.
        val phone = item as? Contact

        (holder as? ContactViewHolder)?.bindName(phone?.name ?: StringDecoder.decode(24301), query)
        (holder as? ContactViewHolder)?.bindNumber(AppFormatter.normalizePhoneNumber(phone?.phone?.name)
            ?: StringDecoder.decode(24301), query)
    }

    // Highlights the first occurrence of the query in the contact name.
    private fun ContactViewHolder.bindName(inputText: String, queryText: String) {
        if (binding == null) {
            Logger2.log("$this${StringDecoder.decode(24302)}")
            return
        }
        binding?.apply {
            contactNameTextView.text.let {
                val name = SpannableStringBuilder(inputText)
                // The first match ignores case: name Anna Smith with query sm gives 5, so the
                // spans cover 5 to 7. An empty query gives 0 and spans of zero length.
                val regex = name.toString().lowercase().indexOf(queryText.lowercase())
                if (regex == -1) {
                    contactNameTextView.text = inputText
                    return
                } else {
                    name.setSpan(
                        BackgroundColorSpan(itemView.resources.getColor(R.color.colorOrange_66F5A623)),
                        regex,
                        regex + queryText.length,
                        0
                    )
                    name.setSpan(
                        ForegroundColorSpan(itemView.resources.getColor(R.color.colorTextMain)),
                        regex,
                        regex + queryText.length,
                        0
                    )
                    contactNameTextView.text = name
                }
            }
        }
    }

    // Highlights the first occurrence of the query in the phone number.
    private fun ContactViewHolder.bindNumber(phoneText: String, queryText: String) {
        if (binding == null) {
            Logger2.log("$this${StringDecoder.decode(24302)}")
            return
        }
        binding?.apply {
            contactPhoneTextView.text.let {
                val name = SpannableStringBuilder(phoneText)
                val regex = name.toString().lowercase().indexOf(queryText.lowercase())
                if (regex == -1) {
                    // Without a match the text goes through formatAccountNumber instead of the
                    // manual grouping below.
                    contactPhoneTextView.text = AppFormatter.formatAccountNumber(phoneText, false)
                    return
                } else {
                    name.setSpan(
                        BackgroundColorSpan(itemView.resources.getColor(R.color.colorOrange_66F5A623)),
                        regex,
                        regex + queryText.length,
                        0
                    )
                    name.setSpan(
                        ForegroundColorSpan(itemView.resources.getColor(R.color.colorTextMain)),
                        regex,
                        regex + queryText.length,
                        0
                    )
                    // A full 13-character number is split into groups.
                    if (name.length == 13){
                        // Each offset counts the separators already inserted. With a one-character
                        // separator, 13 characters split into groups of 3, 3, 3, 2 and 2.
                        val separator = StringDecoder.decode(24307)
                        name.insert(3, separator)
                        name.insert(7, separator)
                        name.insert(11, separator)
                        name.insert(14, separator)
                    }
                    contactPhoneTextView.text = name
                }
            }
        }
    }

    /**
     * A new filter is created on every call; it writes the adapter's query and contacts.
     */
    override fun getFilter(): Filter {
        return ContactFilter()
    }

    inner class ContactFilter : Filter() {

        // Matches recent contacts whose number already belongs to a regular contact.
        inner class RecentPhoneMatcher(val adapter: ContactsAdapter) : Function1<Any, Boolean> {
            override fun invoke(item: Any): Boolean {
                if (item is Contact.Recently) {
                    val recentPhone = item.phone?.name

                    // This scans adapter.contacts once for each recent item. A recent entry with
                    // no phone name also matches any regular contact without one, since null
                    // equals null here.
                    return adapter.contacts.any {
                        it is Contact.Regular && recentPhone == it.phone?.name
                    }
                }
                return false
            }
        }

        /**
         * Filter runs this on a worker thread. An empty query keeps every item unchanged.
         * Otherwise only Contact items whose name or phone name contains the query, ignoring case,
         * pass, so query 050 keeps any phone name containing 050.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val queryText = constraint.toNonNullString()
            query = queryText

            val contacts = (viewModel.contactsLiveData.value ?: emptyList())
            val filteredList = mutableListOf<Any>()
            if (query.isEmpty()) {
                filteredList.addAll(contacts)
            } else {
                for (c in contacts) {
                    if (c is Contact) {
                        if (c.name?.lowercase()?.contains(query.lowercase()) == true || c.phone?.name?.lowercase()
                                ?.contains(query.lowercase()) == true) {
                            filteredList += c
                        }
                    }
                }
            }

            return FilterResults().apply {
                values = filteredList
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val values = results?.values
            // Anything other than a mutable list yields an empty list.
            val filteredList = (values as? MutableList<Any>) ?: mutableListOf()

            // contacts is assigned before removeIf because RecentPhoneMatcher reads
            // adapter.contacts to find regular numbers.
            contacts = filteredList
            contacts.removeIf(FunctionPredicate(RecentPhoneMatcher(this@ContactsAdapter)))

            // Section headers are built from the list after duplicates are removed.
            this@ContactsAdapter.submitList(IxlaRiaViewModel.withSectionHeaders(contacts))
        }

    }

    override fun submitList(items: List<Any>?) {
        // The callback runs once the list is committed and passes true to onMyNumberToggle when
        // the submitted list is null or empty.
        super.submitList(items) {
            onMyNumberToggle(items.isNullOrEmpty())
        }
    }
}
