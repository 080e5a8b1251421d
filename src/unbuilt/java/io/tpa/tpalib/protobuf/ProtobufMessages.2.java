package io.tpa.tpalib.protobuf;
import io.tpa.tpalib.protobuf.runtime.ByteString;
import io.tpa.tpalib.protobuf.runtime.CodedInputStream;
import io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite;
import io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite;
import io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException;
import io.tpa.tpalib.protobuf.runtime.MessageLiteOrBuilder;
import io.tpa.tpalib.protobuf.runtime.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtobufMessages {

  public static final class StringBinaryPair extends
      GeneratedMessageLite<StringBinaryPair, StringBinaryPair.Builder> implements
      StringBinaryPairOrBuilder {
    private static final StringBinaryPair DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static volatile Parser<StringBinaryPair> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) 2;
    private String key_ = "";
    private ByteString value_ =
        ByteString.EMPTY;

    private StringBinaryPair() {
    }

    @Override
    public String getKey() {
      return key_;
    }

    @Override
    public ByteString getKeyBytes() {
      return ByteString.copyFromUtf8(key_);
    }

    private void setKey(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      key_ = value;
    }

    private void clearKey() {
      bitField0_ = (bitField0_ & ~0x00000001);
      key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(
        ByteString value) {

      key_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public ByteString getValue() {
      return value_;
    }

    private void setValue(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      this.value_ = value;
    }

    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000002);
      value_ = getDefaultInstance().getValue();
    }

    @Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public static StringBinaryPair getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StringBinaryPair prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StringBinaryPair parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringBinaryPair parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StringBinaryPair parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringBinaryPair parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StringBinaryPair parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringBinaryPair parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StringBinaryPair parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StringBinaryPair parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StringBinaryPair parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StringBinaryPair parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StringBinaryPair parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StringBinaryPair parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<StringBinaryPair> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StringBinaryPair();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "key_",
              "value_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u0508\u0000\u0002\n" +
                  "\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<StringBinaryPair> parser = PARSER;
          if (parser == null) {
            synchronized (StringBinaryPair.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
        StringBinaryPair, Builder> implements
        StringBinaryPairOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getKey() {
        return instance.getKey();
      }

      @Override
      public ByteString getKeyBytes() {
        return instance.getKeyBytes();
      }

      public Builder setKey(
          String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }

      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }

      public Builder setKeyBytes(
          ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      @Override
      public boolean hasKey() {
        return instance.hasKey();
      }

      @Override
      public ByteString getValue() {
        return instance.getValue();
      }

      public Builder setValue(ByteString value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }

      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }

    }

    static {
      DEFAULT_INSTANCE = new StringBinaryPair();
      registerDefaultInstance(StringBinaryPair.class, DEFAULT_INSTANCE);
    }

  }

  public interface StringBinaryPairOrBuilder extends
      MessageLiteOrBuilder {
    boolean hasKey();

    String getKey();

    ByteString getKeyBytes();

    boolean hasValue();

    ByteString getValue();
  }

  public static final class StringPair extends
      GeneratedMessageLite<StringPair, StringPair.Builder> implements
      StringPairOrBuilder {
    private static final StringPair DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static volatile Parser<StringPair> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) 2;
    private String key_ = "";
    private String value_ = "";

    private StringPair() {
    }

    @Override
    public String getKey() {
      return key_;
    }

    @Override
    public ByteString getKeyBytes() {
      return ByteString.copyFromUtf8(key_);
    }

    private void setKey(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      key_ = value;
    }

    private void clearKey() {
      bitField0_ = (bitField0_ & ~0x00000001);
      key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(
        ByteString value) {

      key_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getValue() {
      return value_;
    }

    @Override
    public ByteString getValueBytes() {
      return ByteString.copyFromUtf8(value_);
    }

    private void setValue(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      value_ = value;
    }

    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000002);
      value_ = getDefaultInstance().getValue();
    }

    private void setValueBytes(
        ByteString value) {

      value_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    @Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public static StringPair getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StringPair prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StringPair parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringPair parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StringPair parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringPair parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StringPair parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringPair parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StringPair parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StringPair parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StringPair parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StringPair parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StringPair parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StringPair parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<StringPair> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StringPair();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "key_",
              "value_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u0508\u0000\u0002\b" +
                  "\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<StringPair> parser = PARSER;
          if (parser == null) {
            synchronized (StringPair.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
        StringPair, Builder> implements
        StringPairOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getKey() {
        return instance.getKey();
      }

      @Override
      public ByteString getKeyBytes() {
        return instance.getKeyBytes();
      }

      public Builder setKey(
          String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }

      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }

      public Builder setKeyBytes(
          ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      @Override
      public boolean hasKey() {
        return instance.hasKey();
      }

      @Override
      public String getValue() {
        return instance.getValue();
      }

      @Override
      public ByteString getValueBytes() {
        return instance.getValueBytes();
      }

      public Builder setValue(
          String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }

      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      public Builder setValueBytes(
          ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }

    }

    static {
      DEFAULT_INSTANCE = new StringPair();
      registerDefaultInstance(StringPair.class, DEFAULT_INSTANCE);
    }

  }

  public interface StringPairOrBuilder extends
      MessageLiteOrBuilder {
    boolean hasKey();

    String getKey();

    ByteString getKeyBytes();

    boolean hasValue();

    String getValue();

    ByteString getValueBytes();
  }
}
