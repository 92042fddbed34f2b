/*
 * Models one entry of the top-up contact list as a parcelable contact whose subclass names its
 * kind. IxlaRiaViewModel.withSectionHeaders, for one, gives Recently and Regular different
 * headers. All four subclasses carry the same optional fields, defaulting to null or false.
 */
package ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

abstract class Contact(
    open val hashId: String?,
    open val name: String?,
    open val displayName: String?,
    open val phone: ContactPhone?,
) : Parcelable {

    @Parcelize
    data class Recently(

        override val hashId: String? = null,
        override val name: String? = null,
        override val displayName: String? = null,
        val verified: Boolean = false,
        override val phone: ContactPhone? = null

    ) : Contact(hashId, name, displayName, phone)

    /**
     * As separate data classes, a Regular and a Recently with equal fields still compare unequal,
     * and verified takes part in equality.
     */
    @Parcelize
    data class Regular(

        override val hashId: String? = null,
        override val name: String? = null,
        override val displayName: String? = null,
        val verified: Boolean = false,
        override val phone: ContactPhone? = null

    ) : Contact(hashId, name, displayName, phone)

    @Parcelize
    data class MyNumber(

        override val hashId: String? = null,
        override val name: String? = null,
        override val displayName: String? = null,
        val verified: Boolean = false,
        override val phone: ContactPhone? = null

    ) : Contact(hashId, name, displayName, phone)

    @Parcelize
    data class Alien(

        override val hashId: String? = null,
        override val name: String? = null,
        override val displayName: String? = null,
        val verified: Boolean = false,
        override val phone: ContactPhone? = null

    ) : Contact(hashId, name, displayName, phone)

}
