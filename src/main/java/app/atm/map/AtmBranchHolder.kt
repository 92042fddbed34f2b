/*
 * Shows one ATM or branch entry in a list row. bind casts the item, then fills the icon, name and
 * address from its branch. It also attaches a debounced AtmBranchClickHandler, which reports the
 * row's root view and item through onClick. The public constructor inflates the row binding into
 * the parent and takes the click reference as that callback.
 */
package app.atm.map

import android.view.View
import android.view.ViewGroup
import app.logging.Logger2
import app.map.StoreType
import app.pager.ViewExtensions
import app.ui.binding2.AtmItemBinding
import app.ui.holder.BaseViewHolder
import androidx.core.content.ContextCompat
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.map.BranchMarkerClickReference
import viewbinding.BindingInflater

class AtmBranchHolder private constructor(
    val onClick: (View, AtmBranchItem) -> Unit,
    val binding: AtmItemBinding
) : BaseViewHolder<Any?>(binding) {

    constructor(parent: ViewGroup, onClick: BranchMarkerClickReference) : this(
        onClick,
        BindingInflater.inflateBinding(parent, AtmItemBinding::class.java),
    )

    override fun bind(item: Any?) {
        item as AtmBranchItem
        // Binding is expected to be set; log and skip binding otherwise
        val binding = binding ?: run {
            Logger2.instance.log(this.toString() + StringDecoder.decode(30305))
            return
        }
        // With no branch, bind returns early and none of the row's views or its listener are set.
        val branch = item.branch ?: return
        val context = binding.root.context
        // A missing type falls back to a fixed id, so StoreType.iconForId always gets a value.
        val typeId = branch.type?.id ?: StringDecoder.decode(30306)
        val iconResId = StoreType.iconForId(typeId)
        binding.ivPhoto.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
        binding.tvName.text = branch.name
        binding.tvAddress.text = branch.address
        ViewExtensions.setDebouncedClickListener(binding.root, AtmBranchClickHandler(this, binding, item))
    }
}
