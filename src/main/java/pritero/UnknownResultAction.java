/*
 * Zero-argument function that, on each call, posts a fresh Event carrying
 * ChallengeResultType.UNKNOWN to the view model's result LiveData.
 */
package pritero;

import app.arch.event.Event;
import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ua.dorraren.mobile.app.data.network.model.ChallengeResultType;
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoViewModel;

public final class UnknownResultAction extends LambdaBase implements Function0<Unit> {
    public final PriteRoViewModel viewModel;

    @Override
    public final Unit invoke() {
        // LiveData.setValue must run on the main thread, so invoke has to be called there.
        viewModel.getResultLiveData().setValue(new Event<>(ChallengeResultType.UNKNOWN));
        return Unit.INSTANCE;
    }

    public UnknownResultAction(PriteRoViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

}
