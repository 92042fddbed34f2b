/*
 * Bound function reference on an EnterOtherCardFragment that receives the chosen product and logs
 * it at debug level. For a non-null product it pops the screen through the activity's back
 * dispatcher, then stores the product in the amount view model. It then calls handleAction with
 * the input field mapped from the args' side, passing the product as well.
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
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardFragment;

public final class ProductSelectedFragmentFunction extends FunctionReference implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        EnterOtherCardFragment enterOtherCardFragment = (EnterOtherCardFragment) this.receiver;
        // Logged before the null check, so a null product still produces a log line, with the
        // prefix followed by "null".
        StringBuilder sb = new StringBuilder(strings.StringDecoder.decode(8930));
        sb.append(product);
        Logger2.INSTANCE.debug(sb.toString());
        // A null product leaves navigation and the view model untouched.
        if (product != null) {
            // A null activity or dispatcher only skips the back press; the view-model updates
            // below still run.
            ComponentActivity activity = enterOtherCardFragment.getActivity();
            if (activity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                }
            }
            // setProduct runs before handleAction, and handleAction also receives the same
            // product.
            enterOtherCardFragment.getAmountViewModel().setProduct(product);
            enterOtherCardFragment.getAmountViewModel().handleAction(PaymentFormState.InputField.Companion.toInputField(enterOtherCardFragment.getArgs().getSide()), product);
        }
        return Unit.INSTANCE;
    }

    public ProductSelectedFragmentFunction(Object obj) {
        // Passes arity 1, the receiver, the owner class and the decoded name and signature strings
        // to FunctionReference.
        super(1, obj, EnterOtherCardFragment.class, strings.StringDecoder.decode(8928), strings.StringDecoder.decode(8929), 0);
    }
}
