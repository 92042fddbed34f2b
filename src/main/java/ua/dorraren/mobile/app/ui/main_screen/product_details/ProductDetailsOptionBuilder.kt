/*
 * Turns a product's details and the screen arguments into the ordered list of row models shown
 * under a product. Balance rows come first, then an attached current account for cards with BANK
 * store type. Then come a header and option rows for each settings group of the primary
 * instrument. For store type USER, the settings groups are first overwritten with a fixed
 * rename/delete group. The GooglePayManager decides whether the WALLET option appears and what its
 * subtitle says. Icons, tints, titles and subtitles are each chosen by a separate when over the
 * action code.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details

import amount.IconSizeSpec
import android.content.Context
import app.ui.util.isOneOf as isIn
import app.list.items.InstrumentItem
import app.list.items.StringResourceItem
import app.logging.Logger2
import app.productdetails.SecureCardAction
import app.productdetails.addItem
import app.productdetails.addOptionItem
import strings.StringDecoder
import app.text.style.FontStyle
import app.text.style.buildStyledText
import ua.dorraren.mobile.app.data.network.model.MireLixType
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.ProductDetails
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.data.network.model.product.SettingsGroup
import ua.dorraren.mobile.app.pbu.R
import app.payments.attachment.GooglePayManager

/**
 * Holds no state besides cardChecker, which is only asked whether an instrument is attached, up to
 * twice per WALLET code.
 */
