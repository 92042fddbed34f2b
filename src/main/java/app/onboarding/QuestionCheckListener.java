/*
 * Keeps a single-choice list at one checked answer. When a row's checkbox changes, it clears the
 * checked flag on every adapter item, sets it on the item bound to the holder, and posts a
 * DispatchRunnable carrying the adapter and the captured item to the main thread.
 */
package app.onboarding;

import android.os.Handler;

import app.dispatch.DispatchRunnable;

import java.util.Iterator;

import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem;
import ua.dorraren.mobile.app.utils.view.smooth_checkbox.SmoothCheckBox;

public final class QuestionCheckListener implements SmoothCheckBox.CheckChangeListener {
    public final SingleChoiceAdapter.SingleChoiceViewHolder holder;
    public final SingleChoiceAdapter this$0;
    public final QuestionListItem item;

    @Override // ua.dorraren.mobile.app.utils.view.smooth_checkbox.SmoothCheckBox.CheckChangeListener
    public final void onCheckedChanged(boolean checked) {
        SingleChoiceAdapter.SingleChoiceViewHolder singleChoiceViewHolder = this.holder;
        QuestionListItem questionListItem = singleChoiceViewHolder.item;
        // Only checking an item that is already checked returns early. Unchecking the selected row
        // still runs the reset below, which marks it checked again, so that row stays selected.
        if ((questionListItem != null ? questionListItem.checked : false) && checked) {
            return;
        }
        SingleChoiceAdapter singleChoiceAdapter = this.this$0;
        Iterator it = singleChoiceAdapter.getItems().iterator();
        while (it.hasNext()) {
            ((QuestionListItem) it.next()).checked = false;
        }
        QuestionListItem questionListItem2 = singleChoiceViewHolder.item;
        // The flag goes on the holder's current item, while the item captured at construction is
        // the one handed to the posted runnable.
        if (questionListItem2 != null) {
            questionListItem2.checked = true;
        }
        // Posting to the main looper defers the follow-up until after this callback has returned.
        new Handler(singleChoiceViewHolder.itemView.getContext().getMainLooper()).post(new DispatchRunnable(8, singleChoiceAdapter, this.item));
    }

    public QuestionCheckListener(SingleChoiceAdapter.SingleChoiceViewHolder singleChoiceViewHolder, SingleChoiceAdapter singleChoiceAdapter, QuestionListItem questionListItem) {
        this.holder = singleChoiceViewHolder;
        this.this$0 = singleChoiceAdapter;
        this.item = questionListItem;
    }
}
