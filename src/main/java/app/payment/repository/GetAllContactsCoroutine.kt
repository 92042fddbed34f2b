/*
 * Builds the contact list for display by joining two content-provider queries: one Contact.Regular
 * per contact and per kept phone number. The phone query is read first and folded into a map from
 * contact id to that contact's normalized numbers. The contacts query is then walked row by row,
 * and each row becomes one entry per number mapped to its id. Contacts with no kept number produce
 * nothing. Without permission, or when the contacts query gives no cursor, the result is empty.
 */
package app.payment.repository

import android.provider.ContactsContract
import app.ui.util.AppFormatter
import cursor.CursorQuery
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.ContactPhone
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.ContactsManager

/**
 * hasPermission is fixed at construction, so a change of permission needs a new instance;
 * dataSource is used only for its ContactsManager, whose context runs both queries.
 */
class GetAllContactsCoroutine(
    private val hasPermission: Boolean,
    private val dataSource: IxlaRiaContactsFragment
) {

    /**
     * The result follows the contacts cursor order. Within one contact, the numbers follow HashMap
     * iteration order, not the phone cursor order.
     */
    suspend fun run(): List<Contact> {
        return if (hasPermission) {
            val cM: ContactsManager = dataSource.contactsManager
            val contactIdKey = strings.StringDecoder.decode(32318)
            val contactNameKey = strings.StringDecoder.decode(32319)
            val contactDisplayNameKey = strings.StringDecoder.decode(32320)
            val projection = arrayOf(contactIdKey, contactNameKey, contactDisplayNameKey)
            val contacts = ArrayList<Contact>()
            val cursor = CursorQuery(
                cM.context,
                ContactsContract.Contacts.CONTENT_URI,
                projection,
                contactNameKey
            ).load()
            // Returning here skips the phone query entirely.
            if (cursor == null) {
                return emptyList()
            }
            val phoneNumberKey = strings.StringDecoder.decode(32321)
            val phoneContactIdKey = strings.StringDecoder.decode(32322)
            val contactIdType = arrayOf(phoneNumberKey, phoneContactIdKey)
            val cursorContact = CursorQuery(
                cM.context,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                contactIdType,
                null
            ).load()
            // contact id -> phone numbers of that contact
            val mapData: HashMap<String, HashMap<String, String>>
            // With no phone cursor the map stays empty, so every contact row is skipped below and
            // the result is an empty list.
            if (cursorContact == null) {
                mapData = HashMap()
            } else {
                // Sized by the phone row count, which is an upper bound on the number of distinct
                // contact ids.
                mapData = HashMap(cursorContact.count)
                if (cursorContact.moveToFirst()) {
                    val columnNumber = cursorContact.getColumnIndex(phoneNumberKey)
                    val columnId = cursorContact.getColumnIndex(phoneContactIdKey)
                    while (!cursorContact.isAfterLast) {
                        val emptyValue = strings.StringDecoder.decode(32323)
                        // A null number becomes emptyValue. Every occurrence of the second decoded
                        // string is then replaced with emptyValue before the length is checked.
                        val value = (cursorContact.getString(columnNumber) ?: emptyValue)
                            .replace(strings.StringDecoder.decode(32324), emptyValue)
                        // Only cleaned values of 9 to 13 characters go on: a 10-character value
                        // passes, while an 8- or 14-character one is dropped without further
                        // checks.
                        if (value.length in 9..13) {
                            // A null from normalizePhoneNumber falls back to a decoded default,
                            // which must still pass the prefix and operator checks.
                            val normalized = AppFormatter.normalizePhoneNumber(value)
                                ?: strings.StringDecoder.decode(32325)
                            if (normalized.startsWith(strings.StringDecoder.decode(32326)) &&
                                AppFormatter.isValidPhoneOperator(normalized)
                            ) {
                                val id = cursorContact.getString(columnId)
                                val numbers = mapData[id] ?: HashMap()
                                // Using the number as both key and value removes duplicates, so a
                                // number stored twice for one contact yields a single entry.
                                numbers[normalized] = normalized
                                mapData[id] = numbers
                            }
                        }
                        // Advancing at the end of every pass, including rejected rows, is what
                        // lets the isAfterLast loop end.
                        cursorContact.moveToNext()
                    }
                }
                cursorContact.close()
            }
            // moveToFirst already positions the first row, so it is handled before the loop.
            // moveToNext then covers each later row, and every contact row is read once.
            if (cursor.moveToFirst()) {
                val columnId = cursor.getColumnIndex(contactIdKey)
                val columnName = cursor.getColumnIndex(contactNameKey)
                val columnDisplayName = cursor.getColumnIndex(contactDisplayNameKey)
                var contactId = cursor.getString(columnId)
                var contactName = cursor.getString(columnName)
                var contactDisplayName = cursor.getString(columnDisplayName)
                // Ids with no entry in mapData are skipped, which drops contacts that have no kept
                // number.
                if (mapData[contactId] != null)
                    for (phoneNumber: String in mapData[contactId]!!.values) {
                        contacts.add(
                            Contact.Regular(
                                contactId,
                                contactName,
                                contactDisplayName,
                                phone = ContactPhone(
                                    phoneNumber,
                                    strings.StringDecoder.decode(32328)
                                )
                            )
                        )
                    }
                while (cursor.moveToNext()) {
                    contactId = cursor.getString(columnId)
                    contactName = cursor.getString(columnName)
                    contactDisplayName = cursor.getString(columnDisplayName)
                    if (mapData[contactId] != null)
                        for (phoneNumber: String in mapData[contactId]!!.values) {
                            contacts.add(
                                Contact.Regular(
                                    contactId,
                                    contactName,
                                    contactDisplayName,
                                    phone = ContactPhone(
                                        phoneNumber,
                                        strings.StringDecoder.decode(32328)
                                    )
                                )
                            )
                        }
                }
            }
            cursor.close()
            contacts
        } else {
            emptyList()
        }
    }
}
