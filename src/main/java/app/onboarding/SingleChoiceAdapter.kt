/*
 * Shows single-choice answers as rows, each with a smooth checkbox and a title. On bind it brings
 * the checkbox in line with item.checked, calling setChecked only when the two differ. It then
 * attaches a before-change callback, a checked listener and a row click listener. The click
 * listener makes the choice exclusive by clearing every item in the list, marking one and
 * redrawing all rows. It then reports the chosen item through listener.
 */
package app.onboarding

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.MultiCallback
import app.logging.Logger
import app.ui.binding2.QuestionnaireRadioItemBinding
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import viewbinding.BindingInflater

class SingleChoiceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<QuestionListItem>()
    var listener: OnAnswerSelectedListener? = null

    override fun getItemId(position: Int): Long {
        return items[position].createdAt
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates SingleChoiceViewHolder.
        val choiceHolder = holder as SingleChoiceViewHolder

        val item = items[position]

        val binding = choiceHolder.binding

        if (binding == null) {
            Logger.log("$choiceHolder${StringDecoder.decode(26308)}")
            return
        }

        // The item is stored on the holder so that the click listener can read the state of the
        // row as it is currently bound.
        choiceHolder.item = item

        val itemChecked = item.checked

        // setChecked is skipped when the checkbox already shows the item's state. This way a
        // rebind after notifyDataSetChanged changes only the rows whose selection actually moved.
        with(binding.smoothCheckBox) {
            if (itemChecked) {
                if (isChecked.not()) setChecked(true, false)
            } else {
                if (isChecked) setChecked(false, false)
            }
        }

        binding.titleTextView.text = choiceHolder.item?.subtitle

        binding.smoothCheckBox.setOnBeforeCheckChangeListener(
                MultiCallback(choiceHolder, 1)
        )

        with(binding.smoothCheckBox) {
            setOnCheckedChangeListener(QuestionCheckListener(choiceHolder, this@SingleChoiceAdapter, item))
        }

        // The whole row is clickable, not only the checkbox.
        with(choiceHolder.itemView) {
            setOnClickListener(SingleChoiceClickListener(choiceHolder, binding, this@SingleChoiceAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BindingInflater.inflateBinding<QuestionnaireRadioItemBinding>(
                parent,
                QuestionnaireRadioItemBinding::class.java
        )

        return SingleChoiceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class SingleChoiceViewHolder(
            open val binding: QuestionnaireRadioItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @JvmField var item: QuestionListItem? = null
    }

    interface OnAnswerSelectedListener {
        fun onItemSelected(item: QuestionListItem)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
