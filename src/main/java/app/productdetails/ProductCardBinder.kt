/*
 * Binds a Product and its Instrument onto two kinds of view: the compact ProductCardView and the
 * expanded CreditCardViewNGDetails. bindProduct is the entry point for cards. It picks a branch
 * from the instrument type: empty, account, phone, savings deposit, or any other instrument. It
 * then writes the title, masked number, balance, icons and background. The phone and deposit
 * branches shrink the card to phone-book image size and load a circle-cropped background through
 * Glide. bindDetails fills the expanded view and applies colors from the instrument design.
 * backgroundRes and nightBackgroundRes map design ids to drawables for both paths.
 */
package app.productdetails

import android.graphics.Color
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import status.MessageLevel
import com.bumptech.glide.Glide
import strings.StringDecoder
import app.ui.util.AndroidUtils
import app.ui.util.AppFormatter
import app.ui.util.BalanceFormatter
import app.ui.util.containsAny
import ua.dorraren.mobile.app.data.network.model.CardStateType
import ua.dorraren.mobile.app.data.network.model.deposit.DepositData
import ua.dorraren.mobile.app.data.network.model.product.Design
import ua.dorraren.mobile.app.data.network.model.product.DesignIdType
import ua.dorraren.mobile.app.data.network.model.product.ExpiryState
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductTypeCode
import ua.dorraren.mobile.app.data.network.model.toDrawableRes
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.view.ProductCardView
import ua.dorraren.mobile.app.utils.view.CreditCardViewNGDetails
import app.payments.attachment.GooglePayManager
import app.pager.maskPartial
import app.pager.maskPrefix
import app.pager.maskSensitiveNumber
import app.pager.setTextColorString
import app.pager.setTintColorString
import app.pager.setVisibleOrInvisible

/**
 * imageLoader is used only by bindDetails, to set the card background placeholder.
 */
