/*
 * Renders Product items as card views: account-type instruments get a plain account card, while
 * any other instrument gets a payment card with a masked number, expiry status, state and
 * payment-system icons, and a design background chosen by the presenter. The init block registers
 * Product with a factory, so every Product item is bound by a new ProductCardViewHolder that
 * shares the presenter and the fragment's click callback. Each bind also installs a debounced
 * click listener that reports the card view and the bound Product.
 */
package app.ui.product

import android.view.View
import android.view.ViewGroup
import app.ui.binding2.ItemCardPagerRecyclerBinding
import app.logging.Logger2
import app.pager.setDebouncedClickListener
import app.pager.maskMiddle
import app.productdetails.ProductCardBinder
import status.MessageLevel
import strings.StringDecoder
import app.ui.holder.BaseViewHolder
import app.ui.util.AppFormatter
import app.ui.util.AppFormatter.setPlaceholderImage
import ua.dorraren.mobile.app.data.network.model.CardStateType
import ua.dorraren.mobile.app.data.network.model.product.ExpiryState
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.toDrawableRes
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepGPayFragment
import ui.recycler.MultiTypeAdapter
import viewbinding.BindingInflater

class ProductCardDelegate(
    private val presenter: ProductCardBinder,
    fragment: StartupQuestionnarieStepGPayFragment
) : MultiTypeAdapter(0) {

    /**
     * The assignment compiles only because the fragment implements OnProductClickListener. The
     * fragment itself is not stored, only this interface view of it.
     */
    private val listener: OnProductClickListener = fragment

    init {
        // The bound reference listener::onProductClick is created inside the factory, so each new
        // holder receives it as its onCardClick callback.
        registerType(Product::class) { parent ->
            ProductCardViewHolder(parent, presenter, listener::onProductClick)
        }
    }

    fun interface OnProductClickListener {
        fun onProductClick(view: View, item: Product)
    }

    class ProductCardViewHolder(
        parent: ViewGroup,
        private val presenter: ProductCardBinder,
        private val onCardClick: ((View, Product) -> Unit)?,
        private val binding: ItemCardPagerRecyclerBinding =
            BindingInflater.inflateBinding(parent, ItemCardPagerRecyclerBinding::class.java)
    ) : BaseViewHolder<Product>(binding) {

        override fun bind(t: Product) {
            val binding = this.binding
            if (binding == null) {
                Logger2.w("$this${StringDecoder.decode(6464)}")
                return
            }

            val creditCard = binding.creditCard

            val instrument = t.instrument

            // The account branch shows the instrument number as an IBAN and clears the status
            // text, wallet, NFC and extra-card flags, and both icons. It uses a fixed account
            // background instead of a presenter-chosen design image.
            if (instrument?.type == InstrumentType.ACCOUNT) {
                creditCard.applyStatus(null, MessageLevel.DEFAULT)
                creditCard.ibanNumber = instrument?.no
                creditCard.productName = instrument.customName ?: instrument?.name
                creditCard.hasWallet = false
                creditCard.hasNfcWireless = false
                creditCard.hasExtraCards = false
                creditCard.setStateIcon(null)
                creditCard.setPaySystemIcon(null)
                creditCard.setCardBackgroundResource(R.drawable.background_account)
            } else {
                // A missing instrument or state defaults to ACTIVATED, so setStateIcon below
                // always gets a state to convert.
                val iconState = instrument?.iconState ?: CardStateType.ACTIVATED
                creditCard.productName = instrument?.customName ?: instrument?.name
                // Shared fallback for both the card number and the expiry text
                val placeholder = StringDecoder.decode(6467)
                // maskMiddle hides the middle of the card number. A null instrument or number
                // shows the placeholder instead.
                creditCard.productNumber = instrument?.no?.maskMiddle() ?: placeholder
                // The expiry text tries expiryMonth, then expiryDate formatted through
                // AppFormatter, then the placeholder. The level is ERROR for EXPIRED and WARNING
                // for LAST_MONTH. Any other value, including null flags, gives DEFAULT.
                creditCard.applyStatus(
                    instrument?.expiryMonth
                        ?: instrument?.expiryDate?.let(AppFormatter::resolveText) ?: placeholder,
                    when (instrument?.flags?.expiryState) {
                        ExpiryState.EXPIRED -> MessageLevel.ERROR
                        ExpiryState.LAST_MONTH -> MessageLevel.WARNING
                        else -> MessageLevel.DEFAULT
                    }
                )
                creditCard.hasWallet = false
                creditCard.holderName = instrument?.holderName
                creditCard.setStateIcon(iconState.toStateIcon())
                creditCard.setPaySystemIcon(instrument?.brand.toDrawableRes())
                val context = creditCard.context
                val cardBackgroundView = creditCard.cardBackgroundView
                // A null instrument or design gives a null designId, and the presenter still
                // decides which background resource to return.
                val designId = (instrument?.design)?.designId
                val backgroundRes = presenter.backgroundRes(designId)
                setPlaceholderImage(
                    context,
                    cardBackgroundView,
                    backgroundRes
                )
            }
            // The listener is replaced on every bind, so a click reports the Product from the most
            // recent bind. With a null onCardClick, a click does nothing.
            creditCard.setDebouncedClickListener {
                onCardClick?.invoke(creditCard, t)
            }
        }

    }
}
