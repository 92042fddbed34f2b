/*
 * Defines a protobuf-lite message that carries one int, which getKeySize reads and the static
 * clearKeySize sets back to zero. The protobuf runtime drives the class through dynamicMethod.
 * That method makes instances and builders, supplies the schema, returns the shared default
 * instance and builds one parser on first request. A static block creates the default instance
 * when the class loads and registers it with GeneratedMessageLite. parseFrom, newBuilder and
 * Builder all start from that instance.
 */
package elleto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeySizeParams extends
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<
                KeySizeParams, KeySizeParams.Builder> implements
        com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
  public KeySizeParams() {
  }

  public static final int KEY_SIZE_FIELD_NUMBER = 0;
  private int keySize_;
  /**
   * @return The keySize.
   */
  public final int getKeySize() {
    return keySize_;
  }
  /**
   * Takes the target message as a parameter and sets keySize_ back to 0, the value a new instance
   * starts with.
   */
  public static void clearKeySize(KeySizeParams instance) { instance.keySize_ = 0; }

  public static KeySizeParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.ByteString data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
          extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    // Uses DEFAULT_INSTANCE as the prototype for the parsed message, and malformed bytes raise
    // InvalidProtocolBufferException.
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static KeySizeParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke c, Object arg0, Object arg1) {
    switch (c) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeySizeParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {
                strings.StringDecoder.decode(35666),
        };
        String info = "";
        return newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking. The unlocked read skips the lock once PARSER is set, and
        // the second read inside the lock stops two threads from each building a parser.
        com.google.crypto.tink.shaded.protobuf.Parser<KeySizeParams> parser = PARSER;
        if (parser == null) {
          synchronized (KeySizeParams.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
               parser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<KeySizeParams>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // A fixed 1 tells the runtime that every instance counts as initialized, so no field check
        // is run.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }



  private static final KeySizeParams DEFAULT_INSTANCE;
  static {
    // This call runs first in the static block, before the default instance is built or
    // registered.
    strings.StringDecoder.register(KeySizeParams.class, 24);
    KeySizeParams defaultInstance = new KeySizeParams();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(
      KeySizeParams.class, defaultInstance);
  }

  public static final class Builder extends
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<
          KeySizeParams, Builder>
      implements
      com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(getDefaultInstance());
    }
  }

  private static volatile Parser<KeySizeParams> PARSER;
}
