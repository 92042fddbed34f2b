/*
 * Kotlin click function that passes the captured branch name to the bottom sheet's onItemSelected
 * callback when a View is clicked.
 */
package branches;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.map.StoreClusterBottomSheet;

public final class MarkerInfoClickAction extends kotlin.jvm.internal.Lambda implements Function1 {

	public final String branchName;
	public final StoreClusterBottomSheet mapController;

	public MarkerInfoClickAction(StoreClusterBottomSheet mapController, String branchName) {
		super(1);
		this.mapController = mapController;
		this.branchName = branchName;
	}

	@Override
	public final Object invoke(Object obj) {
		View it = (View) obj;
		Function1 clickAction = this.mapController.getOnItemSelected();
		// With no callback set, the click does nothing.
		if (clickAction != null) {
			clickAction.invoke(this.branchName);
		}
		return Unit.INSTANCE;
	}
}
