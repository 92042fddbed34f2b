package location;

public interface Locatable {
  /**
   * Returns the location of this object as a LocationInfo.
   */
  LocationInfo getLocation();
}
