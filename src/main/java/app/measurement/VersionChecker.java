package app.measurement;

import strings.StringDecoder;
import wrappers.PackageQuery;
import wrappers.PackageWrappers;

// Checks the version code of a package looked up by name
public final class VersionChecker {
   // Reference to the AppMeasurementService instance
   public final AppMeasurementService app;

   // Constructor that takes an AnalyticsStore instance as parameter
   public VersionChecker(AnalyticsStore analyticsStore) {
      // Keeps only the service reference, not the store.
      this.app = analyticsStore.app;
   }

   // True when the looked-up package's version code is at least 80837300
   public final boolean isSupportedVersion() {
      AppMeasurementService app = this.app;
      int versionCode;

      // Any exception, including a package that is not installed, is logged and read as
      // unsupported.
      try {
         // Get the package query for the context
         PackageQuery packageQuery = PackageWrappers.of(app.context);
         // A missing query object also gives false instead of throwing.
         if (packageQuery == null) {
            // Log if the package query cannot be obtained
            Logger2 logger = app.logger;
            AppMeasurementService.requireInitialized(logger);
            logger.warning.log(StringDecoder.decode(29803));
            return false;
         }

         // Get version code from package info
         versionCode = packageQuery.getPackageInfo(128, StringDecoder.decode(29804)).versionCode;
      } catch (Exception exception) {
         // Log error if an exception occurs
         Logger2 logger = app.logger;
         AppMeasurementService.requireInitialized(logger);
         String message = StringDecoder.decode(29805);
         logger.warning.logWithArg(exception, message);
         return false;
      }

      // Inclusive bound: 80837300 itself passes.
      return versionCode >= 80837300;
   }
}
