/*
 * Lists delivery carriers with a name and a logo chosen from the carrier's type, and reports a
 * tapped row to listener. The tap is wired through MapClickListener with kind 0, which reads the
 * holder's stored deliverMan at click time and calls onDeliverManSelected.
 */
package app.ui.delivery

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ListDeliveryDeliverBinding
import app.input.DebouncedClickListener
import app.logging.Logger2
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.DeliverMan
import ua.dorraren.mobile.app.data.network.model.DeliveryType
import ua.dorraren.mobile.app.pbu.R
import viewbinding.BindingInflater

class DeliverManAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: OnDeliverManClickListener? = null
    /**
     * Read directly by the adapter; a null entry binds with an empty name and the logo from the
     * else branch.
     */
    val deliverMen = ArrayList<DeliverMan?>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliverManViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return deliverMen.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val localHolder = holder as DeliverManViewHolder
        val deliverMan = deliverMen[position]
        val binding = localHolder.binding
        if (binding == null) {
            Logger2.forest.log(localHolder.toString() + StringDecoder.decode(11074))
            return
        }
        // Set before the click listener so a tap reports the item of the current bind.
        localHolder.deliverMan = deliverMan
        val name = deliverMan?.name
        binding.nameTextView.text = name
        // Every delivery type currently shows the Ukrposhta logo
        val logo = when (localHolder.deliverMan?.type) {
            DeliveryType.DELIVERY_TO_UKRPOSHTA_POST_OFFICE -> R.drawable.ic_logo_ukrpost
            else -> R.drawable.ic_logo_ukrpost
        }
        // The drawable is set on every bind, so a recycled row never keeps another carrier's
        // image.
        binding.logoImageView.setImageDrawable(
            ContextCompat.getDrawable(localHolder.itemView.context, logo)
        )
        // Kind 0 is the only value that makes MapClickListener treat the adapter as
        // DeliverManAdapter; any other kind would cast it to BranchAdapter.
        localHolder.itemView.setOnClickListener(
            DebouncedClickListener(
                MapClickListener(
                    this,
                    localHolder,
                    position,
                    0
                )
            )
        )
    }

    /**
     * Keeps the bound carrier for the click listener; it is replaced on each bind.
     */
    inner class DeliverManViewHolder(
        parent: ViewGroup,
        val binding: ListDeliveryDeliverBinding = BindingInflater.inflateBinding(parent, ListDeliveryDeliverBinding::class.java)
    ) : RecyclerView.ViewHolder(binding.rootLayout) {
        var deliverMan: DeliverMan? = null
    }

    interface OnDeliverManClickListener {
        fun onDeliverManSelected(deliverMan: DeliverMan?)
    }
}
