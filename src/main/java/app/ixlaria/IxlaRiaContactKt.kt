/*
 * Converts between phone Product records and Contact entries, and derives initials from a name.
 * toContact picks the Contact subtype from the instrument's design id, and toProduct maps the
 * subtype back, so the four phone design ids survive a round trip. initials works on a nullable
 * String and returns fixed fallbacks for short input.
 */
package app.ixlaria

import java.util.Locale
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.ProductKindType
import ua.dorraren.mobile.app.data.network.model.product.Design
import ua.dorraren.mobile.app.data.network.model.product.DesignIdType
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.InstrumentStatus
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductMode
import ua.dorraren.mobile.app.data.network.model.product.ProductStatusType
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.ContactPhone

/**
 * Returns null for any other design id, including a missing instrument or design; all four
 * branches copy the same instrument fields.
 */
fun Product.toContact(): Contact? =
  when (instrument?.design?.designId) {
    DesignIdType.PHONE_OWN -> Contact.MyNumber(
      instrument?.hashId, instrument?.name, instrument?.design?.image?.path, phone = ContactPhone(instrument?.no)
    )
    DesignIdType.PHONE_BOOK -> Contact.Regular(
      instrument?.hashId, instrument?.name, instrument?.design?.image?.path, phone = ContactPhone(instrument?.no)
    )
    DesignIdType.PHONE_RECENTLY -> Contact.Recently(
      instrument?.hashId, instrument?.name, instrument?.design?.image?.path, phone = ContactPhone(instrument?.no)
    )
    DesignIdType.PHONE_ALIEN -> Contact.Alien(
      instrument?.hashId, instrument?.name, instrument?.design?.image?.path, phone = ContactPhone(instrument?.no)
    )
    else -> null
  }

/**
 * The product id prefers the contract hash, while the instrument keeps the contact's own hashId;
 * any Contact subtype other than the three matched becomes PHONE_BOOK, and the image path carries
 * displayName.
 */
fun Contact?.toProduct(contractHashId: String?): Product? =
  this?.let {
    Product(
      hashId = contractHashId ?: it.hashId,
      kind = ProductKindType.PHONE,
      storeType = ProductStoreType.USER,
      status = ProductStatusType.ACTIVE,
      _currency = CurrencyType.UAH,
      mode = ProductMode.OWN,
      instrument = Instrument(
        hashId = it.hashId,
        no = it.phone?.name,
        name = it.name,
        status = InstrumentStatus.ACTIVE,
        type = InstrumentType.PHONE,
        design = Design(
          designId = when (it) {
            is Contact.MyNumber -> DesignIdType.PHONE_OWN
            is Contact.Recently -> DesignIdType.PHONE_RECENTLY
            is Contact.Alien -> DesignIdType.PHONE_ALIEN
            else -> DesignIdType.PHONE_BOOK
          },
          image = Design.Image(path = it.displayName),
        ),
      ),
    )
  }

val String?.initials: String
  get() {
    // The same fallback string is used here and for a missing second letter.
    if (isNullOrEmpty()) return strings.StringDecoder.decode(24281)
    val locale = Locale.ROOT
    // With the separator present, the result is the first character plus the one after the first
    // separator, e.g. separator at index 3 in a 7-character string gives characters 0 and 4.
    if (length >= 3 && contains(strings.StringDecoder.decode(24284))) {
      val index = indexOf(strings.StringDecoder.decode(24284))
      val first = substring(0, 1)
      // The second letter is taken only when at least two characters follow the separator.
      val last = if (index + 2 < length) substring(index + 1, index + 2) else strings.StringDecoder.decode(24281)
      return first.uppercase(locale) + last.uppercase(locale)
    }
    // Without the separator, only the first letter is returned, uppercased; a single character is
    // returned unchanged.
    return if (length >= 2) substring(0, 1).uppercase(locale) else this
  }
