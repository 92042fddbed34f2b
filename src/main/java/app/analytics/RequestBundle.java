/*
 * Unpacks a TripleHolder into a PolicyKey, an Integer and a MetricsMessage by casting its first,
 * second and third slots.
 */
package app.analytics;

public final class RequestBundle {
    public final MetricsMessage byteSize;
    public final PolicyKey key;
    public final Integer millis;

    public RequestBundle(TripleHolder holder) {
        this.key = (PolicyKey) holder.first;
        this.millis = (Integer) holder.second;
        this.byteSize = (MetricsMessage) holder.third;
    }
}
