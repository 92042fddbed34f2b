/*
 * Lists cities in a RecyclerView with a name line and a region line built from the district or,
 * failing that, the region, and highlights the first case-insensitive match of query in either
 * line. Each bind stores the city on its holder and attaches a debounced SelectClickListener of
 * kind 0, which on click passes the holder's current city to listener. Edits to cities or query
 * appear only after the owner notifies the adapter.
 */
package app.ui.delivery

import android.content.Context
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.DeliveryCityItemBinding
import app.input.DebouncedClickListener
import app.logging.Logger2
import strings.StringDecoder
import java.util.Locale
import ua.dorraren.mobile.app.data.network.model.City
import ua.dorraren.mobile.app.pbu.R
import viewbinding.BindingInflater

class CityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only at click time, so it may be set after rows are bound.
     */
    var listener: OnCityClickListener? = null
    val cities = ArrayList<City?>()
    /**
     * Only a non-empty query enables highlighting during bind.
     */
    var query: String = StringDecoder.decode(10949)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CityViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holds because onCreateViewHolder only returns CityViewHolder.
        val localHolder: CityViewHolder = holder as CityViewHolder
        val city = cities[position]
        val binding = localHolder.binding
        if (binding == null) {
            Logger2.forest.log(localHolder.toString() + StringDecoder.decode(10952))
            return
        }
        localHolder.city = city
        // Uses the currently field of the city's name; a null city or name leaves the line empty.
        val name = city?.name?.currently
        binding.nameTextView.text = name
        // Falls back to the region when the city has no district
        val region = localHolder.city?.district?.name?.plus(StringDecoder.decode(10953)) ?: run {
            val prefix = StringDecoder.decode(10954)
            localHolder.city?.region?.name?.plus(StringDecoder.decode(10955))
                ?.let { StringBuilder(prefix).append(it).toString() } ?: prefix
        }
        binding.regionTextView.text = region
        // The checks run on the texts just set, so spans from a recycled view's previous row never
        // carry into this one.
        if (query.length > 0) {
            if (binding.nameTextView.text.toString().lowercase(Locale.ROOT)
                    .contains(query.lowercase(Locale.ROOT))
            ) {
                highlightMatches(
                    localHolder.itemView.context,
                    binding.nameTextView,
                    binding.nameTextView.text.toString(),
                    query
                )
            }
            if (binding.regionTextView.text.toString()
                    .lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
            ) {
                highlightMatches(
                    localHolder.itemView.context,
                    binding.regionTextView,
                    binding.regionTextView.text.toString(),
                    query
                )
            }
        }
        // Kind 0 routes SelectClickListener to listener.onCitySelected; the city comes from the
        // holder at click time, not from position.
        localHolder.itemView.setOnClickListener(
            DebouncedClickListener(
                SelectClickListener(
                    this,
                    localHolder,
                    position,
                    0
                )
            )
        )
    }

    /**
     * The item view is binding.rootLayout; city is replaced on every bind so clicks report the row
     * now shown.
     */
    inner class CityViewHolder(
        parent: ViewGroup,
        val binding: DeliveryCityItemBinding = BindingInflater.inflateBinding(parent, DeliveryCityItemBinding::class.java)
    ) : RecyclerView.ViewHolder(binding.rootLayout) {
        var city: City? = null
    }

    interface OnCityClickListener {
        fun onCitySelected(city: City?)
    }

    companion object {
        /**
         * Marks only the first lowercase match: fullText "Lviv Oblast" with query "OBL" gives
         * startIndex 5 and endIndex 8, spanning "Obl"; with no match the view is left untouched.
         */
        fun highlightMatches(
            context: Context,
            textView: TextView,
            fullText: String,
            query: String
        ) {
            val spannable = SpannableString(fullText)
            val lowerFullText = fullText.lowercase(Locale.ROOT)
            val lowerQuery = query.lowercase(Locale.ROOT)
            val startIndex = lowerFullText.indexOf(lowerQuery)
            if (startIndex != -1) {
                val endIndex = startIndex + query.length
                spannable.setSpan(
                    BackgroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorOrange_28F5A623
                        )
                    ), startIndex, endIndex, 0
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorCorporateBlue_16315D
                        )
                    ), startIndex, endIndex, 0
                )
                textView.text = spannable
            }
        }
    }
}
