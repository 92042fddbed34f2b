/*
 * Makes a click on a single-choice row select only that row. The listener clears the checked flag
 * on every item in the adapter, sets the holder's item, redraws the whole list and reports the
 * item to the adapter's listener.
 */
package app.onboarding

import android.view.View
import app.ui.binding2.QuestionnaireRadioItemBinding
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem

class SingleChoiceClickListener(
        val holder: SingleChoiceAdapter.SingleChoiceViewHolder,
        val binding: QuestionnaireRadioItemBinding,
        val adapter: SingleChoiceAdapter,
        val item: QuestionListItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        val checked = holder.item?.checked ?: false

        // The click does nothing when the row is already selected both in its data and on screen.
        if (checked && binding.smoothCheckBox.isChecked) return

        val items = adapter.items

        with(items) { forEach { it.checked = false } }

        with(holder) { item?.checked = true }

        adapter.notifyDataSetChanged()

        with(adapter) { listener?.onItemSelected(item) }
    }
}
