/*
 * Creates a simple text view holder inside each parent view group it gets.
 */
package more.handlers

import android.view.ViewGroup
import app.ui.holder.SimpleTextViewHolder

object PlainViewHolderFactory : (ViewGroup) -> SimpleTextViewHolder {
    override fun invoke(parent: ViewGroup) = SimpleTextViewHolder(parent)
}
