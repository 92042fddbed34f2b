/*
 * Zero-argument Kotlin function that repeats a view-model action. It captures the view model,
 * activity, mode and message at construction. Each invoke calls launchAction with those values
 * plus a decoded string and true.
 */
package pritero;

import androidx.fragment.app.FragmentActivity;

import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoViewModel;

public final class RetryAction extends LambdaBase implements Function0<Unit> {
    public final PriteRoViewModel viewModel;
    /**
     * Holds the FragmentActivity handed to launchAction as its first argument.
     */
    public final FragmentActivity fragmentManager;
    public final PriteRoMode mode;
    public final String message;

    @Override
    public final Unit invoke() {
        // The new password takes the same value as launchAction's default; the true and the stored
        // message are used as given.
        this.viewModel.launchAction(this.fragmentManager, this.mode,
                strings.StringDecoder.decode(6790), true, this.message);
        return Unit.INSTANCE;
    }

    public RetryAction(PriteRoViewModel viewModel, FragmentActivity fragmentManager, PriteRoMode mode, String message) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.viewModel = viewModel;
        this.fragmentManager = fragmentManager;
        this.mode = mode;
        this.message = message;
    }

}
