/*
 * Kotlin one-argument function object that dismisses the held StoreClusterBottomSheet when invoked
 * with the clicked View, returning Unit.
 */
package branches;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.map.StoreClusterBottomSheet;

public final class MapRefreshClickAction extends kotlin.jvm.internal.Lambda implements Function1 {

	public final StoreClusterBottomSheet mapController;

	public MapRefreshClickAction(StoreClusterBottomSheet mapController) {
		super(1);
		this.mapController = mapController;
	}

	@Override
	public final Object invoke(Object obj) {
		View it = (View) obj;
		this.mapController.dismiss();
		return Unit.INSTANCE;
	}
}
