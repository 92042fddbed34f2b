/*
 * Boolean callback that pops the deposit details fragment's navigation back stack on true and
 * ignores false.
 */
package deposit.details.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.LambdaBase;
import navigation.FragmentComponentLookup;
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment;

public final class SwitchNavigationHandler extends LambdaBase implements Function1<Object, Unit>
{
    public final DepositDetailsFragment fragment;

    public SwitchNavigationHandler(DepositDetailsFragment depositDetailsFragment) {
        super(1);
        this.fragment = depositDetailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Only true navigates, so repeated false values change nothing. A null argument throws
        // when unboxed.
        if (booleanValue) {
            FragmentComponentLookup.findController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
