package ui.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.holder.BaseViewHolder
import strings.StringDecoder
import kotlin.reflect.KClass

/**
 * Multi-type adapter that dispatches view types by the Java class name of each item.
 *
 * Register a [BaseViewHolder] factory for every item class with [registerType].
 *
 * Items are compared by [ItemDiffCallback], so items implementing [DiffItem] avoid needless re-binds.
 */
public abstract class MultiTypeAdapter() : ListAdapter<Any, BaseViewHolder<Any>>(ItemDiffCallback()) {

    private val registry = ViewTypeRegistry()

    /** The form the adapters call, with an argument that selects nothing. */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    // The view type is the hash of the item's class name; the name is kept for error messages.
    public final override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val itemViewType = item.javaClass.name.hashCode()
        registry.names[itemViewType] = item.javaClass.name
        return itemViewType
    }

    public final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Any> {
        // Throws when no factory was registered under this hash, i.e. registerType was never
        // called for that exact class.
        return registry.creators[viewType]?.invoke(parent) ?: throw IllegalStateException(
            StringDecoder.decode(28729) + viewType + StringDecoder.decode(28730) + registry.names[viewType] + '\''
        )
    }

    /**
     * By default binds the holder with the item at [position].
     */
    public override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        bindItem(holder, position)
    }

    /** Binds [holder] with the item at [position]; adapters add to it (a selected row, a highlight). */
    public open fun bindItem(holder: BaseViewHolder<Any>, position: Int) {
        holder.bind(getItem(position))
    }

    /** Shows [items] (none for null). */
    public open fun setItems(items: List<Any>?) {
        submitList(items)
    }

    /**
     * Registers [creator] as the view holder factory for items of [type].
     */
    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> registerType(
        type: KClass<T>,
        creator: ((parent: ViewGroup) -> BaseViewHolder<in T>)
    ) {
        // The key must match getItemViewType: the exact class name's hash. Subclasses are not
        // matched, and registering a class again replaces its factory.
        registry.creators[type.java.name.hashCode()] = creator as (ViewGroup) -> BaseViewHolder<Any>
    }

    /** Registers [creator] for items of class [T]. */
    public inline fun <reified T : Any> registerType(noinline creator: (parent: ViewGroup) -> BaseViewHolder<in T>) {
        registerType(T::class, creator)
    }

    public val items: List<Any?>
        get() {
        // The list last submitted to the adapter, in display order.
        return currentList
    }
}
