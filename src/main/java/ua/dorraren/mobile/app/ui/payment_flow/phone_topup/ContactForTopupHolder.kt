/*
 * Bundles an optional contact and an optional phone response, both null by default, into one
 * Parcelable value that can be passed through a Bundle.
 */
package ua.dorraren.mobile.app.ui.payment_flow.phone_topup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.dorraren.mobile.app.data.network.model.utility_payment.PutPhoneResponse
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact

@Parcelize
data class ContactForTopupHolder(
    val contact: Contact? = null,
    val putPhoneResponse: PutPhoneResponse? = null
) : Parcelable
