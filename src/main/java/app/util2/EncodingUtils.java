package app.util2;

/** Hex encoding. */
public final class EncodingUtils {

  /** The lower-case hex digits, indexed by value. */
  public static final char[] HEX_LOWER = "0123456789abcdef".toCharArray();
}
