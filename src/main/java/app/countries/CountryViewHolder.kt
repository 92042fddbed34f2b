/*
 * Renders one country's name in a list row and sends debounced row clicks to the callback given at
 * construction.
 */
package app.countries

import android.view.ViewGroup
import app.pager.setDebouncedClickListener
import app.ui.binding2.ItemListCountryEntityBinding
import app.ui.holder.BaseViewHolder
import ua.dorraren.mobile.app.data.network.model.CountryEntity
import viewbinding.BindingInflater

class CountryViewHolder(
    parent: ViewGroup,
    val onItemClick: (CountryEntity) -> Unit,
    val binding: ItemListCountryEntityBinding = ItemListCountryEntityBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false)
) : BaseViewHolder<Any>(binding) {

    /**
     * The item must be a CountryEntity, or the cast throws. The click listener is set again on
     * every bind, so it targets the country currently shown in the row.
     */
    override fun bind(pojo: Any) {
        (pojo as CountryEntity).let {
            binding.run {
                nameTextView.text = it.name
                itemView.setDebouncedClickListener(CountryClickAction(this@CountryViewHolder, it) as (android.view.View) -> Unit)
            }
        }
    }
}
