/*
 * A zero-argument callback that scrolls the country list in the bottom-sheet binding back to
 * position 0 and returns Unit. The recycler view is read from the binding each time the callback
 * runs, and the scroll is skipped if it is null.
 */
package app.countries;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.LambdaBase;
import app.ui.binding2.ChooseCountryBottomSheetBinding;

public final class ScrollToTopAction extends LambdaBase implements Function0 {
    public final ChooseCountryBottomSheetBinding owner;

    @Override
    public final Object invoke() {
        RecyclerView recyclerView = this.owner.recyclerView;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        return Unit.INSTANCE;
    }

    public ScrollToTopAction(ChooseCountryBottomSheetBinding owner) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
    }
}
