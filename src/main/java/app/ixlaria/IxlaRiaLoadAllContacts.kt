/*
 * Builds the phone top-up contact list in one suspending pass. It sets loading, fetches saved
 * contacts and then the user's phones, builds an own-number entry plus one Recently entry per
 * recent phone, folds in an alien phone product, appends the saved contacts and sets
 * contactsLiveData. It must run inside a coroutine.
 */
package app.ixlaria

import android.content.Context
import app.network.api.NetworkCallHelper
import app.ui.util.AppFormatter
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ProductKindType
import ua.dorraren.mobile.app.data.network.model.product.DesignIdType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.utility_payment.PhonesResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaViewModel
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.ContactPhone

/**
 * Loads the saved contacts together with the user's own and recently topped-up phones
 * and publishes them to the view model.
 */
internal class IxlaRiaLoadAllContacts(
  private val viewModel: IxlaRiaViewModel,
  private val forceRefresh: Boolean,
  private val context: Context?,
  private val product: Product?,
) {

  suspend operator fun invoke() {
    val contacts = mutableListOf<Contact>()
    viewModel.setLoading(true)
    // Load saved contacts.
    val saved = viewModel.topupService.getAllContacts(forceRefresh)
    val resource = NetworkCallHelper.callNetwork {
      viewModel.topupService.getPhones()
    }
    // Only a successful response adds the own-number and recent entries; on failure the list
    // starts empty.
    if (resource is Resource.Success) {
      val data = resource.data as PhonesResponse?
      contacts += with(data?.data) {
        // On success the own-number entry is added even when the response data is null, falling
        // back to the stored contract number.
        val myContacts = mutableListOf<Contact>()
        // Prepend the user’s own number as “My Number” contact.
        myContacts.add(
          Contact.MyNumber(
            hashId = strings.StringDecoder.decode(24198),
            name = context?.getString(R.string.text_phone_topup_my_phone_number),
            phone = ContactPhone(
              name = (this?.mainPhone ?: viewModel.preferences.contractNumber),
              number = strings.StringDecoder.decode(24199),
            )
          )
        )
        // Load recently used phones, if available, and add them to the contacts list.
        this?.topReplenishPhone?.forEachIndexed { index, phoneNumber ->
          val normalizedPhoneNumber = AppFormatter.normalizePhoneNumber(phoneNumber)
          // A recent phone takes the name of the first saved contact with the same normalized
          // number, else the unknown-name string; ids differ by list position.
          val regular = saved.find { it.phone?.name == normalizedPhoneNumber }
          myContacts.add(
            Contact.Recently(
              hashId = strings.StringDecoder.decode(24200) + index,
              name = if (regular != null) regular.name
              else context?.getString(R.string.text_phone_topup_name_unknown),
              displayName = regular?.displayName,
              phone = ContactPhone(
                name = normalizedPhoneNumber, number = strings.StringDecoder.decode(24199)
              ),
            )
          )
        }
        myContacts
      }
    } else if (resource is Resource.Failure) {
      // The request is marked complete and then failed; the complete call at the end still runs.
      viewModel.requestState.complete()
      viewModel.requestState.fail(resource)
    }
    // A foreign phone product replaces the matching contact or is put first.
    if (product?.kind == ProductKindType.PHONE) {
      val instrument = product.instrument
      if (instrument?.design?.designId == DesignIdType.PHONE_ALIEN) {
        // Only the own-number and recent entries are searched here, skipping Alien ones. Example:
        // if the alien number equals the second recent phone, that entry is replaced; with no
        // match the alien contact goes to index 0.
        val currentContact = contacts.find {
          if (it is Contact.Alien) false else it.phone?.name == product.instrument?.no
        }
        when {
          currentContact == null -> product.toContact()?.let { contacts.add(0, it) }
          else -> contacts.indexOf(currentContact).let { index ->
            if (index >= 0) product.toContact()?.let { contacts[index] = it }
          }
        }
      }
    }
    // Add loaded contacts to the contacts list.
    contacts += saved
    // Saved contacts always follow every entry built above.
    viewModel.requestState.complete()
    // Publish the contacts list.
    viewModel.contactsLiveData.setValue(contacts)
  }
}
