/*
 * Adapter that shows advertisement items through a single view holder type, optionally drawing
 * every row rotated upside down. Each holder fills a title and a logo from the item, and text and
 * color set on the item override the defaults of the item's kind.
 */
package welcome

import android.view.ViewGroup
import app.pager.getStringRes
import app.pager.setDrawableRes
import app.pager.setTextColorString
import app.pager.setTintColorString
import app.ui.binding2.ItemListWellcomeScreenAdvertisingBinding
import app.ui.holder.BaseViewHolder
import ui.recycler.MultiTypeAdapter
import ua.dorraren.mobile.app.ui.welcome.data.model.AdvItem
import viewbinding.inflateBinding

internal class AdvertisementDelegate(
    private val flipped: Boolean,
) : MultiTypeAdapter(0) {

    init {
        registerType(AdvItem::class) {
            AdvViewHolder(it, flipped)
        }
    }

    private class AdvViewHolder private constructor(
        val binding: ItemListWellcomeScreenAdvertisingBinding,
        flipped: Boolean,
    ) : BaseViewHolder<Any>(binding) {

        constructor(
            parent: ViewGroup,
            flipped: Boolean,
        ) : this(
            binding = parent.inflateBinding(ItemListWellcomeScreenAdvertisingBinding::class.java),
            flipped,
        )

        init {
            // Rotation is set only when a holder is created, so a recycled holder keeps it; this
            // holds because the flag is fixed for the whole adapter.
            binding.layout.rotation = if (flipped) 180f else 0f
        }

        override fun bind(data: Any) {
            // Only AdvItem is registered, so data of any other type throws ClassCastException
            // here.
            data as AdvItem
            val titleText = data.subtitle ?: itemView.getStringRes(data.kind.titleRes)
            binding.titleText.text = titleText

            binding.titleText.setTextColorString(data.badge ?: data.kind.color)

            binding.logoImage.setDrawableRes(data.kind.drawableRes)
            binding.logoImage.setTintColorString(data.badge ?: data.kind.color)
        }
    }
}
