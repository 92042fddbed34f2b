/*
 * Runnable that turns the samples pending for one cache key into summary records. It reads the
 * key's SampleMap from the uploader's pending map, and for each policy entry sorts the samples,
 * computes a mean and five percentiles, wraps them with the sample count and a thick or thin type,
 * and dispatches the result; the key is then removed so the next sample starts a new map.
 */
package app.analytics;

import app.tasks.TaskImpl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class PercentileTask implements Runnable {
    public final ThrottlingUploader cache;
    public final CacheKey key;
    public final androidx.lifecycle.w_2 owner;

    public PercentileTask(ThrottlingUploader throttlingUploader, CacheKey cacheKey, androidx.lifecycle.w_2 lifecycleOwner) {
        this.cache = throttlingUploader;
        this.key = cacheKey;
        this.owner = lifecycleOwner;
    }

    // Summarises the samples of every entry (mean and percentiles), dispatches them and drops the key.
    @Override
    public final void run() {
        ThrottlingUploader throttlingUploader = this.cache;
        HashMap pending = throttlingUploader.pending;
        CacheKey cacheKey = this.key;
        // A key with no pending map does nothing, for example when an earlier run already removed
        // it.
        SampleMap sampleMap = (SampleMap) pending.get(cacheKey);
        if (sampleMap != null) {
            for (Object entryKey : sampleMap.keySet()) {
                ArrayList samples = new ArrayList<>(sampleMap.wrap(entryKey));
                Collections.sort(samples);
                StatsBuilder statsBuilder = new StatsBuilder();
                long sum = 0L;
                for (Long sample : (ArrayList<Long>) samples) {
                    sum += sample;
                }
                // Integer mean, rounded down: samples 3, 4 and 6 give 13 / 3 = 4; the mask clears
                // the sign bit, and an empty list would throw ArithmeticException.
                statsBuilder.third = Long.valueOf(sum / samples.size()).longValue() & Long.MAX_VALUE;
                // Percentiles 100, 75, 50, 25 and 0 go to the first, sixth, fifth, fourth and
                // second slots.
                statsBuilder.first = Long.valueOf(ThrottlingUploader.percentile(samples, 100.0d)).longValue() & Long.MAX_VALUE;
                statsBuilder.sixth = Long.valueOf(ThrottlingUploader.percentile(samples, 75.0d)).longValue() & Long.MAX_VALUE;
                statsBuilder.fifth = Long.valueOf(ThrottlingUploader.percentile(samples, 50.0d)).longValue() & Long.MAX_VALUE;
                statsBuilder.fourth = Long.valueOf(ThrottlingUploader.percentile(samples, 25.0d)).longValue() & Long.MAX_VALUE;
                statsBuilder.second = Long.valueOf(ThrottlingUploader.percentile(samples, 0.0d)).longValue() & Long.MAX_VALUE;
                Stats stats = new Stats(statsBuilder);
                int size = samples.size();
                TaskImpl taskImpl = (TaskImpl) this.owner.b;
                PolicyKey policyKey = (PolicyKey) entryKey;
                HolderBuilder holderBuilder = new HolderBuilder();
                holderBuilder.detectionType = taskImpl.thick ? DetectionType.TYPE_THICK : DetectionType.TYPE_THIN;
                TripleHolder tripleHolder = new TripleHolder();
                tripleHolder.second = Integer.valueOf(size).intValue() & Integer.MAX_VALUE;
                tripleHolder.first = policyKey;
                tripleHolder.third = stats;
                holderBuilder.requestBundle = new RequestBundle(tripleHolder);
                // One dispatch per policy entry, all with the same cache key and uploader id.
                throttlingUploader.dispatch(new PushTokenizeCallback(holderBuilder, 0), cacheKey, throttlingUploader.getId());
            }
            pending.remove(cacheKey);
        }
    }
}
