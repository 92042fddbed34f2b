package app.measurement;

/**
 * Enum class representing different types of consent in the application.
 * Each consent type has a corresponding string value.
 */
public enum ConsentType {
   // Enum constants
   AD_STORAGE("ad_storage"), // Consent for storing advertising data
   /**
    * allTypes is written out by hand, so a new constant must be added there as well, in
    * declaration order.
    */
   ANALYTICS_STORAGE("analytics_storage"); // Consent for storing analytics data

   // Field to store the string value of each consent type
   public final String value;

   // Constructor to initialize the enum constants with their corresponding string values
   ConsentType(String value) {
      // Fixed at construction; the string is the external form of each constant.
      this.value = value;
   }

   // Array containing all consent types for easy iteration
   public static final ConsentType[] allTypes = new ConsentType[] {AD_STORAGE, ANALYTICS_STORAGE};
}
