/*
 * Fills a transaction details screen from a CustomerEventData response. bindTransactionDetails
 * sets the header logo and titles, the date, the amount, rate, cashback and fee rows, the status
 * chip, the decline message and the action buttons. It calls bindPaymentSide and bindRequisites
 * once for the source side and once for the target side. Both run toDetailsInfo on that side's
 * info: bindPaymentSide shows a product card for phone, card or account info, and bindRequisites
 * shows a requisites card for requisites info. Section titles and the button container are then
 * shown or hidden from the visibility those earlier calls left, so the call order matters.
 */
package ua.dorraren.mobile.app.ui.transaction_details

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import amount.AmountFormatter
import amount.IconSizeSpec
import com.bumptech.glide.Glide
import com.google.firebase.storage.StorageReference
import androidx.core.content.ContextCompat as ActivityStarter
import app.ui.binding2.TransactionDetailsBinding
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import androidx.core.content.ContextCompat as DrawableResources
import app.transactiondetails.ui.ImageLoadListener
import app.ixlaria.toProduct
import app.productdetails.ProductCardBinder
import app.signature.ObjectKey
import strings.StringDecoder
import app.transactions.getCategoryIcon
import app.transactions.getCustomerEventColors
import app.ui.util.AppFormatter
import app.ui.util.BalanceFormatter
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsMapper.toDetailsInfo
import app.pager.setDrawableRes
import app.pager.setTextOrHide
import app.pager.setTextOrHideString
import app.pager.setVisibleOrGone
import ua.dorraren.mobile.app.data.network.model.CardStateType
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.OperationSign
import ua.dorraren.mobile.app.data.network.model.OperationState
import ua.dorraren.mobile.app.data.network.model.TransactionDetailServiceType
import ua.dorraren.mobile.app.data.network.model.TransactionDetailsResponse.CustomerEventData
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.Design
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.InstrumentStatus
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.ContactPhone

/**
 * Apart from its two helpers it keeps no state. storageUrlBuilder turns an icon's bucket, path and
 * extension into a Firebase StorageReference, and productCardHelper fills a product card view.
 */
