/*
 * Click function that builds a URI from the marker's latitude, longitude and name, wraps it in an
 * intent aimed at an explicit package and class, and starts that activity from the bottom sheet.
 */
package branches;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evlador.gmsmap.StoreClusterMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.map.StoreClusterBottomSheet;

public final class StoreMarkerNavigateAction extends kotlin.jvm.internal.Lambda implements Function1 {

	public final StoreClusterBottomSheet mapController;

	public final StoreClusterMarker marker;

	public StoreMarkerNavigateAction(StoreClusterMarker marker, StoreClusterBottomSheet mapController) {
		super(1);
		this.marker = marker;
		this.mapController = mapController;
	}

	@Override
	public final Object invoke(Object obj) {
		View it = (View) obj;
		// Decoded prefix, then latitude, a comma, longitude, a space and the name; a marker at
		// 50.45, 30.52 named Centre gives the prefix followed by "50.45,30.52 Centre", with the
		// space left unencoded.
		String uriString = StringDecoder.decode(0x422E) + this.marker.getPosition().latitude + ',' + this.marker.getPosition().longitude + ' ' + this.marker.getName();
		Intent navigationIntent = new Intent(StringDecoder.decode(0x422F), Uri.parse(uriString));
		// Naming the package and class makes the intent explicit.
		navigationIntent.setClassName(StringDecoder.decode(0x4230), StringDecoder.decode(0x4231));
		this.mapController.startActivity(navigationIntent);
		return Unit.INSTANCE;
	}
}