class ProductDetailsOptionBuilder(
    private val cardChecker: GooglePayManager,
) {

    /**
     * Returns a List<Any?> of mixed item models whose order is the display order. Example: take a
     * CARD args instrument with BANK store type, one non-primary ACCOUNT, both balances present,
     * and one settings group [WALLET, LIMITS] with the card not attached. This yields an own-funds
     * row, a credit row, an InstrumentItem for the account, the group header and one LIMITS row.
     */
    fun buildOptionItems(
        context: Context,
        args: ProductDetailsFragment.DetailsArgs,
        productDetails: ProductDetails?,
    ): List<Any?> {
        // Without an args instrument nothing is built, even if productDetails has data. The early
        // return also lets args.instrument serve as a non-null fallback further down.
        args.instrument ?: return emptyList()
        // Items are appended in place to the new list, which is also the return value, so the
        // order of the blocks below is the on-screen order.
        return mutableListOf<Any?>().also { items ->
            productDetails?.balance?.ownFundsBalance?.let {
                // Added only when the details carry an own-funds balance. If styling the balance
                // yields null, a decoded fallback string is shown instead, unlike the credit row
                // below.
                items.addItem(
                    id = StringDecoder.decode(19826),
                    title = context.getString(R.string.product_details_own_funds_label),
                    subtitle = it.getStyledBalance(IconSizeSpec.DefaultSizedSpec(), null) ?: StringDecoder.decode(19825),
                    verticalSubtitleGravity = 4
                )
            }
            // The credit-limit row has no fallback, so its subtitle is null whenever
            // getStyledBalance returns null.
            productDetails?.balance?.creditLimitBalance?.let {
                items.addItem(
                    id = StringDecoder.decode(19827),
                    title = context.getString(R.string.product_details_credit_funds_label),
                    subtitle = it.getStyledBalance(IconSizeSpec.DefaultSizedSpec(), null),
                    verticalSubtitleGravity = 4
                )
            }

            // Add attached current account for cards show in separate list items
            val currentAccount = productDetails?.instruments?.firstOrNull {
                // isPrimary != true also matches a null isPrimary, so an account with no primary
                // flag qualifies; only the first match is used.
                it.isPrimary != true && it.type == InstrumentType.ACCOUNT
            }
            // current product is a card && exists some current account
            if (args.instrument?.type == InstrumentType.CARD && currentAccount != null
                && productDetails?.storeType == ProductStoreType.BANK) {
                // Note the arrangement below: the account number is passed as title, the IBAN
                // label as subtitle and the current-account label as description.
                val title = context.getString(R.string.product_details_current_account_label)
                val actionText = context.getString(R.string.label_iban_number)
                val paymentRequisites = currentAccount.no

                items.add(
                    InstrumentItem(
                        instrument = currentAccount,
                        title = paymentRequisites,
                        subtitle = actionText,
                        description = title
                    )
                )
            }

            // Prefers the instrument whose isPrimary is strictly true in the fetched details,
            // otherwise the args instrument, which the early return proved non-null. Settings and
            // limits below are read from this instrument.
            val instrument: Instrument = productDetails?.instruments?.firstOrNull { it.isPrimary == true }
                ?: args.instrument
            // START /additional actions/
            if ((productDetails?.storeType).isIn(listOf(ProductStoreType.USER))) {
                // Assigns to the instrument object itself, so the fixed group stays on it after
                // this call. Any type other than CARD or ACCOUNT gets null and therefore no option
                // rows.
                instrument.settings = when (instrument.type) {
                    InstrumentType.CARD -> arrayListOf(
                        SettingsGroup(
                            title = context.getString(R.string.text_more_option_header_settings),
                            codes = listOf(
                                SecureCardAction.CHANGE_CARD_NAME,
                                SecureCardAction.CARD_DELETE
                            )
                        )
                    )
                    InstrumentType.ACCOUNT -> arrayListOf(
                        SettingsGroup(
                            title = context.getString(R.string.text_more_option_header_settings),
                            codes = listOf(
                                SecureCardAction.CHANGE_ACCOUNT_REQUISITES,
                                SecureCardAction.ACCOUNT_DELETE
                            )
                        )
                    )
                    else -> null
                }
            }
            // END /additional actions/

            instrument.settings?.forEach { settings ->
                Logger2.log("${StringDecoder.decode(19828)}$settings")
                if (items.size != 0) {
                }
                // Groups are processed in list order, each adding its header followed by its rows;
                // a null settings list adds nothing.
                val codes = settings.codes
                // Add settings title only if we have one
                if (!codes.isNullOrEmpty()) {
                    // The header is added before the codes are filtered, so a group whose codes
                    // are all filtered out, for example only GET_CVV2, still yields a header with
                    // no rows.
                    items.add(
                        StringResourceItem(
                            text = settings.title
                        )
                    )
                    // Add settings options
                    codes.forEach { code ->
                        Logger2.log("${StringDecoder.decode(19829)}$code")
                        // WALLET is listed only for an attached card, GET_CVV2 never
                        val wallet = code == SecureCardAction.WALLET
                                && (!cardChecker.isAttached(instrument))
                        // Example: for [WALLET, GET_CVV2, LIMITS] with the card attached, the skip
                        // test is false, true, false in turn, so WALLET and LIMITS rows are added.
                        val cvv = code == SecureCardAction.GET_CVV2
                        // Null entries in codes are skipped, and the null check smart-casts code
                        // so the whens below need no null branch.
                        if (code != null && !(wallet || cvv)) {
                            // The icon, title and subtitle whens have no else branch over
                            // SecureCardAction, so a new action constant needs a branch in each of
                            // them before this compiles.
                            items.addOptionItem(
                                id = code,
                                iconResId = when (code) {
                                    // Several actions share drawables: the three removal actions
                                    // use ic_cross_32, block and unblock share ic_lock, and
                                    // requisites and statement share ic_bill_list_24.
                                    SecureCardAction.WALLET -> R.drawable.ic_smartphone_ring_26
                                    SecureCardAction.GET_CVV2 -> R.drawable.ic_card_cvv
                                    SecureCardAction.CLOSE_ACCOUNT -> R.drawable.ic_cross_32
                                    SecureCardAction.CARD_DELETE -> R.drawable.ic_cross_32
                                    SecureCardAction.ACCOUNT_DELETE -> R.drawable.ic_cross_32
                                    SecureCardAction.CARD_UNBLOCK -> R.drawable.ic_lock
                                    SecureCardAction.CARD_BLOCK -> R.drawable.ic_lock
                                    SecureCardAction.PAYMENT_REQUISITES -> R.drawable.ic_bill_list_24
                                    SecureCardAction.LIMITS -> R.drawable.ic_settings_26
                                    SecureCardAction.PIN_SETUP -> R.drawable.ic_password_24
                                    SecureCardAction.CARD_REISSUE -> R.drawable.ic_card_change
                                    SecureCardAction.GET_STATEMENT -> R.drawable.ic_bill_list_24
                                    SecureCardAction.CHANGE_CARD_NAME -> R.drawable.ic_card2_24
                                    SecureCardAction.CHANGE_ACCOUNT_NAME -> R.drawable.ic_enter_name
                                    SecureCardAction.CHANGE_ACCOUNT_REQUISITES -> R.drawable.ic_edit_32
                                    SecureCardAction.CONTRACT_INFO -> R.drawable.ic_doc_book_24
                                },
                                iconTintColor = when (code) {
                                    // Only the three removal actions get a tint, the same
                                    // color_EB5757 applied to their titles; all others pass null.
                                    SecureCardAction.CLOSE_ACCOUNT -> context.getColor(R.color.color_EB5757)
                                    SecureCardAction.CARD_DELETE -> context.getColor(R.color.color_EB5757)
                                    SecureCardAction.ACCOUNT_DELETE -> context.getColor(R.color.color_EB5757)
                                    else -> null
                                },
                                title = when (code) {
                                    SecureCardAction.WALLET ->
                                        context.getString(R.string.product_details_option_wallet_title)
                                    SecureCardAction.GET_CVV2 ->
                                        context.getString(R.string.product_details_option__get_cvv2_title)
                                    // The close and delete titles are styled text rather than
                                    // plain strings, so this when yields a common supertype of
                                    // both kinds.
                                    SecureCardAction.CLOSE_ACCOUNT ->
                                        context.getString(R.string.product_details_option_close_account_title)
                                            .buildStyledText(color = context.getColor(R.color.color_EB5757))
                                    SecureCardAction.CARD_DELETE ->
                                        context.getString(R.string.product_details_option_delete_card_title)
                                            .buildStyledText(color = context.getColor(R.color.color_EB5757))
                                    SecureCardAction.ACCOUNT_DELETE ->
                                        context.getString(R.string.product_details_option_delete_account_title)
                                            .buildStyledText(color = context.getColor(R.color.color_EB5757))
                                    SecureCardAction.CARD_UNBLOCK ->
                                        context.getString(R.string.product_details_option_card_unblock_title)
                                    SecureCardAction.CARD_BLOCK ->
                                        context.getString(R.string.product_details_option_card_block_title)
                                    SecureCardAction.PAYMENT_REQUISITES ->
                                        context.getString(R.string.product_details_option_payment_requisites_title)
                                    SecureCardAction.LIMITS ->
                                        context.getString(R.string.product_details_option_limits_title)
                                    SecureCardAction.PIN_SETUP ->
                                        context.getString(R.string.product_details_option_pin_setup_title)
                                    SecureCardAction.CARD_REISSUE ->
                                        context.getString(R.string.product_details_option_card_reissue_title)
                                    SecureCardAction.GET_STATEMENT ->
                                        context.getString(R.string.product_details_option_get_statement_title)
                                    SecureCardAction.CHANGE_CARD_NAME ->
                                        context.getString(R.string.product_details_option_change_card_name_title)
                                    SecureCardAction.CHANGE_ACCOUNT_NAME ->
                                        context.getString(R.string.product_details_option_change_account_name_title)
                                    SecureCardAction.CHANGE_ACCOUNT_REQUISITES ->
                                        context.getString(R.string.product_details_option_change_account_requisites_title)
                                    SecureCardAction.CONTRACT_INFO ->
                                        context.getString(R.string.product_details_option_contract_info_title)
                                },
                                subtitle = when (code) {
                                    // When the instrument is attached, the card-added string is
                                    // styled with color_27AE60 and bold. Both span targets are the
                                    // string itself. Otherwise the subtitle is null.
                                    SecureCardAction.WALLET -> {
                                        val typeface = FontStyle.BOLD.createTypeface(context)
                                        val color = context.getColor(R.color.color_27AE60)
                                        (if (cardChecker.isAttached(instrument)) {
                                            context.getString(R.string.product_details_option_wallet_subtitle_card_added)
                                        } else {
                                            null
                                        })?.let {
                                            it.buildStyledText(
                                                colorSpans = Pair(it, color),
                                                boldSpans = Pair(it, typeface)
                                            )
                                        }
                                    }

                                    // Block, unblock and payment requisites have fixed plain
                                    // subtitles from resources.
                                    SecureCardAction.CARD_UNBLOCK -> {
                                        context.getString(R.string.product_details_option_card_unblock_subtitle)
                                    }

                                    SecureCardAction.CARD_BLOCK -> {
                                        context.getString(R.string.product_details_option_card_block_subtitle)
                                    }

                                    SecureCardAction.PAYMENT_REQUISITES -> {
                                        context.getString(R.string.product_details_option_payment_requisites_subtitle)
                                    }

                                    SecureCardAction.LIMITS -> {
                                        // If limitsInfo or its mireLixType is missing, DISABLE
                                        // is used, so the LIMITS row always names a status.
                                        val mireLixType = instrument.limitsInfo
                                            ?.mireLixType
                                            ?: MireLixType.DISABLE
                                        // The status text from getName(context) is appended after
                                        // a single space.
                                        val limitsValue = mireLixType.getName(context)
                                        // Builds "<label> <status>": a label L and status S give
                                        // "L S". The color and bold spans below are keyed to S, so
                                        // they apply to the status part.
                                        val text = with(StringBuilder()) {
                                            append(context.getString(R.string.product_details_option_card_limits_subtitle))
                                            append(" $limitsValue")
                                        }.toString()
                                        text.buildStyledText(
                                            colorSpans = Pair(limitsValue, context.getColor(R.color.colorGreen_6ED14B)),
                                            boldSpans = Pair(limitsValue, FontStyle.BOLD.createTypeface(context))
                                        )
                                    }

                                    // PIN setup and every action after it show only a title; each
                                    // branch passes a null subtitle.
                                    SecureCardAction.PIN_SETUP -> {
                                        null
                                    }

                                    SecureCardAction.CARD_REISSUE -> {
                                        null
                                    }

                                    SecureCardAction.GET_STATEMENT -> {
                                        null
                                    }

                                    SecureCardAction.GET_CVV2 -> {
                                        null
                                    }

                                    SecureCardAction.CLOSE_ACCOUNT -> {
                                        null
                                    }

                                    // The removal actions rely on their tint and styled title
                                    // alone, with no subtitle.
                                    SecureCardAction.CARD_DELETE -> {
                                        null
                                    }

                                    SecureCardAction.ACCOUNT_DELETE -> {
                                        null
                                    }

                                    // The rename and requisites-editing actions, which are the
                                    // ones injected for USER products above, also have no
                                    // subtitle.
                                    SecureCardAction.CHANGE_CARD_NAME -> {
                                        null
                                    }

                                    SecureCardAction.CHANGE_ACCOUNT_NAME -> {
                                        null
                                    }

                                    SecureCardAction.CHANGE_ACCOUNT_REQUISITES ->
                                        null

                                    SecureCardAction.CONTRACT_INFO ->
                                        null
                                }
                            )
                        }
                    }
                }
            }
        }
    }

}
