/*
 * Creates country rows whose clicks reach the adapter's listener through ClickHandlerReference.
 */
package app.countries

import android.view.ViewGroup

class CountryViewHolderFactory(private val adapter: CountryListAdapter) : ((ViewGroup) -> CountryViewHolder) {
    override fun invoke(parent: ViewGroup): CountryViewHolder = CountryViewHolder(parent, ClickHandlerReference(adapter.listener))
}
