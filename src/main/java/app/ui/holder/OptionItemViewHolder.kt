/*
 * Shows an OptionItem as a styled option row with a switch. The init block applies the ColorStyle
 * once: the foreground color tints the container, and the background color and elevation-based
 * side margins go on optionItemView. bind then refreshes text, colors, icon, progress and switch
 * state for each item, and wires row clicks to onItemClick and switch changes, through
 * OptionCheckedChangeListener, to onCheckedChange.
 */
package app.ui.holder

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.binding.SingleOptionItemViewBinding
import kotlin.Function3 as TriFunction
import app.logging.Logger2
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.view.AccessoryType
import app.ui.util.AndroidUtils
import viewbinding.BindingInflater

class OptionItemViewHolder(
    parent: ViewGroup,
    val onItemClick: ((OptionItem) -> Unit)? = null,
    val onCheckedChange: TriFunction<OptionItem, CompoundButton, Boolean, Unit>? = null,
    val binding: SingleOptionItemViewBinding = BindingInflater.inflateBinding(parent, SingleOptionItemViewBinding::class.java),
    style: ColorStyle = ColorStyle.PlainStyle(),
    bottomMarginDp: Int? = null,
) : BaseViewHolder<OptionItem>(binding) {

    init {
        val root = binding.container

        // Tint the layout background with the style's foreground color
        ViewCompat.setBackgroundTintList(
            root,
            ColorStateList.valueOf(ContextCompat.getColor(root.context, style.foregroundColor))
        )

        val bgColor = context.getColor(style.backgroundColor)
        with(binding.optionItemView) {
            setRootBackgroundColor(bgColor)

            val params = layoutParams as FrameLayout.LayoutParams

            params.apply {
                // The style's elevation sets both the left and right margins, each converted by
                // AndroidUtils.dpToPx.
                leftMargin = AndroidUtils.dpToPx(style.elevation)
                rightMargin = AndroidUtils.dpToPx(style.elevation)
                // Only a holder given a bottom margin changes the layout's own one.
                bottomMarginDp?.let { bottomMargin = AndroidUtils.dpToPx(it) }
            }

            // Reassigning layoutParams makes the view pick up the edited margins; changing the
            // object alone does not request a new layout.
            layoutParams = params
        }
    }

    override fun bind(item: OptionItem) {
        Logger2.debug(strings.StringDecoder.decode(30590) + item)

        with(binding.optionItemView) {
            val backgroundColorRes = item.badgeRes
            // When badgeRes is present, it is used directly as the color value; only null falls
            // back to colorWindowBackgroundNG, resolved through the holder's context.
            val backgroundColor = when (backgroundColorRes) {
                null -> this@OptionItemViewHolder.context.getColor(R.color.colorWindowBackgroundNG)
                else -> backgroundColorRes
            }
            setRootBackgroundColor(backgroundColor)

            val secondaryIconRes = item.secondaryIconRes
            // In the same way, secondaryIconRes is passed as the title color, with colorTextMainNG
            // used when it is null.
            val secondaryColor = when (secondaryIconRes) {
                null -> this@OptionItemViewHolder.context.getColor(R.color.colorTextMainNG)
                else -> secondaryIconRes
            }
            setTitleColor(secondaryColor)

            title = item.title
            titleLite = item.subtitle
            subtitle = item.hint
            description = item.note

            setIconColor(item.iconRes)
            setIcon(item.key)

            setProgress(item.progress)

            // The earlier listener is detached first, so a recycled view's previous item does
            // not see this change.
            switcher.setOnCheckedChangeListener(null)
            // No listener is attached yet, so restoring item.selected here does not reach
            // onCheckedChange as if the user had toggled it.
            switcher.isChecked = item.selected

            with(item.style) {
                // The item's accessory style sets the view type and also decides clickability
                // below.
                viewType = this

                // The row is clickable only when onItemClick exists and the style is not
                // SIMPLE_NOCLICKABLE; for example, a SIMPLE_NOCLICKABLE item stays unclickable
                // even when a handler is given.
                when (onItemClick != null && this != AccessoryType.SIMPLE_NOCLICKABLE) {
                    true -> {
                        setOnClickListener {
                            onItemClick?.invoke(item)
                        }
                    }
                    else -> {
                        // setOnClickListener makes the row clickable even for null, so that is
                        // undone too.
                        setOnClickListener(null)
                        isClickable = false
                    }
                }
            }

            // The new listener is attached last, after isChecked is set, so only later user
            // toggles reach onCheckedChange with this item.
            switcher.setOnCheckedChangeListener(OptionCheckedChangeListener(
                presenter = this@OptionItemViewHolder,
                option = item)
            )
        }
    }


    companion object {
        const val VIEW_TYPE = 0x0
    }
}
