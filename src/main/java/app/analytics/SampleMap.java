/*
 * wrap returns a key's values typed as the ObservableCollection view.
 */
package app.analytics;

/**
 * A multimap of samples whose values for a key come back as a live list view.
 */
public interface SampleMap extends Multimap {
    ObservableCollection wrap(Object key);
}
