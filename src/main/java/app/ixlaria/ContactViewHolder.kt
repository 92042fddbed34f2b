/*
 * Row holder used for every contact kind in the contacts list. The public constructor inflates the
 * row layout inside the parent and keeps the click callback. bind then loads the avatar through
 * Glide, picks a fallback icon for each type, sets the initials text and attaches the click
 * handler. ContactsAdapter fills in the name and number afterwards.
 */
package app.ixlaria

import android.view.ViewGroup
import app.logging.Logger2
import app.pager.setDebouncedClickListener
import app.ui.binding2.ItemListContactBinding
import app.ui.holder.BaseViewHolder
import app.ui.util.GlideRequestManager
import com.bumptech.glide.Glide
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact
import viewbinding.BindingInflater

class ContactViewHolder private constructor(
    val binding: ItemListContactBinding,
    val onContactClick: (Contact) -> Unit
) : BaseViewHolder<Any>(binding) {

    constructor(
        parentView: ViewGroup,
        onContactClick: (Contact) -> Unit
    ) : this(BindingInflater.inflateBinding(parentView, ItemListContactBinding::class.java), onContactClick)

    override fun bind(item: Any) {
        // The item must be a Contact; any other type makes this cast throw.
        val contact = item as Contact

        if (binding == null) {
            Logger2.log("$this${StringDecoder.decode(24894)}")
            return
        }
        val context = itemView.context
        // Glide loads the contact's displayName as the image source, circle-cropped, into the
        // ContactImageTarget built below.
        val requestBuilder = Glide.with(context)
            .asBitmap()
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
            .load(contact.displayName)

        val fallbackDrawableRes = when (contact) {
            is Contact.MyNumber -> R.drawable.ic_contact_img_my_mobile
            is Contact.Recently -> R.drawable.ic_contact_img_other_mobile
            is Contact.Alien -> R.drawable.ic_contact_img_alien_mobile
            else -> R.drawable.ic_contact_img_bck
        }
        // When the load fails, Glide shows this type-specific drawable instead.
        val fallbackRequest = requestBuilder.error(fallbackDrawableRes)
        fallbackRequest.into(ContactImageTarget(context, binding, binding.contactImageView))

        // Only regular contacts without a photo get initials.
        val emptyText = StringDecoder.decode(24896)
        binding.avatarTitleTextView.text =
            if (contact is Contact.MyNumber || contact is Contact.Recently || contact is Contact.Alien) {
                emptyText
            } else if (contact.displayName.isNullOrEmpty()) {
                // Initials come from the name after every match of the decoded pattern is removed.
                formatInitials(contact.name?.replace(Regex(StringDecoder.decode(24897)), emptyText))
            } else {
                emptyText
            }

        // Debounced so quick repeated taps do not fire onContactClick several times.
        binding.rootLayout.setDebouncedClickListener {
            onContactClick(contact)
        }
    }
}
