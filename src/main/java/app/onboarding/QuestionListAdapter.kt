/*
 * Shows questionnaire answers as checkbox rows in a RecyclerView and picks one of two row layouts
 * per item: items flagged required get a checkbox with a text input, and the rest get a plain
 * checkbox. Each holder stores its item, detaches the old checked listener before restoring the
 * checked state, and then attaches a new listener for that item. The listeners write the new state
 * back into the shared items list and report it through changeListener. The editable row also asks
 * the adapter to rebind its position, so its input field shows or hides.
 */
package app.onboarding

import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.logging.Logger
import app.pager.setVisibleOrGone
import app.ui.binding2.ItemQuestionnaireCheckBinding
import app.ui.binding2.QuestionnaireCheckWithEditor
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import viewbinding.BindingInflater

class QuestionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<QuestionListItem>()
    var changeListener: ChangeListener? = null
    var selectionListener: SelectionListener? = null

    /**
     * The item's createdAt serves as the row id, so two items with the same createdAt get the same
     * id.
     */
    override fun getItemId(position: Int): Long {
        return items[position].createdAt
    }

    /**
     * The view type is a layout resource id, and onCreateViewHolder matches it to choose the
     * binding and holder class. For example, an item with required true gets the editor layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return if (item.required) {
            R.layout.item_list_questionnarie_check_with_editor
        } else {
            R.layout.item_list_questionnarie_check
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only returns subclasses of
        // BaseQuestionHolder.
        val questionListHolder = holder as BaseQuestionHolder
        val item = items[position]

        questionListHolder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseQuestionHolder

        // Any view type not listed falls back to the plain checkbox row, so a holder is always
        // created.
        when (viewType) {
            R.layout.item_list_questionnarie_check -> {
                val binding2 = BindingInflater.inflateBinding<ItemQuestionnaireCheckBinding>(
                        parent,
                        ItemQuestionnaireCheckBinding::class.java
                )

                holder = CheckBoxViewHolder(parent, binding2)
            }
            R.layout.item_list_questionnarie_check_with_editor -> {
                val binding3 = BindingInflater.inflateBinding<QuestionnaireCheckWithEditor>(
                        parent,
                        QuestionnaireCheckWithEditor::class.java
                )
                holder = EditableViewHolder(parent, binding3)

            }
            else -> {
                val binding2 = BindingInflater.inflateBinding<ItemQuestionnaireCheckBinding>(
                        parent,
                        ItemQuestionnaireCheckBinding::class.java
                )
                holder = CheckBoxViewHolder(parent, binding2)
            }
        }

        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * This is called after a row's checked state has been written into its item.
     */
    interface ChangeListener {
        fun onItemChanged()
    }

    interface SelectionListener {
        fun onSelectionChanged()
    }

    /**
     * The base bind only has the null-binding guard. Each row type overrides it to fill its own
     * views.
     */
    open inner class BaseQuestionHolder(
            view: ViewGroup,
            open val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: QuestionListItem, position: Int) {
            if (binding == null) {
                Logger.log("$this${StringDecoder.decode(31422)}")
                return
            }
        }
    }

    inner class EditableViewHolder(
            view: ViewGroup,
            override val binding: QuestionnaireCheckWithEditor
    ) : BaseQuestionHolder(view, binding) {

        /**
         * The field is replaced on every bind, so it always refers to the item currently shown in
         * this recycled row.
         */
        @JvmField var item: QuestionListItem? = null

        /**
         * The holder creates one watcher for its whole life. bind removes it and then adds it
         * again, so repeated binds never attach it twice to the same EditText.
         */
        private val textWatcher = QuestionTextWatcher(this, this@QuestionListAdapter)

        override fun bind(item: QuestionListItem, position: Int) {
            val binding = binding

            if (binding == null) {
                Logger.log("$this${StringDecoder.decode(32244)}")
                return
            }

            this.item = item

            val active = item.checked
            val text = item.subtitle

            with(binding) {

                // title
                checkBox.text = text

                // checkbox

                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = active

                // input layout
                textInputLayout.setVisibleOrGone(active)

                // The listener captures the position as it was at bind time. notifyItemChanged
                // later uses this value.
                checkBox.setOnCheckedChangeListener(
                        EditableCheckListener(
                                item,
                                this@QuestionListAdapter, position, binding, this@EditableViewHolder
                        )
                )

                editTextView.apply {
                    removeTextChangedListener(textWatcher)
                    addTextChangedListener(textWatcher)
                }
            }
        }

        inner class EditableCheckListener(
                val item: QuestionListItem,
                val adapter: QuestionListAdapter,
                val position: Int,
                val binding: QuestionnaireCheckWithEditor,
                val holder: EditableViewHolder
        ) : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // These two checks skip the change when the checkbox already matches the item, for
                // example when the checkbox is set to the same value. This avoids a redundant
                // rebind and callback.
                if (isChecked && item.checked) return
                if (isChecked.not() && item.checked.not()) return

                with(item) { checked = isChecked }

                with(adapter) {
                    // The rebind runs bind again for this row, which shows or hides the input
                    // layout to match the new state.
                    notifyItemChanged(position)
                }

                // After unchecking, the soft keyboard is closed because the input field is being
                // hidden.
                if (!item.checked) {
                    val editText = binding.editTextView
                    val imm = holder.itemView.context.getSystemService(InputMethodManager::class.java)
                    imm.hideSoftInputFromWindow(editText?.windowToken, 0)
                }

                // The listener is notified only after the item and the row have been updated.
                adapter.changeListener?.onItemChanged()
            }
        }
    }

    inner class CheckBoxViewHolder(
            view: ViewGroup,
            override val binding: ItemQuestionnaireCheckBinding
    ) : BaseQuestionHolder(view, binding) {

        private var item: QuestionListItem? = null

        override fun bind(item: QuestionListItem, position: Int) {
            val binding = binding

            if (binding == null) {
                Logger.log("$this${StringDecoder.decode(31365)}")
                return
            }

            this.item = item

            val text = item.subtitle

            with(binding.checkBox) {

                this.text = text

                // checkbox
                setOnCheckedChangeListener(null)
                isChecked = item.checked
                setOnCheckedChangeListener(SingleCheckListener(item, this@QuestionListAdapter, this@CheckBoxViewHolder))
            }
        }

        inner class SingleCheckListener(
                val item: QuestionListItem,
                val adapter: QuestionListAdapter,
                val holder: CheckBoxViewHolder
        ) : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Only the case of checking an item that is already checked is skipped. Unchecking
                // always writes false and notifies. No rebind is requested, because no other view
                // in this row depends on the state.
                if (isChecked && item.checked) return

                with(item) { checked = isChecked }

                adapter.changeListener?.onItemChanged()
            }
        }
    }
}
