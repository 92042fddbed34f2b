/*
 * Receives the loaded contact list, keeps the raw list on the adapter and submits the version
 * returned by withSectionHeaders for display. If the search field already holds text, that text is
 * pushed back through the view model and the keyboard is reopened.
 */
package app.ixlaria

import app.arch.event.Event
import app.ui.binding2.IxlaRiaChoicePhoneBinding
import app.ui.util.showKeyboard
import app.pager.toNonNullString
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaViewModel
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaChoicePhoneFragment
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact

internal class ChoicePhoneListCallback(
  private val adapter: ContactsAdapter,
  private val binding: IxlaRiaChoicePhoneBinding,
  private val fragment: IxlaRiaChoicePhoneFragment,
) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    @Suppress("UNCHECKED_CAST")
    val contacts = p1 as List<Contact>?
    val items = contacts.orEmpty().toMutableList<Any>()
    adapter.contacts = items
    adapter.submitList(
      IxlaRiaViewModel.withSectionHeaders(items),
    )
    // Re-apply a search query that was typed before the list arrived.
    with(binding) {
      if (!searchEditTextView.text.isNullOrEmpty()) {
        // The current text is wrapped in an Event on messageLiveData, then the keyboard is shown
        // on the same field.
        fragment.viewModel.messageLiveData.setValue(Event(searchEditTextView.text.toNonNullString()))
        searchEditTextView.showKeyboard()
      }
    }
  }
}
