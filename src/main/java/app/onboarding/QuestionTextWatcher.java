/*
 * Copies each edit of a question's text field into the bound QuestionListItem's answer and then
 * notifies the adapter's change listener. Only afterTextChanged does any work.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem;

public final class QuestionTextWatcher implements TextWatcher {
    public final QuestionListAdapter.EditableViewHolder holder;
    public final QuestionListAdapter this$0;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public QuestionTextWatcher(QuestionListAdapter.EditableViewHolder editableViewHolder, QuestionListAdapter questionListAdapter) {
        this.holder = editableViewHolder;
        this.this$0 = questionListAdapter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        QuestionListItem questionListItem = this.holder.item;
        if (questionListItem != null) {
            // String.valueOf stores a String copy of the text, so later edits to the Editable do
            // not change the saved answer until this runs again.
            questionListItem.setAnswer(String.valueOf(editable));
        }
        // The listener is fetched on every change and may be null, in which case the answer is
        // still saved. It is notified even when no item is bound to the holder.
        QuestionListAdapter.ChangeListener changeListener = this.this$0.getChangeListener();
        if (changeListener != null) {
            changeListener.onItemChanged();
        }
    }
}
