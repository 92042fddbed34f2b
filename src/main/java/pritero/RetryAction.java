package pritero;

import androidx.fragment.app.FragmentActivity;

import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoViewModel;

public final class RetryAction extends LambdaBase implements Function0 {
    public final PriteRoViewModel viewModel;
    public final FragmentActivity fragmentManager;
    public final PriteRoMode mode;
    public final String message;

    @Override
    public final Object invoke() {
        // Mask 4 sets bit 2, so the third argument, passed as null, takes its Kotlin default. The
        // true and the stored message are used as given.
        PriteRoViewModel.startConfirmation$default(
                this.viewModel, this.fragmentManager, this.mode, null,
                true, this.message, 4);
        return Unit.a;
    }

    public RetryAction(PriteRoViewModel viewModel, FragmentActivity fragmentManager, PriteRoMode mode, String message) {
        super(0);
        this.viewModel = viewModel;
        this.fragmentManager = fragmentManager;
        this.mode = mode;
        this.message = message;
    }

}
