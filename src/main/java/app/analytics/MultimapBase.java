/*
 * Multimap base built on two lazily cached views: asMap and keySet. Each view is created on its
 * first call and reused afterwards. equals, hashCode and toString all go through the asMap view.
 * Both views are built by casting this to AbstractListMultimap to reach its backing map.
 */
package app.analytics;

import java.util.Map;
import java.util.Set;

public abstract class MultimapBase implements Multimap {

    /**
     * Transient, so after deserialization it is null and asMap builds a fresh view.
     */
    public transient WrappedMap asMapView;

    public transient KeySetView keySetView;

    @Override
    public final Map asMap() {
        WrappedMap wrappedMap = this.asMapView;
        if (wrappedMap != null) {
            return wrappedMap;
        }
        // Only AbstractListMultimap subclasses can reach this point; any other implementor fails
        // the cast with ClassCastException.
        AbstractListMultimap multimap = (AbstractListMultimap) this;
        WrappedMap wrappedMap2 = new WrappedMap(multimap, multimap.map);
        this.asMapView = wrappedMap2;
        return wrappedMap2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Multimaps of different concrete classes are equal when their asMap views are equal.
        // Anything that is not a Multimap is unequal.
        if (obj instanceof Multimap) {
            return asMap().equals(((Multimap) obj).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView != null) {
            return keySetView;
        }
        AbstractListMultimap multimap = (AbstractListMultimap) this;
        KeySetView keySetView2 = new KeySetView(multimap, multimap.map);
        this.keySetView = keySetView2;
        return keySetView2;
    }

    @Override
    public final String toString() {
        // Prints the map field of the WrappedMap view rather than the view itself.
        return ((WrappedMap) asMap()).map.toString();
    }
}
