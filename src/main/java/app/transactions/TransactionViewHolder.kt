/*
 * Binds one TransactionEvent into a reusable feed row. It fills the title, a subtitle colored by
 * getEventColors, a signed and styled amount, and a logo that Glide loads from a storage reference
 * built by AppFormatter. The public constructor inflates FeederListItemBinding from the parent,
 * and the private one receives a ready binding. Because holders are recycled, bind resets the
 * instrument number and either reloads or clears the logo each time, so an earlier row's content
 * does not linger.
 */
package app.transactions

import android.view.ViewGroup
import amount.IconSizeSpec
import app.di.BooleanConstants
import app.logging.Logger2
import app.pager.ViewExtensions
import strings.StringDecoder
import app.ui.binding2.FeederListItemBinding
import app.ui.holder.BaseViewHolder
import app.ui.util.AppFormatter
import com.bumptech.glide.Glide
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse.TransactionEvent
import ua.dorraren.mobile.app.pbu.R
import viewbinding.BindingInflater

class TransactionViewHolder private constructor(
    val binding: FeederListItemBinding,
    val repository: AppFormatter,
    val onItemClick: (TransactionEvent) -> Unit
) : BaseViewHolder<Any?>(binding) {

    /**
     * Inflates the row binding into the parent through BindingInflater, then delegates to the
     * private constructor.
     */
    constructor(
        parent: ViewGroup,
        repository: AppFormatter,
        onItemClick: TransactionClickHandler
    ) : this(
        BindingInflater.inflateBinding(parent, FeederListItemBinding::class.java),
        repository,
        onItemClick
    )

    override fun bind(item: Any?) {
        // Only TransactionEvent items are expected here. Any other type makes the cast throw
        // ClassCastException.
        val event = item as TransactionEvent
        val binding = this.binding
        // When the binding is null, the error is logged and the row keeps whatever it showed
        // before.
        if (binding == null) {
            Logger2.error(this.toString() + StringDecoder.decode(31142))
            return
        }
        val itemView = this.itemView
        val context = itemView.context
        val styles = getEventColors(event, context)

        // When the flag is true, this bind sets no click listener and removes the foreground.
        // Otherwise it sets a debounced listener that runs TransactionClickAction for this event,
        // plus a ripple foreground.
        if (BooleanConstants.falseSecond) {
            itemView.foreground = null
        } else {
            ViewExtensions.setDebouncedClickListener(itemView, TransactionClickAction(this, event) as (android.view.View) -> Unit)
            itemView.foreground = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                itemView.context,
                R.drawable.buttonbar_button_transparent_noborder_ripple_blue
            )
        }

        // One decoded value serves as the fallback both for an unknown sign and for each missing
        // icon field.
        val fallbackText = StringDecoder.decode(31145)
        binding.itemTitleTextView.text = event.eventTitle
        binding.itemSubtitleTextView.text = event.eventSubtitle
        binding.itemSubtitleTextView.setTextColor(
            styles.iconColor
        )
        // Cleared on every bind so that a recycled row never shows an earlier event's instrument
        // number.
        binding.instrumentNumberTextView.text = null

        val sign = event.operationSign
        // PLUS and MINUS map to their symbol resources, and any other sign value, including null,
        // gets the fallback text.
        val signSymbol = when (sign) {
            ua.dorraren.mobile.app.data.network.model.OperationSign.PLUS ->
                itemView.context.getString(R.string.common_text_symbol_plus)

            ua.dorraren.mobile.app.data.network.model.OperationSign.MINUS ->
                itemView.context.getString(R.string.common_text_symbol_minus)

            else -> fallbackText
        }
        // The sign symbol and styles.amountColor go into getStyledBalance, which returns the
        // styled text for the amount view.
        val spannedAmount = event.getStyledBalance(
            IconSizeSpec.DefaultSizedSpec(
                styles.amountColor,
                2
            ),
            signSymbol
        )
        val amountView = binding.itemAmountDisplayAmount
        amountView.text = spannedAmount
        val logoImageView = binding.logoImageView
        val iconInfo = event.eventIcon
        if (iconInfo != null) {
            val bucket = iconInfo.bucket ?: fallbackText
            val path = iconInfo.path ?: fallbackText
            val extension = iconInfo.extention ?: fallbackText
            val imgRef = repository.createStorageReference(bucket, path, extension, null)
            // The category icon serves as placeholder, fallback and error image, so a failed or
            // empty load still shows a category-specific image.
            val placeHolder = getCategoryIcon(event)
            Glide.with(itemView.context)
                .load(imgRef)
                .placeholder(placeHolder)
                .fallback(placeHolder)
                .error(placeHolder)
                .signature(com.bumptech.glide.signature.ObjectKey(iconInfo.iconVersion ?: fallbackText))
                .listener(TransactionImageListener(imgRef, event))
                .into(logoImageView)
        } else {
            // Clearing cancels any pending Glide request on this recycled ImageView, so an earlier
            // load cannot overwrite the static placeholder.
            Glide.with(itemView.context).clear(logoImageView)
            ViewExtensions.setDrawableRes(logoImageView, R.drawable.ic_placeholder_event)
        }
    }
}
