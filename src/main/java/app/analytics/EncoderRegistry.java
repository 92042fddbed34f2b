/*
 * Keeps per-class encoders in two maps so that a type sits in at most one of them: registering an
 * object encoder drops any value encoder for that type, and the reverse also holds.
 */
package app.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class EncoderRegistry implements com.google.firebase.encoders.config.EncoderConfig {

  public final HashMap encoders = new HashMap<>();
  public final HashMap lazyEncoders = new HashMap<>();
  public final DefaultEncoder defaultEncoder = DefaultEncoder.INSTANCE;

  @Override
  @NonNull
  public final com.google.firebase.encoders.config.EncoderConfig registerEncoder(@NonNull Class type, @NonNull com.google.firebase.encoders.ObjectEncoder encoder) {
      // HashMap.put overwrites, so registering a type again replaces its earlier object encoder.
      EncoderRegistry.this.encoders.put(type, encoder);
      EncoderRegistry.this.lazyEncoders.remove(type);
      // Returning the registry lets registrations be chained.
      return EncoderRegistry.this;
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.config.EncoderConfig registerEncoder(@NonNull Class type, @NonNull com.google.firebase.encoders.ValueEncoder encoder) {
      // A value encoder replaces an object encoder for the same type.
      lazyEncoders.put(type, encoder);
      encoders.remove(type);
      return this;
  }
}
