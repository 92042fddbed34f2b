/*
 * Applies an Event carrying a Boolean to the switcherProlong switch. The listener is removed, the
 * checked state is set, and then the fragment's current listener is attached again, so the update
 * does not reach the fragment as a user change.
 */
package deposit.details.actions;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.arch.event.Event;
import app.ui.binding2.DepositDetailsBinding;
import functions.LambdaBase;
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment;

public final class SwitchStateBinder extends LambdaBase implements Function1<Object, Unit>
{
    public final DepositDetailsBinding binding;

    public final DepositDetailsFragment fragment;

    public SwitchStateBinder(DepositDetailsBinding depositDetailsBinding, DepositDetailsFragment depositDetailsFragment) {
        super(1);
        this.binding = depositDetailsBinding;
        this.fragment = depositDetailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Event event = (Event) obj;
        DepositDetailsBinding depositDetailsBinding = this.binding;
        // Detach the listener so that setting the state does not trigger it.
        MaterialSwitch materialSwitch = depositDetailsBinding.switcherProlong;
        materialSwitch.setOnCheckedChangeListener(null);
        // The event content must be a non-null Boolean. Otherwise this throws after the listener
        // was removed and before it is restored.
        boolean booleanValue = ((Boolean) event.getContent()).booleanValue();
        MaterialSwitch materialSwitch2 = depositDetailsBinding.switcherProlong;
        materialSwitch2.setChecked(booleanValue);
        // The listener is fetched from the fragment on every call, so the switch uses whatever the
        // fragment returns at that moment.
        materialSwitch2.setOnCheckedChangeListener(fragment.getCheckedChangeListener());
        return Unit.INSTANCE;
    }
}
