package app.analytics;

import java.util.AbstractCollection;

/**
 * A multimap's values for one key, as its entries (ImmutableEntry) hand them out.
 */
public abstract class ValueCollection extends AbstractCollection {
}
