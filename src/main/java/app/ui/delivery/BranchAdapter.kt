/*
 * Shows delivery branches in a RecyclerView, one row per entry of branches with its index, name
 * and address, and colours the first case-insensitive match of query in each of those fields. Each
 * bind stores the row's branch on its holder and hides the map button unless both coordinates
 * parse as numbers. It also attaches debounced listeners that, on click, read the holder's current
 * branch and pass it to selectListener or mapListener. Changes to branches or query appear only
 * after the owner notifies the adapter.
 */
package app.ui.delivery

import android.content.Context
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.PostofficeItemBinding
import app.input.DebouncedClickListener
import app.logging.Logger2
import strings.StringDecoder
import java.util.Locale
import ua.dorraren.mobile.app.data.network.model.DeliveryBranch
import ua.dorraren.mobile.app.pbu.R
import viewbinding.BindingInflater

class BranchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the branch of a tapped row; it may be null because branches holds nullable entries
     * and a holder's branch starts as null.
     */
    interface OnBranchSelectListener {
        fun onBranchSelected(branch: DeliveryBranch?)
    }

    /**
     * Receives the branch whose map button was tapped; that button is visible only for rows whose
     * coordinates parse.
     */
    interface OnBranchMapListener {
        fun onBranchMapClicked(branch: DeliveryBranch?)
    }

    /**
     * Both listeners are read at click time by the click listeners, so setting or replacing them
     * later also affects rows already bound.
     */
    var selectListener: OnBranchSelectListener? = null
    var mapListener: OnBranchMapListener? = null
    /**
     * Read directly by getItemCount and onBindViewHolder; a null entry binds as an empty row with
     * no map button, since its coordinates are null.
     */
    val branches = ArrayList<DeliveryBranch?>()
    /**
     * An empty query turns highlighting off; a new value reaches visible rows only when they are
     * bound again.
     */
    var query: String = StringDecoder.decode(11135)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BranchViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return branches.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BranchViewHolder.
        val localHolder = holder as BranchViewHolder
        val branch = branches[position]
        val binding = localHolder.binding
        if (binding == null) {
            Logger2.forest.log(localHolder.toString() + StringDecoder.decode(11138))
            return
        }
        // Stored before the listeners are attached, because both click listeners take the branch
        // from the holder rather than from position.
        localHolder.branch = branch
        val postIndex = branch?.postIndex
        binding.branchIndexTextView.text = postIndex
        val name = localHolder.branch?.name
        binding.nameTextView.text = name
        val address = localHolder.branch?.address
        binding.addressTextView.text = address
        // Each text was just set from the branch, so spans from an earlier bind of this recycled
        // view are already gone; a null field shows as empty text and never matches.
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
            if (binding.branchIndexTextView.text.toString().lowercase(Locale.ROOT)
                    .contains(query.lowercase(Locale.ROOT))
            ) {
                highlightMatches(
                    localHolder.itemView.context,
                    binding.branchIndexTextView,
                    binding.branchIndexTextView.text.toString(),
                    query
                )
            }
            if (binding.addressTextView.text.toString().lowercase(Locale.ROOT)
                    .contains(query.lowercase(Locale.ROOT))
            ) {
                highlightMatches(
                    localHolder.itemView.context,
                    binding.addressTextView,
                    binding.addressTextView.text.toString(),
                    query
                )
            }
        }
        val latitude = localHolder.branch?.latitude
        val longitude = localHolder.branch?.longitude
        // The map button is shown only when both coordinates parse as numbers
        val hasValidCoordinates = !latitude.isNullOrEmpty() && !longitude.isNullOrEmpty() &&
            try {
                // Parsing runs only after the null-or-empty checks: "50.45" and "30.52" give true,
                // while "" or "n/a" in either field gives false, the latter through
                // NumberFormatException.
                latitude.toDouble()
                longitude.toDouble()
                true
            } catch (e: NumberFormatException) {
                false
            }
        // GONE rather than INVISIBLE, so the row is laid out without space for the button.
        val buttonVisibility = if (hasValidCoordinates) View.VISIBLE else View.GONE
        binding.buttonSeeOnMap.visibility = buttonVisibility
        // Kind 1 makes SelectClickListener cast to BranchAdapter and call selectListener;
        // DebouncedClickListener wraps it.
        localHolder.itemView.setOnClickListener(
            DebouncedClickListener(
                SelectClickListener(
                    this,
                    localHolder,
                    position,
                    1
                )
            )
        )
        // Kind 1 routes MapClickListener to mapListener rather than to DeliverManAdapter's
        // listener.
        binding.buttonSeeOnMap.setOnClickListener(
            DebouncedClickListener(
                MapClickListener(
                    this,
                    localHolder,
                    position,
                    1
                )
            )
        )
    }

    /**
     * The binding defaults to a fresh inflation into parent; branch is reassigned on every bind,
     * so it always refers to the row currently shown.
     */
    inner class BranchViewHolder(
        parent: ViewGroup,
        val binding: PostofficeItemBinding = BindingInflater.inflateBinding(parent, PostofficeItemBinding::class.java)
    ) : RecyclerView.ViewHolder(binding.root) {
        var branch: DeliveryBranch? = null
    }

    companion object {
        /**
         * Colours only the first occurrence, compared in lowercase with Locale.ROOT: for fullText
         * "Central Office" and query "off", startIndex is 8 and endIndex 11, so characters 8 to 10
         * get an orange background and blue text. Without a match the view keeps its current text.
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
                // Replaces the text with the spanned copy, whose characters are the same as
                // fullText.
                textView.text = spannable
            }
        }
    }
}
