/*
 * Keeps an Android Context and declares no other members.
 */
package ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager

import android.content.Context

class ContactsManager(val context: Context) {

}
