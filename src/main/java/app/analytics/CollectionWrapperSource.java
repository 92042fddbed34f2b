/*
 * Interface: a Multimap that also wraps a key into a RequestTimeoutTask.
 */
package app.analytics;

public interface CollectionWrapperSource extends Multimap {
   RequestTimeoutTask wrap(Object key);
}
