/*
 * Static state shared by the whole process; checked marks that the read happened, so 0 is not
 * retried.
 */
package app.connect.internal;

/**
 * The Google Play services version the app declares in its manifest metadata, read once per
 * process under {@link #lock}; 0 while nothing was found.
 */
public final class ManifestMetadata {

  public static final Object lock = new Object();
  public static boolean checked;
  public static int version;
}
