/*
 * Maps each item class in a chooser list to a view holder. IntValue items become spacers,
 * StringResourceItem items become simple text rows, and OnboardingChooserItem rows share the
 * adapter's click callback.
 */
package onboarding

import android.view.ViewGroup
import app.list.items.IntValue
import app.list.items.StringResourceItem
import app.ui.holder.SimpleTextViewHolder
import app.ui.holder.SpacerViewHolder
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem
import ui.recycler.MultiTypeAdapter

class OnboardingChooserAdapter(
        val onItemClick: ((OnboardingChooserItem) -> Unit)?
) : MultiTypeAdapter() {

    init {
        registerType(IntValue::class, ChooserHeaderFactory)
        registerType(StringResourceItem::class, ChooserFooterFactory)
        // This is a lambda rather than an object because the factory must capture onItemClick; a
        // null callback leaves rows without a click listener.
        registerType(OnboardingChooserItem::class) {
            ChooserItemViewHolder(it, onItemClick)
        }
    }

    object ChooserHeaderFactory : Function1<ViewGroup, SpacerViewHolder> {
        override operator fun invoke(p1: ViewGroup): SpacerViewHolder {
            return SpacerViewHolder(p1)
        }
    }

    object ChooserFooterFactory : Function1<ViewGroup, SimpleTextViewHolder> {
        override operator fun invoke(p1: ViewGroup): SimpleTextViewHolder {
            return SimpleTextViewHolder(p1)
        }
    }
}
