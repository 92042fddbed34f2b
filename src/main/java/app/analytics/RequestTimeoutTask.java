/*
 * Adds nothing to ObservableCollection: it only passes its four arguments up, so it behaves
 * exactly like that view.
 */
package app.analytics;

import java.util.List;

/**
 * The list view of a key's values that RandomAccessCollection marks as random-access.
 */
public class RequestTimeoutTask extends ObservableCollection {

    public RequestTimeoutTask(AbstractListMultimap multimap, Object key, List list, CollectionOwner ancestor) {
        super(multimap, key, list, ancestor);
    }
}
