/*
 * Immutable holder that copies six values out of a HolderBuilder into typed final fields.
 */
package app.analytics;

public final class FaceDataHolder {
   public final RequestSettings settings;
   public final CacheKey cacheKey;
   public final DetectionType detectionType;
   public final DetectorConfig detectorConfig;
   public final OwnerHolder ownerHolder;
   public final RequestBundle requestBundle;

   /**
    * Each builder slot is cast to a fixed type, so a slot holding another type throws
    * ClassCastException; null slots pass the cast and stay null.
    */
   public FaceDataHolder(HolderBuilder builder) {
      this.settings = (RequestSettings)builder.primary;
      this.cacheKey = (CacheKey)builder.secondary;
      this.detectionType = (DetectionType)builder.footer;
      this.detectorConfig = (DetectorConfig)builder.meta;
      this.ownerHolder = (OwnerHolder)builder.extra;
      this.requestBundle = (RequestBundle)builder.handle;
   }
}
