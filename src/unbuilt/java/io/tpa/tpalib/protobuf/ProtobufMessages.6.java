package io.tpa.tpalib.protobuf;

public final class ProtobufMessages {

  public static final class SessionLog extends
      io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite<
          SessionLog, SessionLog.Builder> implements
      SessionLogOrBuilder {
    private SessionLog() {
      logLevel_ = "";
      tag_ = "";
      text_ = "";
    }
    private int bitField0_;
    public static final int LOG_LEVEL_FIELD_NUMBER = 1;
    private
    
    String logLevel_;
    /**
     * <code>optional string log_level = 1;</code>
     * @return Whether the logLevel field is set.
     */
    @Override
    public boolean hasLogLevel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @return The logLevel.
     */
    @Override
    public
    String getLogLevel() {
      return logLevel_;
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @return The bytes for logLevel.
     */
    @Override
    public
    io.tpa.tpalib.protobuf.runtime.ByteString
        getLogLevelBytes() {
      return io.tpa.tpalib.protobuf.runtime.ByteString.copyFromUtf8(logLevel_);
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @param value The logLevel to set.
     */
    private void setLogLevel(
        
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      logLevel_ = value;
    }
    /**
     * <code>optional string log_level = 1;</code>
     */
    private void clearLogLevel() {
      bitField0_ &= ~0x00000001;
      logLevel_ = getDefaultInstance().getLogLevel();
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @param value The bytes for logLevel to set.
     */
    private void setLogLevelBytes(
        io.tpa.tpalib.protobuf.runtime.ByteString value) {
      logLevel_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int TAG_FIELD_NUMBER = 2;
    private
    
    String tag_;
    /**
     * <code>optional string tag = 2;</code>
     * @return Whether the tag field is set.
     */
    @Override
    public boolean hasTag() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string tag = 2;</code>
     * @return The tag.
     */
    @Override
    public
    String getTag() {
      return tag_;
    }
    /**
     * <code>optional string tag = 2;</code>
     * @return The bytes for tag.
     */
    @Override
    public
    io.tpa.tpalib.protobuf.runtime.ByteString
        getTagBytes() {
      return io.tpa.tpalib.protobuf.runtime.ByteString.copyFromUtf8(tag_);
    }
    /**
     * <code>optional string tag = 2;</code>
     * @param value The tag to set.
     */
    private void setTag(
        
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      tag_ = value;
    }
    /**
     * <code>optional string tag = 2;</code>
     */
    private void clearTag() {
      bitField0_ &= ~0x00000002;
      tag_ = getDefaultInstance().getTag();
    }
    /**
     * <code>optional string tag = 2;</code>
     * @param value The bytes for tag to set.
     */
    private void setTagBytes(
        io.tpa.tpalib.protobuf.runtime.ByteString value) {
      tag_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int TEXT_FIELD_NUMBER = 3;
    private
    
    String text_;
    /**
     * <code>optional string text = 3;</code>
     * @return Whether the text field is set.
     */
    @Override
    public boolean hasText() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string text = 3;</code>
     * @return The text.
     */
    @Override
    public
    String getText() {
      return text_;
    }
    /**
     * <code>optional string text = 3;</code>
     * @return The bytes for text.
     */
    @Override
    public
    io.tpa.tpalib.protobuf.runtime.ByteString
        getTextBytes() {
      return io.tpa.tpalib.protobuf.runtime.ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>optional string text = 3;</code>
     * @param value The text to set.
     */
    private void setText(
        
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      text_ = value;
    }
    /**
     * <code>optional string text = 3;</code>
     */
    private void clearText() {
      bitField0_ &= ~0x00000004;
      text_ = getDefaultInstance().getText();
    }
    /**
     * <code>optional string text = 3;</code>
     * @param value The bytes for text to set.
     */
    private void setTextBytes(
        io.tpa.tpalib.protobuf.runtime.ByteString value) {
      text_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static SessionLog parseFrom(
        io.tpa.tpalib.protobuf.runtime.ByteString data)
        throws io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionLog parseFrom(
        io.tpa.tpalib.protobuf.runtime.ByteString data,
        io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite extensionRegistry)
        throws io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionLog parseFrom(byte[] data)
        throws io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionLog parseFrom(
        byte[] data,
        io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite extensionRegistry)
        throws io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionLog parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionLog parseFrom(
        java.io.InputStream input,
        io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionLog parseDelimitedFrom(
        java.io.InputStream input,
        io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionLog parseFrom(
        io.tpa.tpalib.protobuf.runtime.CodedInputStream input)
        throws java.io.IOException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionLog parseFrom(
        io.tpa.tpalib.protobuf.runtime.CodedInputStream input,
        io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionLog parseFrom(java.nio.ByteBuffer data)
        throws io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionLog parseFrom(
        java.nio.ByteBuffer data,
        io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite extensionRegistry)
        throws io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionLog.Builder newBuilder() {
      return (SessionLog.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SessionLog.Builder newBuilder(SessionLog prototype) {
      return (SessionLog.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.Builder<
          SessionLog, SessionLog.Builder> implements
        SessionLogOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string log_level = 1;</code>
       * @return Whether the logLevel field is set.
       */
      @Override
      public boolean hasLogLevel() {
        return instance.hasLogLevel();
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @return The logLevel.
       */
      @Override
      public
      String getLogLevel() {
        return instance.getLogLevel();
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @return The bytes for logLevel.
       */
      @Override
      public
      io.tpa.tpalib.protobuf.runtime.ByteString
          getLogLevelBytes() {
        return instance.getLogLevelBytes();
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @param value The logLevel to set.
       * @return This builder for chaining.
       */
      public Builder setLogLevel(
          String value) {
        copyOnWrite();
        instance.setLogLevel(value);
        return this;
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLogLevel() {
        copyOnWrite();
        instance.clearLogLevel();
        return this;
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @param value The bytes for logLevel to set.
       * @return This builder for chaining.
       */
      public Builder setLogLevelBytes(
          io.tpa.tpalib.protobuf.runtime.ByteString value) {
        copyOnWrite();
        instance.setLogLevelBytes(value);
        return this;
      }

      /**
       * <code>optional string tag = 2;</code>
       * @return Whether the tag field is set.
       */
      @Override
      public boolean hasTag() {
        return instance.hasTag();
      }
      /**
       * <code>optional string tag = 2;</code>
       * @return The tag.
       */
      @Override
      public
      String getTag() {
        return instance.getTag();
      }
      /**
       * <code>optional string tag = 2;</code>
       * @return The bytes for tag.
       */
      @Override
      public
      io.tpa.tpalib.protobuf.runtime.ByteString
          getTagBytes() {
        return instance.getTagBytes();
      }
      /**
       * <code>optional string tag = 2;</code>
       * @param value The tag to set.
       * @return This builder for chaining.
       */
      public Builder setTag(
          String value) {
        copyOnWrite();
        instance.setTag(value);
        return this;
      }
      /**
       * <code>optional string tag = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTag() {
        copyOnWrite();
        instance.clearTag();
        return this;
      }
      /**
       * <code>optional string tag = 2;</code>
       * @param value The bytes for tag to set.
       * @return This builder for chaining.
       */
      public Builder setTagBytes(
          io.tpa.tpalib.protobuf.runtime.ByteString value) {
        copyOnWrite();
        instance.setTagBytes(value);
        return this;
      }

      /**
       * <code>optional string text = 3;</code>
       * @return Whether the text field is set.
       */
      @Override
      public boolean hasText() {
        return instance.hasText();
      }
      /**
       * <code>optional string text = 3;</code>
       * @return The text.
       */
      @Override
      public
      String getText() {
        return instance.getText();
      }
      /**
       * <code>optional string text = 3;</code>
       * @return The bytes for text.
       */
      @Override
      public
      io.tpa.tpalib.protobuf.runtime.ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <code>optional string text = 3;</code>
       * @param value The text to set.
       * @return This builder for chaining.
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>optional string text = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <code>optional string text = 3;</code>
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          io.tpa.tpalib.protobuf.runtime.ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"dynamic", "unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionLog();
        }
        case NEW_BUILDER: {
          return new SessionLog.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "logLevel_",
              "tag_",
              "text_",
            };
            String info =
              "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\b\0\u0002\b\u0001\u0003\b\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          io.tpa.tpalib.protobuf.runtime.Parser<SessionLog> parser = PARSER;
          if (parser == null) {
            synchronized (SessionLog.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<SessionLog>(
                            DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return Byte.valueOf((byte) 1);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }
    private static final SessionLog DEFAULT_INSTANCE;
    static {
      SessionLog defaultInstance = new SessionLog();
      DEFAULT_INSTANCE = defaultInstance;
      io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.registerDefaultInstance(
          SessionLog.class, defaultInstance);
    }

    public static SessionLog getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile io.tpa.tpalib.protobuf.runtime.Parser<SessionLog> PARSER;

    public static io.tpa.tpalib.protobuf.runtime.Parser<SessionLog> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  
  public interface SessionLogOrBuilder extends
      io.tpa.tpalib.protobuf.runtime.MessageLiteOrBuilder {

    /**
     * <code>optional string log_level = 1;</code>
     * @return Whether the logLevel field is set.
     */
    boolean hasLogLevel();
    /**
     * <code>optional string log_level = 1;</code>
     * @return The logLevel.
     */
    String getLogLevel();
    /**
     * <code>optional string log_level = 1;</code>
     * @return The bytes for logLevel.
     */
    io.tpa.tpalib.protobuf.runtime.ByteString
        getLogLevelBytes();

    /**
     * <code>optional string tag = 2;</code>
     * @return Whether the tag field is set.
     */
    boolean hasTag();
    /**
     * <code>optional string tag = 2;</code>
     * @return The tag.
     */
    String getTag();
    /**
     * <code>optional string tag = 2;</code>
     * @return The bytes for tag.
     */
    io.tpa.tpalib.protobuf.runtime.ByteString
        getTagBytes();

    /**
     * <code>optional string text = 3;</code>
     * @return Whether the text field is set.
     */
    boolean hasText();
    /**
     * <code>optional string text = 3;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>optional string text = 3;</code>
     * @return The bytes for text.
     */
    io.tpa.tpalib.protobuf.runtime.ByteString
        getTextBytes();
  }

  
  public static final class SessionEnd extends
      io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite<
          SessionEnd, SessionEnd.Builder> implements
      SessionEndOrBuilder {
    private SessionEnd() {
    }
    public static SessionEnd parseFrom(
        io.tpa.tpalib.protobuf.runtime.ByteString data)
        throws io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionEnd parseFrom(
        io.tpa.tpalib.protobuf.runtime.ByteString data,
        io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite extensionRegistry)
        throws io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionEnd parseFrom(byte[] data)
        throws io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionEnd parseFrom(
        byte[] data,
        io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite extensionRegistry)
        throws io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionEnd parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionEnd parseFrom(
        java.io.InputStream input,
        io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionEnd parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionEnd parseDelimitedFrom(
        java.io.InputStream input,
        io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionEnd parseFrom(
        io.tpa.tpalib.protobuf.runtime.CodedInputStream input)
        throws java.io.IOException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionEnd parseFrom(
        io.tpa.tpalib.protobuf.runtime.CodedInputStream input,
        io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionEnd parseFrom(java.nio.ByteBuffer data)
        throws io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionEnd parseFrom(
        java.nio.ByteBuffer data,
        io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite extensionRegistry)
        throws io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException {
      return io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionEnd.Builder newBuilder() {
      return (SessionEnd.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SessionEnd.Builder newBuilder(SessionEnd prototype) {
      return (SessionEnd.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.Builder<
          SessionEnd, SessionEnd.Builder> implements
        SessionEndOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"dynamic", "unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionEnd();
        }
        case NEW_BUILDER: {
          return new SessionEnd.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
              "\u0001\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          io.tpa.tpalib.protobuf.runtime.Parser<SessionEnd> parser = PARSER;
          if (parser == null) {
            synchronized (SessionEnd.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<SessionEnd>(
                            DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return Byte.valueOf((byte) 1);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }
    private static final SessionEnd DEFAULT_INSTANCE;
    static {
      SessionEnd defaultInstance = new SessionEnd();
      DEFAULT_INSTANCE = defaultInstance;
      io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite.registerDefaultInstance(
          SessionEnd.class, defaultInstance);
    }

    public static SessionEnd getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile io.tpa.tpalib.protobuf.runtime.Parser<SessionEnd> PARSER;

    public static io.tpa.tpalib.protobuf.runtime.Parser<SessionEnd> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  
  public interface SessionEndOrBuilder extends
      io.tpa.tpalib.protobuf.runtime.MessageLiteOrBuilder {
  }
}