class ProductCardBinder(
    val imageLoader: AppFormatter,
    googlePayManager: GooglePayManager
) {

    /**
     * When the caller omits hasAdditionalCards, it is true only when config.additionalCardCount is
     * above zero, so a count of 2 gives true and a null product or count gives false.
     * hasExtraProduct and hasAdditionalCards reach only the generic instrument branch; the
     * account, phone and deposit branches set the extra-product marker to false.
     * fallbackStringResource is read only in the empty branch.
     */
    fun bindProduct(
        view: ProductCardView,
        product: Product?,
        hasAdditionalCards: Boolean = (product?.config?.additionalCardCount ?: 0) > 0,
        hasExtraProduct: Boolean = false,
        @StringRes fallbackStringResource: Int? = null
    ) {
        // A product without an instrument is treated the same as a missing product and gets the
        // empty style.
        val instrument = product?.instrument
        when {
            product == null || instrument == null -> {
                val fallbackText = fallbackStringResource?.let {
                    // getString throws for an id that is not a string resource; catching it leaves
                    // the empty style with no text instead of crashing the bind.
                    try {
                        view.context.getString(it)
                    } catch (e: Exception) {
                        null
                    }
                }
                view.setStyleText(
                    ProductCardView.CardStyle.STYLE_EMPTY,
                    fallbackText
                )
            }

            // The account branch explicitly clears the icons and the status line, so values from
            // an earlier bind on the same view do not linger. The number is shown with maskPartial
            // and the balance with two decimals.
            instrument.type == InstrumentType.ACCOUNT -> {
                view.applyStyle(ProductCardView.CardStyle.STYLE_INSTRUMENT)
                view.titleText = productTitle(product)
                view.numberText = instrument.no.maskPartial()
                view.paySystemIcon = null
                view.cardStateIcon = null
                view.actionIcon = null
                view.setStatusText(null, MessageLevel.DEFAULT)
                view.amountText = product.getProductBalance()?.let { BalanceFormatter.formatBalance(it, 2, false) }
                view.cardBackgroundResource = R.drawable.background_account
                view.hasExtraProduct = false
            }

            instrument.type == InstrumentType.PHONE -> {
                view.applyStyle(ProductCardView.CardStyle.STYLE_INSTRUMENT)
                // A missing contact name is replaced by the localized "unknown" text before the
                // comparison below.
                var phoneContactName = productTitle(product)
                if (phoneContactName == null) {
                    phoneContactName = view.resources.getString(R.string.text_phone_topup_name_unknown)
                }
                // When the name equals this decoded string, the title view is hidden rather than
                // showing that text.
                if (phoneContactName == StringDecoder.decode(28812)) {
                    view.setTitleTextOrGone(null)
                }
                else {
                    view.titleText = phoneContactName
                }
                view.numberText = null
                view.paySystemIcon = null
                view.cardStateIcon = null
                view.actionIcon = null
                view.setStatusText(null, MessageLevel.DEFAULT)
                // The phone number goes into the amount slot, formatted as an account number,
                // while the number line stays empty.
                view.amountText = AppFormatter.formatAccountNumber(instrument.no, false)
                view.hasExtraProduct = false
                // Mutating the params and assigning them back makes the view request a new layout
                // with the phone-book image size.
                view.cardBackgroundView.layoutParams = view.cardBackgroundView.layoutParams.also {
                    it.height = view.resources.getDimensionPixelSize(R.dimen.dimen_phone_book_image_height)
                    it.width = view.resources.getDimensionPixelSize(R.dimen.dimen_phone_book_image_width)
                }
                // The cast assumes cardLayout sits inside a ConstraintLayout; any other parent
                // makes this line throw ClassCastException.
                view.cardLayout.layoutParams = (view.cardLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = view.resources.getDimensionPixelSize(R.dimen.dimen_phone_book_image_width)
                }
                // Phone cards use 14dp of vertical padding; bindDeposit uses 12dp with the same
                // zero horizontal padding.
                view.contentConstraintLayout.setPadding(AndroidUtils.dpToPx(0), AndroidUtils.dpToPx(14), AndroidUtils.dpToPx(0), AndroidUtils.dpToPx(14))
                // The image is loaded after the background view has been resized, so Glide targets
                // the phone-book dimensions.
                loadCardBackground(view, product)
            }

            instrument.type == InstrumentType.SAVINGS_ACCOUNT -> {
                // A savings account is shown as a deposit: the name comes from the instrument,
                // while the currency and balance come from the product. hasAdditionalCards plays
                // no part here.
                view.bindDeposit(DepositData(productName = instrument.name, currency = product.currency, depositBalance = product.getProductBalance()))
            }

            else -> {
                // Every remaining instrument type, including cards, takes the generic instrument
                // layout.
                view.bindInstrument(
                    instrument,
                    product,
                    hasAdditionalCards = hasAdditionalCards,
                    hasExtraProduct = hasExtraProduct
                )
            }
        }
    }

    /**
     * The image is downsampled to fit inside the view and circle-cropped. The placeholder is
     * chosen from the design id through backgroundRes, so a phone design shows its contact
     * drawable until the image arrives.
     */
    private fun loadCardBackground(view: ProductCardView, product: Product) {
        val requestOptions = com.bumptech.glide.request.RequestOptions().downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_INSIDE).transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
        Glide.with(view.context)
            .load(product.instrument?.design?.image?.path)
            .apply(requestOptions)
            .placeholder(backgroundRes(product.instrument?.design?.designId))
            .into(view.cardBackgroundView)
    }

    /**
     * Uses the same compact geometry as the phone branch but with 12dp padding. It passes
     * loadCardBackground a synthetic Product carrying only the DEPOSIT_BK design, so the
     * placeholder is the deposit drawable from backgroundRes. The mnemonic shows the currency ISO
     * code at 24f in corporate blue; a null currency leaves it null.
     */
    fun ProductCardView.bindDeposit(data: DepositData) {
        applyStyle(ProductCardView.CardStyle.STYLE_INSTRUMENT)
        titleText = data.productName
        numberText = null
        paySystemIcon = null
        cardStateIcon = null
        actionIcon = null
        setStatusText(null, MessageLevel.DEFAULT)
        amountText = data.depositBalance?.let { BalanceFormatter.formatBalance(it, 2, false) }
        hasExtraProduct = false
        cardBackgroundView.layoutParams = cardBackgroundView.layoutParams.also {
            it.height = resources.getDimensionPixelSize(R.dimen.dimen_phone_book_image_height)
            it.width = resources.getDimensionPixelSize(R.dimen.dimen_phone_book_image_width)
        }
        cardLayout.layoutParams = (cardLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = resources.getDimensionPixelSize(R.dimen.dimen_phone_book_image_width)
        }
        contentConstraintLayout.setPadding(AndroidUtils.dpToPx(0), AndroidUtils.dpToPx(12), AndroidUtils.dpToPx(0), AndroidUtils.dpToPx(12))
        loadCardBackground(
            this, Product(
                instrument = Instrument(
                    design = Design(
                        designId = DesignIdType.DEPOSIT_BK
                    )
                )
            )
        )
        mnemonicTextSize = 24f
        mnemonicTextColor = context.getColor(R.color.colorCorporateBlue_00205B)
        mnemonicText = data.currency?.iso
    }

    fun ProductCardView.bindInstrument(
        instrument: Instrument,
        product: Product?,
        hasAdditionalCards: Boolean = false,
        hasExtraProduct: Boolean = false
    ) {
        applyStyle(ProductCardView.CardStyle.STYLE_INSTRUMENT)
        // An instrument with no iconState is handled as ACTIVATED for the title, the amount and
        // the state icon.
        val cardState = instrument.iconState ?: CardStateType.ACTIVATED
        setTitleTextOrGone(
            when (cardState) {
                // Non-activated cards and cards being transferred to a branch hide the title,
                // leaving room for the state description.
                CardStateType.NON_ACTIVATED,
                CardStateType.TRANSFER_TO_BRANCH -> {
                    null
                }
                else -> {
                    instrumentTitle(instrument)
                }
            }
        )
        // The card number uses maskPrefix here, while accounts use maskPartial.
        numberText = instrument.no.maskPrefix()
        paySystemIcon = instrument.brand.toDrawableRes()
        val fallbackText = StringDecoder.decode(28806)
        // The amount slot takes the state description first, then the balance with two decimals,
        // then the fallback text. A blocked state with its own description therefore hides the
        // balance.
        val amount = cardState.toStyledDescription(context)
            ?: (product?.getProductBalance()?.let { BalanceFormatter.formatBalance(it, 2, false) }
                ?: fallbackText)
        amountText = amount
        // When the amount text is empty, expiry is shown as status text at WARNING or ERROR level.
        // Otherwise expiry is signalled only by the action icon: for example, an EXPIRED card with
        // a balance gets the ERROR action icon and no status text.
        if (amount.isEmpty()) {
            actionIcon = null
            setStatusText(
                instrument.expiryMonth
                    ?: instrument.expiryDate?.let(AppFormatter::resolveText)
                    ?: fallbackText,
                when (instrument.flags?.expiryState) {
                    ExpiryState.LAST_MONTH -> MessageLevel.WARNING
                    ExpiryState.EXPIRED -> MessageLevel.ERROR
                    else -> MessageLevel.DEFAULT
                }
            )
        } else {
            setStatusText(null, MessageLevel.DEFAULT)
            actionIcon = when (instrument.flags?.expiryState) {
                ExpiryState.LAST_MONTH -> ProductCardView.ActionType.WARNING
                ExpiryState.EXPIRED -> ProductCardView.ActionType.ERROR
                else -> null
            }
        }
        hasWallet = false
        // The state icon uses the same defaulted cardState, so a missing iconState shows the
        // ACTIVATED icon.
        cardStateIcon = cardState.toStateIcon()
        this.hasExtraProduct = hasAdditionalCards
        // Unlike the phone branch, no remote image is loaded here; the drawable comes only from
        // the design id.
        cardBackgroundResource = backgroundRes(instrument.design?.designId)
    }

    /**
     * Fills the expanded card view. Accounts get the full unmasked number in the IBAN field, no
     * CVV control and a fixed background. Every other instrument, including a null one, gets a
     * state banner, a masked number, colors from the design, the CVV control and the expiry
     * status.
     */
    fun bindDetails(details: CreditCardViewNGDetails, instrument: Instrument?, product: Product?) {
        val binding = details.binding
        if (instrument?.type == InstrumentType.ACCOUNT) {
            details.applyStatus(null, MessageLevel.DEFAULT, null)
            details.ibanNumber = instrument?.no
            details.productName = instrument?.customName ?: instrument?.name
            binding.productNameTextView.setTextColorString(StringDecoder.decode(28820))
            details.hasWallet = false
            details.cvvIndicator.setVisibleOrInvisible(false)
            details.paySystemIcon = null
            details.cardBackgroundResource = R.drawable.background_account_n
        } else {
            val cardState = instrument?.iconState ?: CardStateType.ACTIVATED
            // Only the two blocked states show the red lock banner; any other state hides it so
            // that an earlier blocked bind does not persist.
            when (cardState) {
                CardStateType.BLOCKED,
                CardStateType.BLOCKED_BY_USER -> {
                    details.topBannerVisible = true
                    details.topBannerBackgroundColor = R.color.colorTextError2NG
                    details.topBannerIcon = R.drawable.ic_lock_filled_16
                    details.topBannerIconColor = R.color.White
                    details.topBannerTextColor = R.color.White
                    // The inner else is never taken because the outer branch admits only the two
                    // blocked states.
                    details.topBannerText = when (cardState) {
                        CardStateType.BLOCKED -> details.context.getString(R.string.card_state_blocked_by_bank)
                        CardStateType.BLOCKED_BY_USER -> details.context.getString(R.string.card_state_blocked_by_user)
                        else -> null
                    }
                }
                else -> {
                    details.topBannerVisible = false
                }
            }

            // The name falls back from customName to name to a decoded default. The number falls
            // back to the decoded fallback text when instrument or its number is null.
            details.productName = instrument?.customName ?: instrument?.name ?: StringDecoder.decode(28821)
            val fallbackText = StringDecoder.decode(28822)
            details.productNumber = instrument?.no?.maskSensitiveNumber() ?: fallbackText
            val titleColors = instrument?.design?.nameColor?.foreground
            val titleBkg = instrument?.design?.nameColor?.background
            if (titleColors != null) {
                binding.productNameTextView.setTextColorString(titleColors)
            }
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as an
            // empty value; catching it keeps whatever background the name view already had.
            if (titleBkg != null) {
                try {
                    binding.productNameTextView.setBackgroundColor(Color.parseColor(titleBkg))
                } catch (e: IllegalArgumentException) {
                    // an unparsable color leaves the background unchanged
                }
            }

            val numberColors = instrument?.design?.numberColor?.foreground
            val numberBkg = instrument?.design?.numberColor?.background
            if (numberColors != null) {
                binding.cardNumberTextView.setTextColorString(numberColors)
            }
            if (numberBkg != null) {
                try {
                    binding.cardNumberTextView.setBackgroundColor(Color.parseColor(numberBkg))
                } catch (e: IllegalArgumentException) {
                    // an unparsable color leaves the background unchanged
                }
            }

            // The number foreground color is reused to tint the payment system, wallet and copy
            // icons, so all three match the number text.
            val paySystemIconColors = instrument?.design?.numberColor?.foreground
            if (paySystemIconColors != null) {
                binding.paymentSystemIconView.setTintColorString(paySystemIconColors)
            }

            val googleIconColors = instrument?.design?.numberColor?.foreground
            if (googleIconColors != null) {
                binding.walletIcon.setTintColorString(googleIconColors)
            }

            val copyIconColors = instrument?.design?.numberColor?.foreground
            if (copyIconColors != null) {
                binding.cardCopyIconView.setTintColorString(copyIconColors)
            }
            val delimiterColor = instrument?.design?.numberColor?.foreground
            if (delimiterColor != null) {
                // The delimiter starts from the main text color and is replaced only when the
                // design color parses; for example, "#FFFFFF" yields white, and an unreadable
                // value keeps the main text color.
                var color = ContextCompat.getColor(details.context, R.color.colorTextMainNG)
                try {
                    color = Color.parseColor(delimiterColor)
                } catch (e: IllegalArgumentException) {
                    // keep the default delimiter color
                }
                binding.productNameDelimiter.setBackgroundColor(color)
            }

            details.cvvIndicator.setVisibleOrInvisible(
                containsAny(cardState, CardStateType.BLOCKED, CardStateType.BLOCKED_BY_USER).not()
            )
            // The CVV control is visible only for a product that is not a STORED_CARD and a card
            // in neither blocked state. A null product counts as not a stored card, while
            // BLOCKED_BY_USER hides the control.
            details.cvvIndicator.setVisibleOrInvisible(
                product?.productTypeCode != ProductTypeCode.STORED_CARD &&
                    containsAny(cardState, CardStateType.BLOCKED, CardStateType.BLOCKED_BY_USER).not()
            )
            // The eye starts OPENED with the CVV template text, and then takes the number
            // foreground color when the design provides one.
            details.setEyeState(details.context.getString(R.string.text_product_details_cvv_templ), CreditCardViewNGDetails.EyeState.OPENED)
            numberColors?.let {
                binding.cvvEyeIcon.setTintColorString(it)
                binding.cvvTextView.setTextColorString(it)
            }
            // The expiry text follows the same fallback chain as bindInstrument. The level mapping
            // is also the same: LAST_MONTH gives WARNING, EXPIRED gives ERROR, and anything else
            // gives DEFAULT. The text style passes dateExpiryColor's foreground and background
            // through unchanged.
            details.applyStatus(
                text = instrument?.expiryMonth
                    ?: instrument?.expiryDate?.let(AppFormatter::resolveText) ?: fallbackText,
                level = when (instrument?.flags?.expiryState) {
                    ExpiryState.LAST_MONTH -> MessageLevel.WARNING
                    ExpiryState.EXPIRED -> MessageLevel.ERROR
                    else -> MessageLevel.DEFAULT
                },
                textStyle = CreditCardViewNGDetails.TextStyle(
                    text = instrument?.design?.dateExpiryColor?.foreground,
                    colorHex = instrument?.design?.dateExpiryColor?.background
                )
            )
            details.hasWallet = false
            details.paySystemIcon = instrument?.brand.toDrawableRes()
            // Details use the n-suffixed drawables from nightBackgroundRes, which differ from the
            // compact card's backgroundRes for card designs.
            imageLoader.setPlaceholderImage(
                context = details.context,
                imageView = details.cardBackgroundView,
                drawableRes = nightBackgroundRes(instrument?.design?.designId)
            )
        }
    }

    /**
     * Maps a design id to the compact card drawable. It serves as the Glide placeholder and as the
     * instrument background. A null id or any unlisted id falls back to card_default_w_3x.
     */
    fun backgroundRes(type: DesignIdType?): Int {
        return when (type) {
            DesignIdType.VISA_BUSINESS_SIMPLE -> R.drawable.c10050468000000000000000000000010
            DesignIdType.VISA_CLASSIC_DEBIT_ROSEWIND -> R.drawable.c10050468000000000000000000000004
            DesignIdType.VISA_CLASSIC_DEBIT_INSTANT -> R.drawable.c10050468000000000000000000000003
            DesignIdType.VISA_CLASSIC_CREDIT -> R.drawable.c10050468000000000000000000000001
            DesignIdType.VISA_CLASSIC_DEBIT_SIMPLE -> R.drawable.c10050468000000000000000000000002
            DesignIdType.VISA_GOLD_CREDIT_SIMPLE -> R.drawable.c10050468000000000000000000000007
            DesignIdType.VISA_GOLD_DEBIT_SIMPLE -> R.drawable.c10050468000000000000000000000005
            DesignIdType.VISA_GOLD_DEBIT_ROSEWIND -> R.drawable.c10050468000000000000000000000006
            DesignIdType.VISA_PLATINUM_ROSEWIND -> R.drawable.c10050468000000000000000000000009
            DesignIdType.VISA_PLATINUM_SIMPLE -> R.drawable.c10050468000000000000000000000008
            DesignIdType.WINCARD -> R.drawable.c10050468000000000000000000000012
            DesignIdType.STORE_CARD -> R.drawable.c_store_card
            DesignIdType.PHONE_OWN -> R.drawable.ic_contact_img_my_mobile
            DesignIdType.PHONE_BOOK -> R.drawable.ic_contact_img_bck
            DesignIdType.PHONE_RECENTLY -> R.drawable.ic_contact_img_other_mobile
            DesignIdType.PHONE_ALIEN -> R.drawable.ic_contact_img_alien_mobile
            DesignIdType.DEPOSIT_BK -> R.drawable.ic_deposit_img_bck
            else -> R.drawable.card_default_w_3x
        }
    }

    /**
     * Has the same keys as backgroundRes; card designs and the store card map to their n-suffixed
     * drawables, while the phone and deposit designs reuse the same drawables. A null or unlisted
     * id also falls back to card_default_w_3x.
     */
    fun nightBackgroundRes(type: DesignIdType?): Int {
        return when (type) {
            DesignIdType.VISA_BUSINESS_SIMPLE -> R.drawable.c10050468000000000000000000000010n
            DesignIdType.VISA_CLASSIC_DEBIT_ROSEWIND -> R.drawable.c10050468000000000000000000000004n
            DesignIdType.VISA_CLASSIC_DEBIT_INSTANT -> R.drawable.c10050468000000000000000000000003n
            DesignIdType.VISA_CLASSIC_CREDIT -> R.drawable.c10050468000000000000000000000001n
            DesignIdType.VISA_CLASSIC_DEBIT_SIMPLE -> R.drawable.c10050468000000000000000000000002n
            DesignIdType.VISA_GOLD_CREDIT_SIMPLE -> R.drawable.c10050468000000000000000000000007n
            DesignIdType.VISA_GOLD_DEBIT_SIMPLE -> R.drawable.c10050468000000000000000000000005n
            DesignIdType.VISA_GOLD_DEBIT_ROSEWIND -> R.drawable.c10050468000000000000000000000006n
            DesignIdType.VISA_PLATINUM_ROSEWIND -> R.drawable.c10050468000000000000000000000009n
            DesignIdType.VISA_PLATINUM_SIMPLE -> R.drawable.c10050468000000000000000000000008n
            DesignIdType.WINCARD -> R.drawable.c10050468000000000000000000000012n
            DesignIdType.STORE_CARD -> R.drawable.c_store_card_n
            DesignIdType.PHONE_OWN -> R.drawable.ic_contact_img_my_mobile
            DesignIdType.PHONE_BOOK -> R.drawable.ic_contact_img_bck
            DesignIdType.PHONE_RECENTLY -> R.drawable.ic_contact_img_other_mobile
            DesignIdType.PHONE_ALIEN -> R.drawable.ic_contact_img_alien_mobile
            DesignIdType.DEPOSIT_BK -> R.drawable.ic_deposit_img_bck
            else -> R.drawable.card_default_w_3x
        }
    }

    /**
     * The title prefers the user's customName, then name, then the recipient's name. It returns
     * null when the instrument is null or all three are null.
     */
    fun instrumentTitle(instrument: Instrument?): String? {
        if (instrument == null) {
            return null
        }
        return instrument.customName ?: instrument.name ?: instrument.recipient?.name
    }

    /**
     * Returns null for a null product, and also when the product has no instrument or no usable
     * name.
     */
    fun productTitle(product: Product?): String? {
        if (product == null) {
            return null
        }
        return instrumentTitle(product.instrument)
    }
}
