/*
 * Handles the submit click on the recipient sheet. On each click it may close the sheet, and it
 * then always passes the edit-text contents to ChallengeResultSender as a
 * RecipientChallengeResult. The clicked view is not used; everything comes from the fragment
 * captured at construction.
 */
package recipient;

import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatEditText;

import lanverio.ChallengeResultSender;

import app.ui.binding2.EnterRecipientNameBinding;

import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.ChallengeResult;
import ua.dorraren.mobile.app.ui.payment_flow.enter_recipient.EnterRecipientDialogFragment;

/**
 * Submit click that first closes the sheet (dismissed: the activity's back would pop the checkout beneath it), then sends the
 * entered recipient text as a challenge result.
 */
public final class RecipientSubmitHandler extends LambdaBase implements Function1 {
    public final EnterRecipientDialogFragment $tmp0;

    public RecipientSubmitHandler(EnterRecipientDialogFragment enterRecipientDialogFragment) {
        super(1);
        this.$tmp0 = enterRecipientDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        EnterRecipientDialogFragment enterRecipientDialogFragment = this.$tmp0;
        // Dismissal needs both a host activity and its back dispatcher. If either is null the
        // sheet stays open, but the result below is still sent.
        ComponentActivity activity = enterRecipientDialogFragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                enterRecipientDialogFragment.dismiss();
            }
        }
        EnterRecipientNameBinding binding = enterRecipientDialogFragment.getBinding();
        // The text is read after dismiss. If the binding is already null, text is null and
        // String.valueOf turns it into the four-character string "null", which is then sent.
        AppCompatEditText appCompatEditText = binding != null ? binding.recipientEditText : null;
        Editable text = appCompatEditText != null ? appCompatEditText.getText() : null;
        ChallengeResult.RecipientChallengeResult recipientChallengeResult = new ChallengeResult.RecipientChallengeResult(String.valueOf(text));
        ChallengeResultSender.sendChallengeResult(enterRecipientDialogFragment, recipientChallengeResult);
        return Unit.INSTANCE;
    }
}
