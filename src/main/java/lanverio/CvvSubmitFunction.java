/*
 * Click handler for the card-entry dialog that either returns a CVV challenge answer or submits
 * through the view model. The CVV flag comes from the dialog's card state. When it is set, invoke
 * sends the CVV field text as a challenge result and then pops the dialog through the activity's
 * back dispatcher. Otherwise it calls the view model's putProduct and does no navigation.
 */
package lanverio;

import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.LambdaBase;
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.ChallengeResult;
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardDialogFragment;

import app.ui.binding2.EnterOtherCardBinding;

public final class CvvSubmitFunction extends LambdaBase implements Function1 {
    /**
     * Dialog whose card state, binding, activity and view model are read afresh on each click.
     */
    public final EnterOtherCardDialogFragment fragment;

    public CvvSubmitFunction(EnterOtherCardDialogFragment enterOtherCardDialogFragment) {
        super(1);
        this.fragment = enterOtherCardDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        EnterOtherCardDialogFragment enterOtherCardDialogFragment = this.fragment;
        if (enterOtherCardDialogFragment.getCardState().isVerifyCvv()) {
            // Sent while the dialog is still attached: the back press may dismiss it at once.
            EnterOtherCardBinding binding = enterOtherCardDialogFragment.getBinding();
            // With a null binding the field is null, and String.valueOf turns the missing text
            // into the string "null" instead of throwing.
            EditText editText = binding != null ? binding.cvvText : null;
            ChallengeResultSender.sendChallengeResult(this.fragment, new ChallengeResult.CvvChallengeResult(String.valueOf(editText != null ? editText.getText() : null)));
            // A null activity or dispatcher skips the back press, but the result has already been
            // sent by then.
            ComponentActivity activity = enterOtherCardDialogFragment.getActivity();
            if (activity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                }
            }
        } else {
            enterOtherCardDialogFragment.getViewModel().putProduct();
        }
        return Unit.INSTANCE;
    }
}
