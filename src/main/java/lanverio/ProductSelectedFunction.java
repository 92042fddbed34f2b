/*
 * Bound function reference on an EnterOtherCardDialogFragment that receives the chosen product and
 * logs it at debug level. For a non-null product it pops the dialog through the activity's back
 * dispatcher, then stores the product in the amount view model. It then calls handleAction with
 * the input field mapped from the card state's side, passing the product as well.
 */
package lanverio;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.FunctionReference;
import app.logging.Logger2;
import ua.dorraren.mobile.app.data.network.model.product.Product;
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.PaymentFormState;
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardDialogFragment;

public final class ProductSelectedFunction extends FunctionReference implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        EnterOtherCardDialogFragment enterOtherCardDialogFragment = (EnterOtherCardDialogFragment) this.receiver;
        // Logged before the null check, so a null product still produces a log line, with the
        // prefix followed by "null".
        StringBuilder sb = new StringBuilder(strings.StringDecoder.decode(9320));
        sb.append(product);
        Logger2.INSTANCE.debug(sb.toString());
        // A null product leaves navigation and the view model untouched.
        if (product != null) {
            // A null activity or dispatcher only skips the back press; the view-model updates
            // below still run.
            ComponentActivity activity = enterOtherCardDialogFragment.getActivity();
            if (activity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                }
            }
            // setProduct runs before handleAction, and handleAction also receives the same
            // product.
            enterOtherCardDialogFragment.getAmountViewModel().setProduct(product);
            enterOtherCardDialogFragment.getAmountViewModel().handleAction(PaymentFormState.InputField.Companion.toInputField(enterOtherCardDialogFragment.getCardState().getSide()), product);
        }
        return Unit.INSTANCE;
    }

    public ProductSelectedFunction(Object obj) {
        // Passes arity 1, the receiver, the owner class and the decoded name and signature strings
        // to FunctionReference.
        super(1, obj, EnterOtherCardDialogFragment.class, strings.StringDecoder.decode(9318), strings.StringDecoder.decode(9319), 0);
    }
}
