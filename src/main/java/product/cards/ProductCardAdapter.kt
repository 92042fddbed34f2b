/*
 * Feeds the home screen's card pager. Product items become ProductCardViewHolder cards and an
 * EmptyItem becomes a button row, and both report clicks to the HomeFragment through
 * ProductCardListener. ACCOUNT instruments get a fixed account background with the status, state
 * and payment-system icons cleared. Other instruments get a masked number, an expiry status,
 * optional design colours and a background image looked up through ProductCardBinder. Holders are
 * reused, so the name and number colours captured from the layout at construction are put back
 * whenever a product's design leaves them out.
 */
package product.cards

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.list.items.EmptyItem
import app.logging.Logger2
import app.pager.maskSensitiveNumber
import app.pager.setDebouncedClickListener
import app.pager.setTextColorString
import app.pager.setTintColorString
import app.productdetails.ProductCardBinder
import app.ui.binding2.CreditCardPagerItemBinding
import app.ui.holder.BaseViewHolder
import app.ui.holder.ItemButtonViewHolder
import app.ui.util.AppFormatter
import status.MessageLevel
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.CardStateType
import ua.dorraren.mobile.app.data.network.model.product.ExpiryState
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.toDrawableRes
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment
import ua.dorraren.mobile.app.ui.view.CreditCardViewNG
import ui.recycler.MultiTypeAdapter
import viewbinding.inflateBinding

/**
 * Adapter to update product card views
 */
