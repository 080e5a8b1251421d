package io.tpa.tpalib.protobuf;

import io.tpa.tpalib.protobuf.runtime.ByteString;
import io.tpa.tpalib.protobuf.runtime.CodedInputStream;
import io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite;
import io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite;
import io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException;
import io.tpa.tpalib.protobuf.runtime.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtobufMessages {
  public  static final class BaseMessage extends
      GeneratedMessageLite<
          BaseMessage, BaseMessage.Builder> implements
      BaseMessageOrBuilder {
    // One presence bit per field, in field-number order.
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private Feedback feedback_;
    @java.lang.Override
    public boolean hasFeedback() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public Feedback getFeedback() {
      return feedback_ == null ? Feedback.getDefaultInstance() : feedback_;
    }
    private void setFeedback(Feedback value) {
      value.getClass();
  feedback_ = value;
      bitField0_ |= 0x00000001;
      }
    private SessionStart sessionStart_;
    @java.lang.Override
    public boolean hasSessionStart() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public SessionStart getSessionStart() {
      return sessionStart_ == null ? SessionStart.getDefaultInstance() : sessionStart_;
    }
    private void setSessionStart(SessionStart value) {
      value.getClass();
  sessionStart_ = value;
      bitField0_ |= 0x00000002;
      }
    private SessionEnd sessionEnd_;
    @java.lang.Override
    public boolean hasSessionEnd() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public SessionEnd getSessionEnd() {
      return sessionEnd_ == null ? SessionEnd.getDefaultInstance() : sessionEnd_;
    }
    private void setSessionEnd(SessionEnd value) {
      value.getClass();
  sessionEnd_ = value;
      bitField0_ |= 0x00000004;
      }
    private SessionLog sessionLog_;
    @java.lang.Override
    public boolean hasSessionLog() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public SessionLog getSessionLog() {
      return sessionLog_ == null ? SessionLog.getDefaultInstance() : sessionLog_;
    }
    private void setSessionLog(SessionLog value) {
      value.getClass();
  sessionLog_ = value;
      bitField0_ |= 0x00000008;
      }
    private String date_ = "";
    /**
     * @return Whether the date field is set.
     */
    @java.lang.Override
    public boolean hasDate() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The date.
     */
    @java.lang.Override
    public String getDate() {
      return date_;
    }
    /**
     * @return The bytes for date.
     */
    @java.lang.Override
    public ByteString
        getDateBytes() {
      return ByteString.copyFromUtf8(date_);
    }
    /**
     * @param value The date to set.
     */
    private void setDate(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000010;
      date_ = value;
    }
    /**
     * @param value The bytes for date to set.
     */
    private void setDateBytes(
        ByteString value) {
      date_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }
    private String sessionUuid_ = "";
    /**
     * @return Whether the sessionUuid field is set.
     */
    @java.lang.Override
    public boolean hasSessionUuid() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * @return The sessionUuid.
     */
    @java.lang.Override
    public String getSessionUuid() {
      return sessionUuid_;
    }
    /**
     * @return The bytes for sessionUuid.
     */
    @java.lang.Override
    public ByteString
        getSessionUuidBytes() {
      return ByteString.copyFromUtf8(sessionUuid_);
    }
    /**
     * @param value The sessionUuid to set.
     */
    private void setSessionUuid(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000020;
      sessionUuid_ = value;
    }
    /**
     * @param value The bytes for sessionUuid to set.
     */
    private void setSessionUuidBytes(
        ByteString value) {
      sessionUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }
    private AppEvent event_;
    @java.lang.Override
    public boolean hasEvent() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public AppEvent getEvent() {
      return event_ == null ? AppEvent.getDefaultInstance() : event_;
    }
    private void setEvent(AppEvent value) {
      value.getClass();
  event_ = value;
      bitField0_ |= 0x00000040;
      }
    private double timestamp_;
    /**
     * @return Whether the timestamp field is set.
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * @return The timestamp.
     */
    @java.lang.Override
    public double getTimestamp() {
      return timestamp_;
    }
    /**
     * @param value The timestamp to set.
     */
    private void setTimestamp(double value) {
      bitField0_ |= 0x00000080;
      timestamp_ = value;
    }
    private TimingEvent timingEvent_;
    @java.lang.Override
    public boolean hasTimingEvent() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @java.lang.Override
    public TimingEvent getTimingEvent() {
      return timingEvent_ == null ? TimingEvent.getDefaultInstance() : timingEvent_;
    }
    private void setTimingEvent(TimingEvent value) {
      value.getClass();
  timingEvent_ = value;
      bitField0_ |= 0x00000100;
      }
    private void mergeTimingEvent(TimingEvent value) {
      value.getClass();
  if (timingEvent_ != null && timingEvent_ != TimingEvent.getDefaultInstance()) {
        timingEvent_ =
          TimingEvent.newBuilder(timingEvent_).mergeFrom(value).buildPartial();
      } else {
        timingEvent_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    private Issue issue_;
    @java.lang.Override
    public boolean hasIssue() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @java.lang.Override
    public Issue getIssue() {
      return issue_ == null ? Issue.getDefaultInstance() : issue_;
    }
    private void setIssue(Issue value) {
      value.getClass();
  issue_ = value;
      bitField0_ |= 0x00000200;
      }
    private InstallationEvent installation_;
    @java.lang.Override
    public boolean hasInstallation() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @java.lang.Override
    public InstallationEvent getInstallation() {
      return installation_ == null ? InstallationEvent.getDefaultInstance() : installation_;
    }
    private void setInstallation(InstallationEvent value) {
      value.getClass();
  installation_ = value;
      bitField0_ |= 0x00000400;
      }
    private String messageId_ = "";
    /**
     * @return Whether the messageId field is set.
     */
    @java.lang.Override
    public boolean hasMessageId() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * @return The messageId.
     */
    @java.lang.Override
    public String getMessageId() {
      return messageId_;
    }
    /**
     * @return The bytes for messageId.
     */
    @java.lang.Override
    public ByteString
        getMessageIdBytes() {
      return ByteString.copyFromUtf8(messageId_);
    }
    /**
     * @param value The messageId to set.
     */
    private void setMessageId(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000800;
      messageId_ = value;
    }
    /**
     * @param value The bytes for messageId to set.
     */
    private void setMessageIdBytes(
        ByteString value) {
      messageId_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }
    private String deviceUuid_ = "";
    /**
     * @return Whether the deviceUuid field is set.
     */
    @java.lang.Override
    public boolean hasDeviceUuid() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * @return The deviceUuid.
     */
    @java.lang.Override
    public String getDeviceUuid() {
      return deviceUuid_;
    }
    /**
     * @return The bytes for deviceUuid.
     */
    @java.lang.Override
    public ByteString
        getDeviceUuidBytes() {
      return ByteString.copyFromUtf8(deviceUuid_);
    }
    /**
     * @param value The deviceUuid to set.
     */
    private void setDeviceUuid(
        String value) {
      value.getClass();
    bitField0_ |= 0x00001000;
      deviceUuid_ = value;
    }
    /**
     * @param value The bytes for deviceUuid to set.
     */
    private void setDeviceUuidBytes(
        ByteString value) {
      deviceUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00001000;
    }
    private DoubleValueEvent doubleValueEvent_;
    @java.lang.Override
    public boolean hasDoubleValueEvent() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    @java.lang.Override
    public DoubleValueEvent getDoubleValueEvent() {
      return doubleValueEvent_ == null ? DoubleValueEvent.getDefaultInstance() : doubleValueEvent_;
    }
    private void setDoubleValueEvent(DoubleValueEvent value) {
      value.getClass();
  doubleValueEvent_ = value;
      bitField0_ |= 0x00002000;
      }

    public static BaseMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BaseMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BaseMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BaseMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseMessage parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BaseMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BaseMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BaseMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BaseMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BaseMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BaseMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BaseMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in field-number order, matched to the encoded schema below.
          Object[] objects = new Object[] {
            "bitField0_",
            "feedback_",
            "sessionStart_",
            "sessionEnd_",
            "sessionLog_",
            "date_",
            "sessionUuid_",
            "event_",
            "timestamp_",
            "timingEvent_",
            "issue_",
            "installation_",
            "messageId_",
            "deviceUuid_",
            "doubleValueEvent_",
          };
          String info =
              "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0004\u0001\t\u0000\u0002"
                  + "\u0409\u0001\u0003\t\u0002\u0004\t\u0003\u0005\b\u0004\u0006\b\u0005\u0007"
                  + "\u0409\u0006\b\u0000\u0007\t\u0409\b\n\t\t\u000b\t\n\f\b\u000b\r\b\f\u000e"
                  + "\u0409\r";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<BaseMessage> parser = PARSER;
          if (parser == null) {
            synchronized (BaseMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BaseMessage>(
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


    private static final BaseMessage DEFAULT_INSTANCE = new BaseMessage();

    private static volatile Parser<BaseMessage> PARSER;

    public static Parser<BaseMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
