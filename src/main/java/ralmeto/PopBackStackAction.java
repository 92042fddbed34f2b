/*
 * Click handler that takes the clicked View and pops the given PushStatus3DSFragment's navigation
 * back stack to the home tab destination.
 */
package ralmeto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.payment_flow.push_3ds.PushStatus3DSFragment;
import ua.dorraren.mobile.app.ui.success.NavigationAction;
import ua.dorraren.mobile.app.ui.success.NavigationHelper;

public final class PopBackStackAction extends Lambda<Unit> implements Function1<android.view.View, Unit> {
    public final PushStatus3DSFragment fragment;

    public PopBackStackAction(PushStatus3DSFragment pushStatus3DSFragment) {
        super(1);
        this.fragment = pushStatus3DSFragment;
    }

    @Override
    public final Unit invoke(android.view.View view) {
        // The view argument is ignored; R.id.tab_home is the destination the back stack is popped
        // to.
        NavigationHelper.navigate(this.fragment, new NavigationAction.PopBackStack(R.id.tab_home, false, true));
        return Unit.INSTANCE;
    }
}
