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

  /**
   * Read access to the fields of a {@code Feedback} message.
   */
  public interface FeedbackOrBuilder
      extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the date field is set.
     */
    boolean hasOBSOLETEDate();
    /**
     * @return The date.
     */
    java.lang.String getOBSOLETEDate();
    /**
     * @return The bytes for date.
     */
    ByteString
        getOBSOLETEDateBytes();

    /**
     * @return Whether the comment field is set.
     */
    boolean hasComment();
    /**
     * @return The comment.
     */
    java.lang.String getComment();
    /**
     * @return The bytes for comment.
     */
    ByteString
        getCommentBytes();

    /**
     * @return Whether the sessionUuid field is set.
     */
    boolean hasOBSOLETESessionUuid();
    /**
     * @return The sessionUuid.
     */
    java.lang.String getOBSOLETESessionUuid();
    /**
     * @return The bytes for sessionUuid.
     */
    ByteString
        getOBSOLETESessionUuidBytes();

    /**
     * @return Whether the mimeType field is set.
     */
    boolean hasMimeType();
    /**
     * @return The mimeType.
     */
    java.lang.String getMimeType();
    /**
     * @return The bytes for mimeType.
     */
    ByteString
        getMimeTypeBytes();

    /**
     * @return Whether the media field is set.
     */
    boolean hasMedia();
    /**
     * @return The media.
     */
    ByteString getMedia();
  }
  /**
   * Feedback message with a comment and an optional media attachment.
   */
  public  static final class Feedback extends
      GeneratedMessageLite<
          Feedback, Feedback.Builder> implements
      FeedbackOrBuilder {
    private Feedback() {
      oBSOLETEDate_ = "";
      comment_ = "";
      oBSOLETESessionUuid_ = "";
      mimeType_ = "";
      media_ = ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int OBSOLETE_DATE_FIELD_NUMBER = 1;
    private java.lang.String oBSOLETEDate_;
    /**
     * @return Whether the date field is set.
     */
    @java.lang.Override
    public boolean hasOBSOLETEDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The date.
     */
    @java.lang.Override
    public java.lang.String getOBSOLETEDate() {
      return oBSOLETEDate_;
    }
    /**
     * @return The bytes for date.
     */
    @java.lang.Override
    public ByteString
        getOBSOLETEDateBytes() {
      return ByteString.copyFromUtf8(oBSOLETEDate_);
    }
    /**
     * @param value The date to set.
     */
    private void setOBSOLETEDate(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      oBSOLETEDate_ = value;
    }
    private void clearOBSOLETEDate() {
      bitField0_ = (bitField0_ & ~0x00000001);
      oBSOLETEDate_ = getDefaultInstance().getOBSOLETEDate();
    }
    /**
     * @param value The bytes for date to set.
     */
    private void setOBSOLETEDateBytes(
        ByteString value) {
      oBSOLETEDate_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int COMMENT_FIELD_NUMBER = 2;
    private java.lang.String comment_;
    /**
     * @return Whether the comment field is set.
     */
    @java.lang.Override
    public boolean hasComment() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The comment.
     */
    @java.lang.Override
    public java.lang.String getComment() {
      return comment_;
    }
    /**
     * @return The bytes for comment.
     */
    @java.lang.Override
    public ByteString
        getCommentBytes() {
      return ByteString.copyFromUtf8(comment_);
    }
    /**
     * @param value The comment to set.
     */
    private void setComment(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      comment_ = value;
    }
    private void clearComment() {
      bitField0_ = (bitField0_ & ~0x00000002);
      comment_ = getDefaultInstance().getComment();
    }
    /**
     * @param value The bytes for comment to set.
     */
    private void setCommentBytes(
        ByteString value) {
      comment_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int OBSOLETE_SESSION_UUID_FIELD_NUMBER = 3;
    private java.lang.String oBSOLETESessionUuid_;
    /**
     * @return Whether the sessionUuid field is set.
     */
    @java.lang.Override
    public boolean hasOBSOLETESessionUuid() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The sessionUuid.
     */
    @java.lang.Override
    public java.lang.String getOBSOLETESessionUuid() {
      return oBSOLETESessionUuid_;
    }
    /**
     * @return The bytes for sessionUuid.
     */
    @java.lang.Override
    public ByteString
        getOBSOLETESessionUuidBytes() {
      return ByteString.copyFromUtf8(oBSOLETESessionUuid_);
    }
    /**
     * @param value The sessionUuid to set.
     */
    private void setOBSOLETESessionUuid(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      oBSOLETESessionUuid_ = value;
    }
    private void clearOBSOLETESessionUuid() {
      bitField0_ = (bitField0_ & ~0x00000004);
      oBSOLETESessionUuid_ = getDefaultInstance().getOBSOLETESessionUuid();
    }
    /**
     * @param value The bytes for sessionUuid to set.
     */
    private void setOBSOLETESessionUuidBytes(
        ByteString value) {
      oBSOLETESessionUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int MIME_TYPE_FIELD_NUMBER = 4;
    private java.lang.String mimeType_;
    /**
     * @return Whether the mimeType field is set.
     */
    @java.lang.Override
    public boolean hasMimeType() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The mimeType.
     */
    @java.lang.Override
    public java.lang.String getMimeType() {
      return mimeType_;
    }
    /**
     * @return The bytes for mimeType.
     */
    @java.lang.Override
    public ByteString
        getMimeTypeBytes() {
      return ByteString.copyFromUtf8(mimeType_);
    }
    /**
     * @param value The mimeType to set.
     */
    private void setMimeType(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      mimeType_ = value;
    }
    private void clearMimeType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      mimeType_ = getDefaultInstance().getMimeType();
    }
    /**
     * @param value The bytes for mimeType to set.
     */
    private void setMimeTypeBytes(
        ByteString value) {
      mimeType_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int MEDIA_FIELD_NUMBER = 5;
    private ByteString media_;
    /**
     * @return Whether the media field is set.
     */
    @java.lang.Override
    public boolean hasMedia() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The media.
     */
    @java.lang.Override
    public ByteString getMedia() {
      return media_;
    }
    /**
     * @param value The media to set.
     */
    private void setMedia(ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      media_ = value;
    }
    private void clearMedia() {
      bitField0_ = (bitField0_ & ~0x00000010);
      media_ = getDefaultInstance().getMedia();
    }

    public static Feedback parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Feedback parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Feedback parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Feedback parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Feedback parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Feedback parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Feedback parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Feedback parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Feedback parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Feedback parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Feedback parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Feedback parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Feedback prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@code Feedback} messages.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Feedback, Builder> implements
        FeedbackOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the date field is set.
       */
      @java.lang.Override
      public boolean hasOBSOLETEDate() {
        return instance.hasOBSOLETEDate();
      }
      /**
       * @return The date.
       */
      @java.lang.Override
      public java.lang.String getOBSOLETEDate() {
        return instance.getOBSOLETEDate();
      }
      /**
       * @return The bytes for date.
       */
      @java.lang.Override
      public ByteString
          getOBSOLETEDateBytes() {
        return instance.getOBSOLETEDateBytes();
      }
      /**
       * @param value The date to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETEDate(
          java.lang.String value) {
        copyOnWrite();
        instance.setOBSOLETEDate(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearOBSOLETEDate() {
        copyOnWrite();
        instance.clearOBSOLETEDate();
        return this;
      }
      /**
       * @param value The bytes for date to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETEDateBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOBSOLETEDateBytes(value);
        return this;
      }

      /**
       * @return Whether the comment field is set.
       */
      @java.lang.Override
      public boolean hasComment() {
        return instance.hasComment();
      }
      /**
       * @return The comment.
       */
      @java.lang.Override
      public java.lang.String getComment() {
        return instance.getComment();
      }
      /**
       * @return The bytes for comment.
       */
      @java.lang.Override
      public ByteString
          getCommentBytes() {
        return instance.getCommentBytes();
      }
      /**
       * @param value The comment to set.
       * @return This builder for chaining.
       */
      public Builder setComment(
          java.lang.String value) {
        copyOnWrite();
        instance.setComment(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearComment() {
        copyOnWrite();
        instance.clearComment();
        return this;
      }
      /**
       * @param value The bytes for comment to set.
       * @return This builder for chaining.
       */
      public Builder setCommentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCommentBytes(value);
        return this;
      }

      /**
       * @return Whether the sessionUuid field is set.
       */
      @java.lang.Override
      public boolean hasOBSOLETESessionUuid() {
        return instance.hasOBSOLETESessionUuid();
      }
      /**
       * @return The sessionUuid.
       */
      @java.lang.Override
      public java.lang.String getOBSOLETESessionUuid() {
        return instance.getOBSOLETESessionUuid();
      }
      /**
       * @return The bytes for sessionUuid.
       */
      @java.lang.Override
      public ByteString
          getOBSOLETESessionUuidBytes() {
        return instance.getOBSOLETESessionUuidBytes();
      }
      /**
       * @param value The sessionUuid to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETESessionUuid(
          java.lang.String value) {
        copyOnWrite();
        instance.setOBSOLETESessionUuid(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearOBSOLETESessionUuid() {
        copyOnWrite();
        instance.clearOBSOLETESessionUuid();
        return this;
      }
      /**
       * @param value The bytes for sessionUuid to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETESessionUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOBSOLETESessionUuidBytes(value);
        return this;
      }

      /**
       * @return Whether the mimeType field is set.
       */
      @java.lang.Override
      public boolean hasMimeType() {
        return instance.hasMimeType();
      }
      /**
       * @return The mimeType.
       */
      @java.lang.Override
      public java.lang.String getMimeType() {
        return instance.getMimeType();
      }
      /**
       * @return The bytes for mimeType.
       */
      @java.lang.Override
      public ByteString
          getMimeTypeBytes() {
        return instance.getMimeTypeBytes();
      }
      /**
       * @param value The mimeType to set.
       * @return This builder for chaining.
       */
      public Builder setMimeType(
          java.lang.String value) {
        copyOnWrite();
        instance.setMimeType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMimeType() {
        copyOnWrite();
        instance.clearMimeType();
        return this;
      }
      /**
       * @param value The bytes for mimeType to set.
       * @return This builder for chaining.
       */
      public Builder setMimeTypeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMimeTypeBytes(value);
        return this;
      }

      /**
       * @return Whether the media field is set.
       */
      @java.lang.Override
      public boolean hasMedia() {
        return instance.hasMedia();
      }
      /**
       * @return The media.
       */
      @java.lang.Override
      public ByteString getMedia() {
        return instance.getMedia();
      }
      /**
       * @param value The media to set.
       * @return This builder for chaining.
       */
      public Builder setMedia(ByteString value) {
        copyOnWrite();
        instance.setMedia(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMedia() {
        copyOnWrite();
        instance.clearMedia();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Feedback();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "oBSOLETEDate_",
              "comment_",
              "oBSOLETESessionUuid_",
              "mimeType_",
              "media_",
            };
            java.lang.String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\b\u0000\u0002" +
                "\b\u0001\u0003\b\u0002\u0004\b\u0003\u0005\n\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Feedback> parser = PARSER;
          if (parser == null) {
            synchronized (Feedback.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Feedback>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final Feedback DEFAULT_INSTANCE;
    static {
      Feedback defaultInstance = new Feedback();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Feedback.class, defaultInstance);
    }

    public static Feedback getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Feedback> PARSER;

    public static Parser<Feedback> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
