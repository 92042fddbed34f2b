package app.connect.internal;

import androidx.annotation.NonNull;

import strings.StringDecoder;

/** A log tag with an optional message prefix. */
public final class LogTag {
  public final String tag;
  public final String tagPrefix;

  /**
   * Creates a log tag.
   *
   * @param tag Tag.
   * @param logPrefix Message of log's prefix.
   * @throws IllegalArgumentException if {@code tag} is longer than 23 characters.
   */
  public LogTag(@NonNull String tag, String logPrefix) {
    // Android log tags are limited to 23 characters, so too long a tag fails here.
    if (tag.length() > 23) throw new IllegalArgumentException(String.format(StringDecoder.decode(2874), tag, 23));
    this.tag = tag;

    // An empty prefix is stored as null, so callers test only for null.
    if (logPrefix != null && logPrefix.length() > 0) {
      this.tagPrefix = logPrefix;
    } else {
      this.tagPrefix = null;
    }
  }

}