class TransactionDetailsBinder(
    private val storageUrlBuilder: AppFormatter,
    private val productCardHelper: ProductCardBinder
) {

    fun bindTransactionDetails(
        fragment: FragmentActivity,
        binding: TransactionDetailsBinding?,
        data: CustomerEventData?,
        contacts: List<Contact.Regular>?
    ) {
        // Returns at once when binding or data is null, so a view already on screen keeps whatever
        // it showed before. contacts is used only to match phone-number sides and may be null.
        if (binding == null || data == null) return

        with(binding) {
            // Logo, title, subtitle
            if (data.eventDetailInfo?.eventIcon != null) {
                // Bucket, path and extension each fall back on their own to the same decoded
                // constant, so one missing part does not skip the load.
                val bucketName = data.eventDetailInfo.eventIcon.bucket ?: StringDecoder.decode(25163)
                val bucketPath = data.eventDetailInfo.eventIcon.path ?: StringDecoder.decode(25163)
                val bucketFileName = data.eventDetailInfo.eventIcon.extention ?: StringDecoder.decode(25163)
                val storageReference: StorageReference =
                    storageUrlBuilder.createStorageReference(bucketName, bucketPath, bucketFileName, null)

                // The category icon depends only on the merchant category code, which is wrapped
                // in a short-lived TransactionEvent because getCategoryIcon takes that type.
                val categoryIcon = getCategoryIcon(
                    TransactionsPageResponse.TransactionEvent(merchantCategoryCode = data.eventDetailInfo?.merchantCategoryCode)
                )

                // The category icon is shown while loading, on error and when the model is null.
                // The signature is keyed on the icon version, so Glide treats a new version as a
                // new cache entry even for the same reference. The listener gets both the
                // reference and the whole event.
                Glide.with(logoImage.context)
                    .load(storageReference)
                    .placeholder(categoryIcon)
                    .error(categoryIcon)
                    .fallback(categoryIcon)
                    .signature(ObjectKey(data.eventDetailInfo.eventIcon.getIconVersion()))
                    .centerInside()
                    .listener(
                        ImageLoadListener(
                            storageReference,
                            data
                        )
                    )
                    .into(logoImage)
            } else {
                // When there is no icon info at all, a fixed placeholder drawable is shown and
                // nothing is loaded.
                logoImage.setDrawableRes(R.drawable.ic_placeholder_event)
            }
            appBarTitle.setTextOrHideString(data.eventDetailInfo?.title)
            appBarSubtitle.setTextOrHideString(data.eventDetailInfo?.subtitle)

            // Date of operation
            dateOperation.setText(
                data.eventDetailInfo?.eventTimestamp?.let {
                    // The pattern comes from a decoded string. Without a timestamp the let yields
                    // null, and setText(null) clears the field.
                    DateFormatter.ofPattern(StringDecoder.decode(25169)).format(it)
                }
            )

            // Financial info
            if (data.amountInfo?.amountObject?.amount != null) {
                // Colors come from the whole event plus this row's own sign, so the two amount
                // rows can be tinted differently.
                val colors = getCustomerEventColors(
                    data = data,
                    context = amountOperation.context,
                    sign = data.amountInfo.amountObject.sign
                )
                // Only PLUS and MINUS map to a symbol resource. Any other sign value uses the
                // decoded constant instead.
                val symbol = when (data.amountInfo.amountObject.sign) {
                    OperationSign.PLUS -> amountOperation.context.getString(R.string.common_text_symbol_plus)
                    OperationSign.MINUS -> amountOperation.context.getString(R.string.common_text_symbol_minus)
                    else -> StringDecoder.decode(25163)
                }
                // setTextOrHide decides visibility from the styled text itself, which is why the
                // tint below checks isVisible instead of assuming the row is shown.
                amountOperation.setTextOrHide(
                    data.amountInfo.getStyledBalance1(
                        size = IconSizeSpec.DefaultSizedSpec(),
                        style = symbol
                    )
                )
                if (amountOperation.isVisible) {
                    amountOperation.backgroundTintList = ColorStateList.valueOf(colors.circleBackgroundColor)
                }
            } else {
                amountOperation.setVisibleOrGone(false)
            }

            // Mirrors the first amount block for the additional amount, using getStyledBalance2
            // and its own sign. Changes to one block usually belong in both.
            if (data.amountInfo?.additionalAmountObject?.amount != null) {
                val colors = getCustomerEventColors(
                    data = data,
                    context = amount2Operation.context,
                    sign = data.amountInfo.additionalAmountObject.sign
                )
                val symbol = when (data.amountInfo.additionalAmountObject.sign) {
                    OperationSign.PLUS -> amount2Operation.context.getString(R.string.common_text_symbol_plus)
                    OperationSign.MINUS -> amount2Operation.context.getString(R.string.common_text_symbol_minus)
                    else -> StringDecoder.decode(25163)
                }
                amount2Operation.setTextOrHide(
                    data.amountInfo.getStyledBalance2(
                        size = IconSizeSpec.DefaultSizedSpec(),
                        style = symbol
                    )
                )
                if (amount2Operation.isVisible) {
                    amount2Operation.backgroundTintList = ColorStateList.valueOf(colors.circleBackgroundColor)
                }
            } else {
                amount2Operation.setVisibleOrGone(false)
            }

            // The rate uses the object's currency and precision when present, else UAH and 2. For
            // example, an amount with neither set is formatted as UAH with 2 digits. The positive
            // marker is suppressed, so the rate carries no plus sign.
            if (data.amountInfo?.rateObject?.amount != null) {
                rate.text = AmountFormatter.styleAmount(
                    IconSizeSpec.DefaultSizedSpec(),
                    fragment.getString(
                        R.string.text_transaction_details_rate_pattern,
                        AmountFormatter.formatAmount(
                            amount = data.amountInfo.rateObject.amount,
                            currency = data.amountInfo.rateObject.currency ?: CurrencyType.UAH,
                            showPositiveMarker = false,
                            precision = data.amountInfo.rateObject.precision ?: 2
                        )
                    )
                )
            } else {
                rate.setVisibleOrGone(false)
            }

            // Unlike the other rows, this checks only that the bonus object exists, not its
            // amount. Cashback is formatted with the defaults: 2 digits, no sign.
            if (data.amountInfo?.bonusAmountObject != null) {
                subtitleShaped.setTextOrHideString(
                    fragment.getString(
                        R.string.text_cash_back_transaction,
                        BalanceFormatter.formatBalanceWithDefaults(
                            data.amountInfo.bonusAmountObject,
                            false,
                            3
                        )
                    )
                )
            } else {
                subtitleShaped.setVisibleOrGone(false)
            }

            // The fee takes the object's currency or UAH, but its precision is fixed at 2 whatever
            // the response says, unlike the rate row.
            if (data.amountInfo?.feeObject?.amount != null) {
                fee.text = AmountFormatter.styleAmount(
                    IconSizeSpec.DefaultSizedSpec(),
                    fragment.getString(
                        R.string.text_transaction_details_fee_pattern,
                        AmountFormatter.formatAmount(
                            amount = data.amountInfo.feeObject.amount,
                            currency = data.amountInfo.feeObject.currency ?: CurrencyType.UAH,
                            showPositiveMarker = false,
                            precision = 2
                        )
                    )
                )
            } else {
                fee.setVisibleOrGone(false)
            }

            // Status
            when (data.statusInfo?.operationState) {
                // There are five chip styles: success, refund, in progress, one shared error style
                // for DECLINE, UNSUCCESS, REFUSE and ERROR, and a fallback.
                OperationState.SUCCESS -> {
                    statusChip.chipIcon = DrawableResources.getDrawable(fragment, R.drawable.ic_status_success)
                    statusChip.chipBackgroundColor = ActivityStarter.getColorStateList(fragment, R.color.color_D4F2C9)
                    statusChip.text = fragment.getString(R.string.text_transaction_details_status_success)
                }
                OperationState.REFUND -> {
                    statusChip.chipIcon = DrawableResources.getDrawable(fragment, R.drawable.ic_status_return)
                    statusChip.chipBackgroundColor = ActivityStarter.getColorStateList(fragment, R.color.colorLilac_DFC5F8)
                    statusChip.text = fragment.getString(R.string.text_transaction_details_status_refund)
                }
                OperationState.IN_PROGRESS -> {
                    statusChip.chipIcon = DrawableResources.getDrawable(fragment, R.drawable.ic_status_in_progress_blue)
                    statusChip.chipBackgroundColor = ActivityStarter.getColorStateList(fragment, R.color.colorBlue_C2D7FF)
                    statusChip.text = fragment.getString(R.string.text_transaction_details_status_in_progress)
                }
                OperationState.DECLINE, OperationState.UNSUCCESS, OperationState.REFUSE, OperationState.ERROR -> {
                    statusChip.chipIcon = DrawableResources.getDrawable(fragment, R.drawable.ic_status_error)
                    statusChip.chipBackgroundColor = ActivityStarter.getColorStateList(fragment, R.color.colorRed_F7CECE)
                    statusChip.text = fragment.getString(R.string.text_transaction_details_status_error)
                }
                else -> {
                    // Any other state, including a missing statusInfo, reuses the error icon with
                    // its own background and the unknown-status text.
                    statusChip.chipIcon = DrawableResources.getDrawable(fragment, R.drawable.ic_status_error)
                    statusChip.chipBackgroundColor = ActivityStarter.getColorStateList(fragment, R.color.color_FDE3BB)
                    statusChip.text = fragment.getString(R.string.text_transaction_details_status_unknown)
                }
            }

            // Details sections
            bindPaymentSide(binding, data, PaymentSide.SOURCE, contacts)
            bindRequisites(fragment, binding, data, PaymentSide.SOURCE)
            // Both side binders must run first, because this title's visibility is read from the
            // cards they just showed or hid. It stays visible if either card is shown.
            sourceInstrumentTitle.setVisibleOrGone((sourceInstrumentCard.isVisible || sourceRequisites.isVisible))

            bindPaymentSide(binding, data, PaymentSide.TARGET, contacts)
            // The target side repeats the same order, so targetInstrumentTitle below also depends
            // on these two calls running before it.
            bindRequisites(fragment, binding, data, PaymentSide.TARGET)
            targetInstrumentTitle.setVisibleOrGone((targetInstrumentCard.isVisible || targetRequisites.isVisible))

            // The decline reason is shown whenever present, whatever the operation state, and
            // hidden otherwise.
            errorMessage.setTextOrHideString(data.statusInfo?.declineReason)

            // Buttons
            val hasReceiptButton = data.availableServices.orEmpty().any { it.serviceCode == TransactionDetailServiceType.RECEIPT }
            // Each button is shown when any available service has the matching code. A null
            // service list counts as empty, which hides both buttons.
            sendReceiptItem.setVisibleOrGone(hasReceiptButton)

            val hasRepeatPaymentButton = data.availableServices.orEmpty().any { it.serviceCode == TransactionDetailServiceType.REPEAT_PAYMENT }
            repeatPaymentItem.setVisibleOrGone(hasRepeatPaymentButton)

            // Read after both buttons are set: the container disappears when neither is visible,
            // so no empty bar is left.
            buttonContainer.setVisibleOrGone(sendReceiptItem.isVisible || repeatPaymentItem.isVisible)
        }
    }

    /**
     * Builds a Product for one side from toDetailsInfo and binds it into that side's instrument
     * card. Phone, Card and Account results produce a product. Any other result, or null data,
     * gives null and hides the card.
     */
    fun bindPaymentSide(
        binding: TransactionDetailsBinding,
        data: CustomerEventData?,
        side: PaymentSide,
        contacts: List<Contact.Regular>?
    ) {
        val card = if (side == PaymentSide.SOURCE) binding.sourceInstrumentCard else binding.targetInstrumentCard
        val purpose = if (side == PaymentSide.SOURCE) data?.sourceInfo?.purpose else data?.targetInfo?.purpose
        val product = data?.let { customerEventData ->
            val sideInfo = if (side == PaymentSide.SOURCE) customerEventData.sourceInfo else customerEventData.targetInfo
            when (val info = toDetailsInfo(sideInfo)) {
                is TransactionDetailsInfo.Phone -> {
                    // The number is normalized before the lookup, and the placeholder keeps the
                    // normalized form, so a matched contact and the placeholder carry the same
                    // phone format.
                    val normalizedPhone = AppFormatter.normalizePhoneNumber(info.phoneNumber)
                    // Unknown numbers get a placeholder contact
                    val contact: Contact = contacts?.firstOrNull {
                        // When several contacts share the number, the first in list order wins. A
                        // null list skips the search and goes straight to the placeholder.
                        it.phone?.number == normalizedPhone
                    } ?: Contact.Recently(
                        name = StringDecoder.decode(25191),
                        phone = ContactPhone(normalizedPhone, StringDecoder.decode(25192))
                    )
                    contact.toProduct(info.id)
                }
                is TransactionDetailsInfo.Card -> {
                    // For a card side, status and icon state are fixed at ACTIVE and ACTIVATED,
                    // and expiry is null, whatever values come with the info.
                    val instrument = Instrument(
                        hashId = info.id,
                        type = info.instrumentType,
                        sourceId = info.productId,
                        no = info.number,
                        brand = info.brand,
                        status = InstrumentStatus.ACTIVE,
                        name = info.title,
                        expiryDate = null,
                        holderName = info.holderName,
                        iconState = CardStateType.ACTIVATED,
                        design = Design(info.design)
                    )
                    // The Product's hashId is the side's productId, while the instrument's hashId
                    // is the side's id. The card title also serves as the product type name.
                    Product(_balance = info.balance, productTypeName = info.title, hashId = info.productId, instrument = instrument)
                }
                is TransactionDetailsInfo.Account -> {
                    // Accounts carry fewer fields than cards; brand, expiry and holder name
                    // are left at their defaults.
                    val instrument = Instrument(
                        hashId = info.id,
                        type = info.instrumentType,
                        no = info.number,
                        name = info.title,
                        status = InstrumentStatus.ACTIVE,
                        design = Design(info.design)
                    )
                    Product(_balance = info.balance, productTypeName = info.title, hashId = info.productId, instrument = instrument)
                }
                else -> null
            }
        }

        if (product != null) {
            card.setVisibleOrGone(true)
            // The card is made visible before it is filled, so a card hidden by an earlier bind
            // shows again once a product exists.
            productCardHelper.bindProduct(card, product)

            // This runs after bindProduct, so this call has the last say on the chevron for this
            // screen.
            card.setChevronVisible(false)

            card.purposeTitle = R.string.payment_flow_sep_requisites_label_purpose_of_pay
            // Both branches yield null when purpose is null, so the purpose message is set only
            // for a non-empty purpose. An empty purpose also gives null.
            card.purposeMessage = (
                if ((purpose ?: StringDecoder.decode(25193)).isEmpty()) null else purpose
            )
        } else {
            // Hidden for unsupported variants, which leaves the side to bindRequisites or to
            // nothing.
            card.setVisibleOrGone(false)
        }
    }

    companion object {

        @JvmStatic
        fun bindRequisites(
            fragment: FragmentActivity,
            binding: TransactionDetailsBinding,
            data: CustomerEventData?,
            side: PaymentSide
        ) {
            // The side chooses which of the two requisites views is filled. Every later step works
            // only on this one.
            val requisitesCard = if (side == PaymentSide.SOURCE) binding.sourceRequisites else binding.targetRequisites

            if (data == null) {
                // With no data the card is hidden before any labels are written.
                requisitesCard.setVisibleOrGone(false)
                return
            }

            with(requisitesCard) {
                // Titles are written before the info variant is known, so they are set even on a
                // card that is hidden at the end.
                setIbanTitle(fragment.getString(R.string.payment_flow_sep_requisites_confirm_label_iban))
                setPurposeTitle(fragment.getString(R.string.payment_flow_sep_requisites_label_purpose_of_pay))
                setCustomerDocumentTitle(fragment.getString(R.string.payment_flow_sep_requisites_label_passport_serial_and_number))

                // Bank, ITN, customer name and country labels switch between sender and recipient
                // wording by side. The IBAN, purpose and document labels are the same for both
                // sides.
                val bankLabel = if (side == PaymentSide.SOURCE) {
                    fragment.getString(R.string.payment_flow_sep_requisites_confirm_label_sender_bank_name)
                } else {
                    fragment.getString(R.string.payment_flow_sep_requisites_confirm_label_recipient_bank_name)
                }
                setBankTitle(bankLabel)

                val itnLabel = if (side == PaymentSide.SOURCE) {
                    fragment.getString(R.string.payment_flow_sep_requisites_confirm_label_sender_itn)
                } else {
                    fragment.getString(R.string.payment_flow_sep_requisites_confirm_label_recipient_itn)
                }
                setItnTitle(itnLabel)

                val name = if (side == PaymentSide.SOURCE) {
                    fragment.getString(R.string.payment_flow_sep_requisites_confirm_label_sender)
                } else {
                    fragment.getString(R.string.payment_flow_sep_requisites_confirm_label_recipient)
                }
                setCustomerNameTitle(name)

                val country = if (side == PaymentSide.SOURCE) {
                    fragment.getString(R.string.payment_flow_sep_requisites_confirm_label_sender_country)
                } else {
                    fragment.getString(R.string.payment_flow_sep_requisites_confirm_label_recipient_country)
                }
                setCountryTitle(country)
            }

            val sideInfo = if (side == PaymentSide.SOURCE) data.sourceInfo else data.targetInfo

            // Only the Requisites result shows this card. Phone, card and account results, or
            // none, hide it here and are left to bindPaymentSide.
            when (val info = toDetailsInfo(sideInfo)) {
                is TransactionDetailsInfo.Requisites -> {
                    // Shown before the values are set. As with the product card, a card hidden by
                    // an earlier bind becomes visible again.
                    requisitesCard.setVisibleOrGone(true)

                    requisitesCard.setIbanValue(info.iban)
                    requisitesCard.setBankValue(info.bankName)
                    requisitesCard.setItnValue(info.itn)
                    requisitesCard.setCustomerNameValue(info.customerName)
                    requisitesCard.setCustomerDocumentValue(info.customerDocument)
                    // The country is passed by its name property, or null when the info has no
                    // country.
                    requisitesCard.setCountryValue(info.country?.name)
                    requisitesCard.setPurposeValue(info.purpose)
                }
                else -> requisitesCard.setVisibleOrGone(false)
            }
        }
    }
}
