/*
 * Binds a Product into the TalneToListItemView of a list row. The styling is chosen by instrument
 * type. Accounts get the product title, a masked number with the IBAN label, the balance and a
 * fixed account background. Phone and savings account types are skipped. Every other type gets its
 * name, masked number, design colors, brand icon, balance and a design background loaded through
 * mapper.imageLoader. bind casts its Any argument to Product, applies the styling, sets a
 * debounced click and hides the chevron.
 */
package home.wallet

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import amount.IconSizeSpec as IconPlacementSpec
import app.pager.StringUtils
import app.pager.setDebouncedClickListener
import app.pager.setTextColorString
import app.pager.setTintColorString
import app.productdetails.ProductCardBinder
import app.ui.binding2.TalneToItemBinding
import app.ui.holder.BaseViewHolder
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.toDrawableRes
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.view.TalneToListItemView
import viewbinding.inflateBinding

class TalneToViewHolder : BaseViewHolder<Any> {

    val binding: TalneToItemBinding
    private val mapper: ProductCardBinder
    /**
     * Called with the card view as well as the product.
     */
    private val onItemClick: (View, Product) -> Unit

    constructor(
        parent: ViewGroup,
        productBinder: ProductCardBinder,
        onItemClicked: (View, Product) -> Unit,
        isSelectable: Boolean
    ) : this(parent.inflateBinding(TalneToItemBinding::class.java), productBinder, onItemClicked)

    // The same inflated binding is handed to the base holder and kept for binding.
    private constructor(
        binding: TalneToItemBinding,
        mapper: ProductCardBinder,
        onItemClick: (View, Product) -> Unit
    ) : super(binding) {
        this.binding = binding
        this.mapper = mapper
        this.onItemClick = onItemClick
    }

    /**
     * Written as an extension on the view, so title, number, amount, context and itemBinding
     * resolve to the view, while mapper resolves to this holder.
     */
    private fun TalneToListItemView.applyTextStyle(item: Product) {
        // Without an instrument nothing is set, so a recycled view keeps the content of an earlier
        // bind.
        if (item.instrument != null) {
            when (item.instrument?.type) {
                InstrumentType.ACCOUNT -> {
                    title = null
                    subTitle = mapper.productTitle(item)
                    // Accounts mask their number with maskSensitiveNumber, while the default
                    // branch uses maskPrefix.
                    number = item.instrument?.no?.let { StringUtils.maskSensitiveNumber(it) }
                    cardTitle = mapper.productTitle(item)
                    cardSubTitle = context.getString(R.string.label_iban_number)
                    setPaySystemIcon(null)
                    setActionIcon(null)
                    amount = item.getStyledBalance(IconPlacementSpec.DefaultSizedSpec(), null)

                    setCardBackgroundResource(R.drawable.background_account_n)
                    hasExtraProduct=false
                }
                // Phone and savings account items leave the view exactly as a previous bind left
                // it.
                InstrumentType.PHONE -> {
                    /*nop*/
                }

                InstrumentType.SAVINGS_ACCOUNT -> {
                     /*nop*/
                }
                else ->{
                    title = null
                    cardTitle =  item.instrument?.customName ?: item.instrument?.name
                    subTitle =  item.instrument?.customName ?: item.instrument?.name
                    // Falls back to a decoded text when the instrument has no number.
                    number = item.instrument?.no?.let { StringUtils.maskPrefix(it) }?: strings.StringDecoder.decode(6480)


                    val nameColor = item.instrument?.design?.nameColor
                    val foregroundColor = nameColor?.foreground
                    val backgroundColor = nameColor?.background

                    // Each color is applied only when present, so a missing value leaves whatever
                    // color the recycled view already had. Background strings go through
                    // Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB.
                    if (foregroundColor != null) {
                        itemBinding.cardTitleView.setTextColorString(foregroundColor)
                    }
                    if (backgroundColor != null) {
                        itemBinding.cardTitleView.setBackgroundColor(Color.parseColor(backgroundColor))
                    }

                    val numberColor = item.instrument?.design?.numberColor
                    val numberForegroundColor = numberColor?.foreground
                    val numberBackgroundColor = numberColor?.background

                    if (numberForegroundColor != null) {
                        itemBinding.numberView.setTextColorString(numberForegroundColor)
                    }
                    if (numberBackgroundColor != null) {
                        itemBinding.numberView.setBackgroundColor(Color.parseColor(numberBackgroundColor))
                    }

                    // The payment system icon is tinted with the number's foreground color.
                    val iconColor = item.instrument?.design?.numberColor
                    val iconForegroundColor = iconColor?.foreground

                    if (iconForegroundColor != null) {
                        itemBinding.paymentSystemIconView.setTintColorString(iconForegroundColor)
                    }


                    // brand may be null when the instrument is; toDrawableRes is called on it
                    // anyway.
                    setPaySystemIcon(item.instrument?.brand.toDrawableRes())
                    // getStyledBalance gets the default placement spec and null; a null result is
                    // replaced by the same decoded fallback used for the number.
                    amount = item.getStyledBalance(IconPlacementSpec.DefaultSizedSpec(), null) ?: strings.StringDecoder.decode(6480)

                    // The background is resolved from the design id, which may be null, and loaded
                    // through the binder's own imageLoader.
                    mapper.imageLoader.setPlaceholderImage(
                        context,
                        cardBackgroundView,
                        mapper.backgroundRes(item.instrument?.design?.designId)
                    )
                }
            }
        }

    }

    override fun bind(item: Any) {
        // Throws ClassCastException for anything other than a Product.
        item as Product
        binding.cardView.applyTextStyle(item)
        // Replaced on every bind, so the click always reports the item currently shown together
        // with the card view.
        binding.cardView.setDebouncedClickListener {
            onItemClick(binding.cardView, item)
        }
        // The chevron is hidden on every bind, whatever the product type.
        binding.cardView.setChevronVisible(false)


    }
}
