package maps.dynamic;

import android.os.IInterface;

/**
 * Remote interface of the map view.
 */
public interface SepRequisitesState extends IInterface {
}
