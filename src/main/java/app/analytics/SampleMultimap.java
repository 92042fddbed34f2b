/*
 * List multimap on a fresh CompactHashMap; QueuedTask makes one per pending cache key.
 */
package app.analytics;

public final class SampleMultimap extends ListMultimap {
    public SampleMultimap() {
        super(new CompactHashMap());
    }
}
