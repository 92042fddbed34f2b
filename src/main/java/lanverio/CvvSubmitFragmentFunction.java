/*
 * Click handler for the card-entry fragment that either returns a CVV challenge answer or submits
 * through the view model. When the fragment's arguments ask for CVV verification, invoke reads the
 * CVV field through the binding, sends it as a challenge result and then pops the screen through
 * the activity's back dispatcher. Otherwise it calls the view model's putProduct and does no
 * navigation.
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
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardFragment;

import app.ui.binding2.PaymentEnterOtherCard;

public final class CvvSubmitFragmentFunction extends LambdaBase implements Function1 {
    /**
     * Fragment whose args, binding, activity and view model are all read afresh on each click.
     */
    public final EnterOtherCardFragment fragment;

    public CvvSubmitFragmentFunction(EnterOtherCardFragment enterOtherCardFragment) {
        super(1);
        this.fragment = enterOtherCardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        EnterOtherCardFragment enterOtherCardFragment = this.fragment;
        if (enterOtherCardFragment.getArgs().isVerifyCvv()) {
            // Sent while the screen is still attached: the back press may remove it at once.
            PaymentEnterOtherCard binding = enterOtherCardFragment.getBinding();
            // With a null binding the field is null, and String.valueOf turns the missing text
            // into the string "null" instead of throwing.
            EditText editText = binding != null ? binding.cvvText : null;
            ChallengeResultSender.sendChallengeResult(this.fragment, new ChallengeResult.CvvChallengeResult(String.valueOf(editText != null ? editText.getText() : null)));
            // A null activity or dispatcher skips the back press, but the result has already been
            // sent by then.
            ComponentActivity activity = enterOtherCardFragment.getActivity();
            if (activity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                }
            }
        } else {
            enterOtherCardFragment.getViewModel().putProduct();
        }
        return Unit.INSTANCE;
    }
}
