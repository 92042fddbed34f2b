/*
 * Fills a wallet card row from an InstrumentItem: name, masked number, expiry text, payment system
 * icon, design background and a status banner. It then sets a debounced click that passes the
 * instrument to onCardClick. The public constructor inflates ProductCardItemBinding from the
 * parent and hands it to the private constructor, which stores it and gives it to the base holder.
 * bind casts its Any argument, so the adapter must give this holder only InstrumentItem values.
 * When the binding is null, bind only logs.
 */
package home.wallet

import android.view.ViewGroup
import app.logging.Logger
import app.pager.StringUtils
import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrInvisible
import app.productdetails.ProductCardBinder
import app.ui.binding2.ProductCardItemBinding
import app.ui.holder.BaseViewHolder
import app.ui.util.AppFormatter
import ua.dorraren.mobile.app.data.network.model.CardStateType
import ua.dorraren.mobile.app.data.network.model.product.ExpiryState
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.toDrawableRes
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.product_details.InstrumentSelectFunction
import viewbinding.inflateBinding

class CardItemViewHolder : BaseViewHolder<Any> {

    val onCardClick: (Instrument) -> Unit
    /**
     * Declared nullable, so bind checks it before touching any view, even though the private
     * constructor always assigns the inflated binding.
     */
    private val binding: ProductCardItemBinding?
    private val mapper: ProductCardBinder
    /**
     * Used in two ways: to turn an expiry date into display text, and to load the card background
     * image.
     */
    private val imageLoader: AppFormatter

    constructor(
        parent: ViewGroup,
        mapper: ProductCardBinder,
        imageLoader: AppFormatter,
        onCardClick: InstrumentSelectFunction
    ) : this(parent.inflateBinding(ProductCardItemBinding::class.java), mapper, imageLoader, onCardClick)

    // The same inflated binding is handed to the base holder and kept for binding.
    private constructor(
        binding: ProductCardItemBinding,
        mapper: ProductCardBinder,
        imageLoader: AppFormatter,
        onCardClick: InstrumentSelectFunction
    ) : super(binding) {
        this.binding = binding
        this.mapper = mapper
        this.imageLoader = imageLoader
        this.onCardClick = onCardClick
    }
    

    override fun bind(item: Any) {
        // The cast throws ClassCastException for any other type; after it, item is smart-cast, so
        // item.instrument can be read directly.
        item as InstrumentItem
        when (binding) {
            null ->
                Logger.log("$this${strings.StringDecoder.decode(2526)}")
            else -> {
                val b = item.instrument
                if (b == null) {
                    // With no instrument only the click is cleared, so a recycled row cannot fire
                    // the previous card's callback; its texts, icon and banner keep what an
                    // earlier bind set.
                    binding.cardLayout.setOnClickListener(null)
                } else {
                    // customName takes priority over name; if both are null the title shows no
                    // text.
                    val name: String? = b.customName ?: b.name
                    binding.titleTextView.text = name
                    binding.numberTextView.text = b.no?.let { StringUtils.maskPrefix(it) } ?: strings.StringDecoder.decode(2527)
                    // Expiry text is chosen in order: expiryMonth as given, then expiryDate
                    // formatted by resolveText, then the same decoded fallback used for a missing
                    // number.
                    val expDate: String = b.expiryMonth
                        ?: b.expiryDate?.let { imageLoader.resolveText(it) }
                        ?: strings.StringDecoder.decode(2527)

                    binding.expDateTextView.text = expDate

                    val paySystemIconRes: Int = b.brand.toDrawableRes()
                    // A resource id of 0 means there is no icon for the brand, so the drawable is
                    // cleared rather than left from a previous row.
                    if (paySystemIconRes == 0){
                        binding.paymentSystemIconView.setImageDrawable(null)}
                    else{
                        binding.paymentSystemIconView.setImageResource(paySystemIconRes)
                    }


                    val context = context
                    val cardBackgroundView = binding.cardBackgroundView
                    val designId = b.design?.designId
                    // designId may be null; backgroundRes is called with it either way, and the
                    // result goes to setPlaceholderImage.
                    val resId:Int = mapper.backgroundRes(designId)

                    imageLoader.setPlaceholderImage(context,  cardBackgroundView, resId)

                    val iconState: CardStateType? = b.iconState
                    val stateView = binding.bannerTop
                    // The blocked states take priority, so a blocked card that is also expired
                    // shows only the blocked banner.
                    if (iconState == CardStateType.BLOCKED || iconState == CardStateType.BLOCKED_BY_USER) {
                        stateView.setVisibleOrInvisible(visible = true)
                        stateView.setBackgroundColor(
                            itemView.context.getColor(
                                R.color.colorTextError2NG
                            )
                        )
                        stateView.setTextColor(itemView.context.getColor(R.color.White))
                        // Each blocked state gets its own string resource; a result of 0 falls
                        // back to the decoded text instead.
                        val stateTextRes = when (iconState) {
                            CardStateType.BLOCKED -> R.string.card_state_blocked_by_bank
                            CardStateType.BLOCKED_BY_USER -> R.string.card_state_blocked_by_user
                            else -> 0
                        }
                        if (stateTextRes != 0) {
                            stateView.setText(stateTextRes)
                        } else {
                            stateView.text = strings.StringDecoder.decode(2527)
                        }

                    } else {
                        // The plain let also runs when flags is null; it is then null, so the
                        // banner is hidden. For any state other than EXPIRED only the visibility
                        // changes, and the colors and text stay hidden from view.
                        b.flags?.expiryState.let {
                            stateView.setVisibleOrInvisible(it == ExpiryState.EXPIRED)
                            if (it == ExpiryState.EXPIRED) {
                                stateView.setBackgroundColor(
                                    itemView.context.getColor(
                                        R.color.colorTextError2NG
                                    )
                                )
                                stateView.setTextColor(
                                    itemView.context.getColor(
                                        R.color.White
                                    )
                                )
                                stateView.setText(R.string.text_product_details_term_expired)
                            }


                        }

                    }

                    // The lambda captures this bind's instrument; every bind replaces the
                    // listener, so a recycled row reports the card it shows now.
                    binding.cardLayout.setDebouncedClickListener {
                        onCardClick(b)
                    }
                }
            }
        }
    }
}
