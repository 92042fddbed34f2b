package maps.dynamic;

import android.os.IInterface;

/**
 * Remote interface of the map's UI settings.
 */
public interface AppConfig extends IInterface {
}
