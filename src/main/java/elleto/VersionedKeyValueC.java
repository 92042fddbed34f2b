/*
 * Defines a protobuf-lite message with two fields, an int version and a ByteString key value.
 * Getters read both fields, and clearVersion zeroes the version. The static setKeyValue calls
 * getClass on the instance first, so passing null throws NullPointerException before the
 * assignment. dynamicMethod answers the runtime's requests for new instances, builders, the
 * schema, the default instance and a parser that is built once and then reused. The default
 * instance is made and registered in the static block when the class loads, and parseFrom,
 * newBuilder and Builder all start from it.
 */
package elleto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedKeyValueC extends
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<
                VersionedKeyValueC, VersionedKeyValueC.Builder> implements
        com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
  public VersionedKeyValueC() {
    // Setting keyValue_ to ByteString.EMPTY means a freshly made message, including the default
    // instance, holds empty bytes rather than null.
    keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
  }

  public static final int VERSION_FIELD_NUMBER = 0;
  private int version_;
  /**
   * @return The version.
   */
  public final int getVersion() {
    return version_;
  }
  /**
   * Takes the message as a parameter and writes 0 to version_ only, leaving the key value as it
   * was.
   */
  public static void clearVersion(VersionedKeyValueC instance) { instance.version_ = 0; }

  public static final int KEY_VALUE_FIELD_NUMBER = 0;
  private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_;
  /**
   * @return The keyValue.
   */
  public final com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
    return keyValue_;
  }
  /**
   * @param value The keyValue to set.
   */
  public static void setKeyValue(VersionedKeyValueC instance, com.google.crypto.tink.shaded.protobuf.ByteString value)
  { instance.getClass(); instance.keyValue_ = value; }

  public static VersionedKeyValueC parseFrom(
      com.google.crypto.tink.shaded.protobuf.ByteString data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
          extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    // createBuilder reaches dynamicMethod with NEW_BUILDER, which returns a new Builder seeded
    // from the default instance.
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static VersionedKeyValueC getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke c, Object arg0, Object arg1) {
    switch (c) {
      case NEW_MUTABLE_INSTANCE: {
        return new VersionedKeyValueC();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        // These two decoded entries, together with the info string, make up the schema
        // newMessageInfo builds for the runtime's parsing and serialization.
        Object[] objects = {
          strings.StringDecoder.decode(35568),
                strings.StringDecoder.decode(35569),
        };
        String info = "";
        return newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.crypto.tink.shaded.protobuf.Parser<VersionedKeyValueC> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyValueC.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
               parser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<VersionedKeyValueC>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Returning a constant 1 marks every instance as initialized, so the runtime never walks
        // the fields to check.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Any MethodToInvoke value not handled above ends here.
    throw new UnsupportedOperationException();
  }



  private static final VersionedKeyValueC DEFAULT_INSTANCE;
  static {
    strings.StringDecoder.register(VersionedKeyValueC.class, 57);
    VersionedKeyValueC defaultInstance = new VersionedKeyValueC();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VersionedKeyValueC.class, defaultInstance);
  }

  public static final class Builder extends
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<
          VersionedKeyValueC, Builder>
      implements
      com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(getDefaultInstance());
    }
  }

  private static volatile Parser<VersionedKeyValueC> PARSER;
}