class ProductCardAdapter(
    val dataSource: ProductCardBinder,
    fragment: HomeFragment
) : MultiTypeAdapter(0) {

    /**
     * HomeFragment must implement ProductCardListener for this assignment to compile. Clicks from
     * both row types go to that fragment.
     */
    val listener: ProductCardListener = fragment

    init {
        // Product cards receive the binder for background lookup and onProductClick as their click
        // callback.
        registerType(Product::class) {
            ProductCardViewHolder(it, dataSource, listener::onProductClick)
        }

        // An EmptyItem is drawn by a button holder whose clicks go to onInfoClick.
        registerType(EmptyItem::class) {
            ItemButtonViewHolder(it, listener::onInfoClick)
        }
    }

    /**
     * Returns null when position is out of range or the item there isn't a Product, such as an
     * EmptyItem.
     */
    fun getProductAt(position: Int): Product? = items.getOrNull(position) as? Product

    /**
     * Displays a product as a card.
     */
    class ProductCardViewHolder private constructor(
        val provider: ProductCardBinder,
        val clickListener: ((View, Product) -> Unit)?,
        val cardBinding: CreditCardPagerItemBinding
    ) : BaseViewHolder<Any>(cardBinding) {

        /**
         * Inflates the card layout against parent and passes it to the private constructor.
         */
        constructor(
            parent: ViewGroup, provider: ProductCardBinder, listener: ((View, Product) -> Unit)?
        ) : this(
            provider, listener, parent.inflateBinding(CreditCardPagerItemBinding::class.java)
        )

        // The layout's own name and number colours, put back for a product whose design has none.
        private val defaultNameColors = cardBinding.creditCardView.binding.productNameTextView.textColors
        /**
         * A constant state is stored rather than a Drawable so that each restore makes a fresh
         * copy with newDrawable. When the layout has no background, this is null and the restore
         * sets no background.
         */
        private val defaultNameBackground = cardBinding.creditCardView.binding.productNameTextView.background?.constantState
        private val defaultNumberColors = cardBinding.creditCardView.binding.cardNumberTextView.textColors
        private val defaultNumberBackground = cardBinding.creditCardView.binding.cardNumberTextView.background?.constantState

        override fun bind(item: Any) {
            // Only Product items reach this holder, because the adapter registers it for Product
            // alone.
            val card = item as Product
            (cardBinding ?: run {
                Logger2.error("$this" + StringDecoder.decode(35))
                return
            }).creditCardView.run {
                val instrument = card.instrument
                // A null instrument gives a null type, so it takes the card branch below and not
                // the account branch.
                if (instrument?.type == InstrumentType.ACCOUNT) {
                    // Clears any expiry text and level left over from a card bound earlier to this
                    // holder.
                    updateStatus(null, MessageLevel.DEFAULT, null)
                    ibanNumber    = instrument?.no
                    productName   = instrument?.customName ?: instrument?.name
                    hasWallet           = false
                    hasNfcWireless      = false
                    hasExtraCards       = false
                    setStateIcon(null as android.graphics.drawable.Drawable?)
                    setPaySystemIcon(null as android.graphics.drawable.Drawable?)
                    setCardBackgroundResource(R.drawable.background_account_n)
                    binding.productNameTextView.setTextColor(defaultNameColors)
                    binding.productNameTextView.background = defaultNameBackground?.newDrawable()
                    binding.cardNumberTextView.setTextColor(defaultNumberColors)
                    binding.cardNumberTextView.background = defaultNumberBackground?.newDrawable()
                } else {
                    // A missing icon state is treated as ACTIVATED.
                    val instrumentState = instrument?.iconState ?: CardStateType.ACTIVATED

                    productName = instrument?.customName ?: instrument?.name
                    // Shown when the card number or the expiry date is missing
                    val placeholder = StringDecoder.decode(38)
                    // Falls back to the placeholder when the instrument or its number is null.
                    productNumber = instrument?.no?.maskSensitiveNumber() ?: placeholder

                    val nameForeground = instrument?.design?.nameColor?.foreground
                    val nameBackground = instrument?.design?.nameColor?.background
                    // Each design colour is optional and is applied only when present, otherwise
                    // the layout colour is restored. Color.parseColor throws IllegalArgumentException on
                    // a malformed string.
                    if (nameForeground != null) {
                        binding.productNameTextView.setTextColorString(nameForeground)
                    } else {
                        binding.productNameTextView.setTextColor(defaultNameColors)
                    }
                    if (nameBackground != null) {
                        // The background colour string is parsed here and must be a colour format
                        // that Color.parseColor accepts.
                        binding.productNameTextView.setBackgroundColor(Color.parseColor(nameBackground))
                    } else {
                        binding.productNameTextView.background = defaultNameBackground?.newDrawable()
                    }

                    val numberForeground = instrument?.design?.numberColor?.foreground
                    val numberBackground = instrument?.design?.numberColor?.background
                    if (numberForeground != null) {
                        binding.cardNumberTextView.setTextColorString(numberForeground)
                    } else {
                        binding.cardNumberTextView.setTextColor(defaultNumberColors)
                    }
                    if (numberBackground != null) {
                        binding.cardNumberTextView.setBackgroundColor(Color.parseColor(numberBackground))
                    } else {
                        binding.cardNumberTextView.background = defaultNumberBackground?.newDrawable()
                    }

                    // The payment-system and wallet icon tints both follow the number's foreground
                    // colour. When it is absent, neither tint is set in this bind.
                    val paySystemForeground = instrument?.design?.numberColor?.foreground
                    if (paySystemForeground != null) {
                        binding.paymentSystemIconView.setTintColorString(paySystemForeground)
                    }

                    val walletForeground = instrument?.design?.numberColor?.foreground
                    if (walletForeground != null) {
                        binding.walletIcon.setTintColorString(walletForeground)
                    }

                    // The first value present wins: expiryMonth, then expiryDate formatted by
                    // AppFormatter, then the placeholder. For example, with no expiryMonth but an
                    // expiryDate, the formatted date is shown.
                    val expireDate = instrument?.expiryMonth
                        ?: instrument?.expiryDate?.let { AppFormatter.resolveText(it) }
                        ?: placeholder
                    // LAST_MONTH shows as a warning and EXPIRED as an error; any other or missing
                    // state is DEFAULT.
                    val expireStatus = when (instrument?.flags?.expiryState) {
                        ExpiryState.LAST_MONTH -> MessageLevel.WARNING
                        ExpiryState.EXPIRED -> MessageLevel.ERROR
                        else -> MessageLevel.DEFAULT
                    }

                    // The status style passes the design's expiry background and foreground
                    // colours, and either may be null.
                    updateStatus(
                        expireDate,
                        expireStatus,
                        CreditCardViewNG.StatusStyle(
                            instrument?.design?.dateExpiryColor?.background,
                            instrument?.design?.dateExpiryColor?.foreground
                        )
                    )

                    hasWallet = false
                    // The state icon is derived from instrumentState, which is ACTIVATED when the
                    // instrument gives none.
                    setStateIcon(instrumentState.toStateIcon())
                    // A null brand is passed to toDrawableRes unchanged.
                    setPaySystemIcon((instrument?.brand).toDrawableRes())

                    // The background image is picked by ProductCardBinder from designId, which may
                    // be null.
                    AppFormatter.setPlaceholderImage(
                        context,
                        binding.backgroundView,
                        provider.backgroundRes(instrument?.design?.designId)
                    )
                }

                // Both branches reach this listener, which is set on the card view on every bind.
                // The callback captures this bind's product and reports it together with the card
                // view.
                setDebouncedClickListener {
                    clickListener?.invoke(cardBinding.creditCardView, card)
                }
            }
        }
    }

    /**
     * HomeFragment implements this interface. onProductClick comes from product cards and
     * onInfoClick from the EmptyItem button row.
     */
    interface ProductCardListener {
        fun onProductClick(view: View, product: Product)
        fun onInfoClick(view: View, item: EmptyItem)
    }
}
