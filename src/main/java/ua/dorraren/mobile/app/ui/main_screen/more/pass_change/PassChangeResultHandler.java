/*
 * Kotlin Function1 callback that ignores its argument, tells the password-change fragment to
 * refresh its buttons, and returns Unit as Kotlin lambdas require.
 */
package ua.dorraren.mobile.app.ui.main_screen.more.pass_change;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PassChangeResultHandler extends Lambda implements Function1 {
    public final MorePassChangePassNewNGFragment fragment;

    public PassChangeResultHandler(MorePassChangePassNewNGFragment morePassChangePassNewNGFragment) {
        super(1);
        this.fragment = morePassChangePassNewNGFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MorePassChangePassNewNGFragment this$0 = this.fragment;
        // The argument is never read, so any emitted value, including null, causes the same
        // refresh.
        this$0.refreshButtons();
        return Unit.INSTANCE;
    }
}
