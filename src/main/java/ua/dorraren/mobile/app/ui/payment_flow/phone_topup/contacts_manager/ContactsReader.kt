package ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager

import android.provider.ContactsContract

/**
 * The phone book's numbers as regular contacts (name, photo address as displayName, number), in
 * name order. Needs the contacts permission; without it, or when nothing answers, the list is empty.
 */
fun ContactsManager.readContacts(): List<Contact> {
    val phone = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
    val columns = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
    )
    val contacts = mutableListOf<Contact>()
    try {
        context.contentResolver.query(phone, columns, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)?.use { c ->
            while (c.moveToNext()) {
                val number = c.getString(3) ?: continue
                contacts.add(Contact.Regular(hashId = c.getString(0), name = c.getString(1), displayName = c.getString(2),
                    phone = ContactPhone(number.filter { it.isDigit() || it == '+' })))
            }
        }
    } catch (e: SecurityException) {
        return emptyList()
    }
    return contacts
}
