package app.analytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * A multimap whose values per key sit in a list, keeping order and duplicates.
 */
public class ListMultimap extends AbstractListMultimap implements SampleMap {
    // Wraps the values stored for a key, starting a new list when there are none yet.
    @Override
    public final ObservableCollection wrap(Object obj) {
        List list;
        Collection collection = (Collection) this.map.get(obj);
        if (collection == null) {
            // An ArrayList, so the empty case also gets the RandomAccess wrapper. wrap does not
            // put it into the map.
            list = new ArrayList(3);
        } else {
            list = (List) collection;
        }
        return list instanceof RandomAccess ? new RandomAccessCollection(this, obj, list, null) : new ObservableCollection(this, obj, list, null);
    }

    public ListMultimap(CompactHashMap mapFactory) {
        super(mapFactory);
    }
}
