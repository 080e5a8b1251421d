package io.tpa.tpalib.protobuf;
import io.tpa.tpalib.protobuf.runtime.ByteString;
import io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite;
import io.tpa.tpalib.protobuf.runtime.MessageLiteOrBuilder;

/**
 * Holder for the lite protobuf message types used by this library. BaseMessage is the envelope:
 * shared metadata plus one typed payload such as an event, issue or session record.
 */
public final class ProtobufMessages {
   /**
    * Read-only view shared by BaseMessage and its Builder, so code that only reads fields can
    * accept either one.
    */
   public interface BaseMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:BaseMessage)
      MessageLiteOrBuilder {

    /**
     * @return Whether the deviceUuid field is set.
     */
    boolean hasDeviceUuid();
    /**
     * @return The deviceUuid.
     */
    String getDeviceUuid();
    /**
     * @return The bytes for deviceUuid.
     */
    ByteString
        getDeviceUuidBytes();

    /**
     * @return Whether the date field is set.
     */
    boolean hasDate();
    /**
     * @return The date.
     */
    String getDate();
    /**
     * @return The bytes for date.
     */
    ByteString
        getDateBytes();

    /**
     * @return Whether the sessionUuid field is set.
     */
    boolean hasSessionUuid();
    /**
     * @return The sessionUuid.
     */
    String getSessionUuid();
    /**
     * @return The bytes for sessionUuid.
     */
    ByteString
        getSessionUuidBytes();

    /**
     * @return Whether the timestamp field is set.
     */
    boolean hasTimestamp();
    /**
     * @return The timestamp.
     */
    double getTimestamp();

    /**
     * @return Whether the messageId field is set.
     */
    boolean hasMessageId();
    /**
     * @return The messageId.
     */
    String getMessageId();
    /**
     * @return The bytes for messageId.
     */
    ByteString
        getMessageIdBytes();

    /**
     * @return Whether the event field is set.
     */
    boolean hasEvent();
    /**
     * @return The event.
     */
    AppEvent getEvent();

    /**
     * @return Whether the timingEvent field is set.
     */
    boolean hasTimingEvent();
    /**
     * @return The timingEvent.
     */
    TimingEvent getTimingEvent();

    /**
     * @return Whether the issue field is set.
     */
    boolean hasIssue();
    /**
     * @return The issue.
     */
    Issue getIssue();

    /**
     * @return Whether the sessionStart field is set.
     */
    boolean hasSessionStart();
    /**
     * @return The sessionStart.
     */
    SessionStart getSessionStart();

    /**
     * @return Whether the sessionEnd field is set.
     */
    boolean hasSessionEnd();
    /**
     * @return The sessionEnd.
     */
    SessionEnd getSessionEnd();

    /**
     * @return Whether the sessionLog field is set.
     */
    boolean hasSessionLog();
    /**
     * @return The sessionLog.
     */
    SessionLog getSessionLog();

    /**
     * @return Whether the installation field is set.
     */
    boolean hasInstallation();
    /**
     * @return The installation.
     */
    InstallationEvent getInstallation();

    /**
     * @return Whether the feedback field is set.
     */
    boolean hasFeedback();
    /**
     * @return The feedback.
     */
    Feedback getFeedback();

    /**
     * @return Whether the doubleValueEvent field is set.
     */
    boolean hasDoubleValueEvent();
    /**
     * @return The doubleValueEvent.
     */
    DoubleValueEvent getDoubleValueEvent();
  }

  /**
   * Protobuf type {@code BaseMessage}
   */
  public  static final class BaseMessage extends
      GeneratedMessageLite<
          BaseMessage, BaseMessage.Builder> implements
      // @@protoc_insertion_point(message_implements:BaseMessage)
      BaseMessageOrBuilder {
    /**
     * Shared empty message that every new Builder starts from. It must never be mutated; each
     * Builder setter calls copyOnWrite before writing to guard it.
     */
    private static final BaseMessage DEFAULT_INSTANCE = new BaseMessage();

    /**
     * Protobuf type {@code BaseMessage}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BaseMessage, Builder>
          implements
        // @@protoc_insertion_point(builder_implements:BaseMessage)
        BaseMessageOrBuilder {
      /**
       * Private, so builders come only from the enclosing message. It starts from
       * DEFAULT_INSTANCE, and the first mutating call copies it before any write.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * @return Whether the deviceUuid field is set.
       */
      @Override
      public boolean hasDeviceUuid() {
        // Builder reads go straight to the message being built and copy nothing; an unset field
        // reports false here.
        return instance.hasDeviceUuid();
      }
      /**
       * @return The deviceUuid.
       */
      @Override
      public String getDeviceUuid() {
        // Returns the current value in the message being built. The interface gives no way to tell
        // an unset field from one set to an empty string, so use hasDeviceUuid for that.
        return instance.getDeviceUuid();
      }
      /**
       * @return The bytes for deviceUuid.
       */
      @Override
      public ByteString
          getDeviceUuidBytes() {
        // Same field as getDeviceUuid, seen as raw bytes.
        return instance.getDeviceUuidBytes();
      }
      /**
       * @param value The deviceUuid to set.
       * @return This builder for chaining.
       */
      public Builder
          setDeviceUuid(
          String value) {
        // copyOnWrite must come before every mutation: the builder starts out pointing at the
        // shared DEFAULT_INSTANCE, so writing to instance without it would change the default seen
        // by every other BaseMessage user and builder.
        copyOnWrite();
        instance.setDeviceUuid(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDeviceUuid() {
        copyOnWrite();
        // After this call hasDeviceUuid reports false again.
        instance.clearDeviceUuid();
        return this;
      }
      /**
       * @param value The bytes for deviceUuid to set.
       * @return This builder for chaining.
       */
      public Builder
          setDeviceUuidBytes(
          ByteString value) {
        copyOnWrite();
        // Sets the same field as setDeviceUuid, but from raw bytes.
        instance.setDeviceUuidBytes(value);
        return this;
      }

      /**
       * @return Whether the date field is set.
       */
      @Override
      public boolean hasDate() {
        return instance.hasDate();
      }
      /**
       * @return The date.
       */
      @Override
      public String getDate() {
        return instance.getDate();
      }
      /**
       * @return The bytes for date.
       */
      @Override
      public ByteString
          getDateBytes() {
        return instance.getDateBytes();
      }
      /**
       * @param value The date to set.
       * @return This builder for chaining.
       */
      public Builder setDate(
          String value) {
        copyOnWrite();
        // date is a String field, so no date parsing or format check happens in this builder.
        instance.setDate(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDate() {
        copyOnWrite();
        instance.clearDate();
        return this;
      }
      /**
       * @param value The bytes for date to set.
       * @return This builder for chaining.
       */
      public Builder setDateBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDateBytes(value);
        return this;
      }

      /**
       * @return Whether the sessionUuid field is set.
       */
      @Override
      public boolean hasSessionUuid() {
        return instance.hasSessionUuid();
      }
      /**
       * @return The sessionUuid.
       */
      @Override
      public String getSessionUuid() {
        return instance.getSessionUuid();
      }
      /**
       * @return The bytes for sessionUuid.
       */
      @Override
      public ByteString
          getSessionUuidBytes() {
        return instance.getSessionUuidBytes();
      }
      /**
       * @param value The sessionUuid to set.
       * @return This builder for chaining.
       */
      public Builder setSessionUuid(
          String value) {
        copyOnWrite();
        instance.setSessionUuid(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSessionUuid() {
        copyOnWrite();
        instance.clearSessionUuid();
        return this;
      }
      /**
       * @param value The bytes for sessionUuid to set.
       * @return This builder for chaining.
       */
      public Builder setSessionUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSessionUuidBytes(value);
        return this;
      }

      /**
       * @return Whether the timestamp field is set.
       */
      @Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      /**
       * @return The timestamp.
       */
      @Override
      public double getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(double value) {
        copyOnWrite();
        // timestamp is a double; this builder applies no unit or range check to it.
        instance.setTimestamp(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        // After clearing, hasTimestamp is the only way to tell an unset timestamp from one set to
        // its default value.
        instance.clearTimestamp();
        return this;
      }

      /**
       * @return Whether the messageId field is set.
       */
      @Override
      public boolean hasMessageId() {
        return instance.hasMessageId();
      }
      /**
       * @return The messageId.
       */
      @Override
      public String getMessageId() {
        return instance.getMessageId();
      }
      /**
       * @return The bytes for messageId.
       */
      @Override
      public ByteString
          getMessageIdBytes() {
        return instance.getMessageIdBytes();
      }
      /**
       * @param value The messageId to set.
       * @return This builder for chaining.
       */
      public Builder setMessageId(
          String value) {
        copyOnWrite();
        // messageId is stored as given; nothing in this builder checks it for uniqueness or
        // format.
        instance.setMessageId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMessageId() {
        copyOnWrite();
        instance.clearMessageId();
        return this;
      }
      /**
       * @param value The bytes for messageId to set.
       * @return This builder for chaining.
       */
      public Builder setMessageIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMessageIdBytes(value);
        return this;
      }

      /**
       * @return Whether the event field is set.
       */
      @Override
      public boolean hasEvent() {
        return instance.hasEvent();
      }
      /**
       * @return The event.
       */
      @Override
      public AppEvent getEvent() {
        return instance.getEvent();
      }
      /**
       * @param value The event to set.
       * @return This builder for chaining.
       */
      public Builder setEvent(AppEvent value) {
        copyOnWrite();
        // Replaces any event already present instead of combining with it; see mergeEvent for
        // combining.
        instance.setEvent(value);
        return this;
      }
      public Builder setEvent(
          AppEvent.Builder builderForValue) {
        copyOnWrite();
        // The nested builder is built at this moment, so later changes to builderForValue are not
        // seen by this message; call setEvent again to pick them up.
        instance.setEvent(builderForValue.build());
        return this;
      }
      public Builder mergeEvent(AppEvent value) {
        copyOnWrite();
        // Merging combines value into any event already set, field by field, where setEvent
        // replaces the whole submessage.
        instance.mergeEvent(value);
        return this;
      }
      public Builder clearEvent() {
        copyOnWrite();
        // Clearing the event leaves the other payload fields such as issue or feedback untouched.
        instance.clearEvent();
        return this;
      }

      /**
       * @return Whether the timingEvent field is set.
       */
      @Override
      public boolean hasTimingEvent() {
        return instance.hasTimingEvent();
      }
      /**
       * @return The timingEvent.
       */
      @Override
      public TimingEvent getTimingEvent() {
        return instance.getTimingEvent();
      }
      /**
       * @param value The timingEvent to set.
       * @return This builder for chaining.
       */
      public Builder setTimingEvent(TimingEvent value) {
        copyOnWrite();
        instance.setTimingEvent(value);
        return this;
      }
      public Builder setTimingEvent(
          TimingEvent.Builder builderForValue) {
        copyOnWrite();
        // Builds the nested builder now; later edits to it have no effect on this message.
        instance.setTimingEvent(builderForValue.build());
        return this;
      }
      public Builder mergeTimingEvent(TimingEvent value) {
        copyOnWrite();
        // Merges into any timing event already set rather than replacing it.
        instance.mergeTimingEvent(value);
        return this;
      }
      public Builder clearTimingEvent() {
        copyOnWrite();
        instance.clearTimingEvent();
        return this;
      }

      /**
       * @return Whether the issue field is set.
       */
      @Override
      public boolean hasIssue() {
        return instance.hasIssue();
      }
      /**
       * @return The issue.
       */
      @Override
      public Issue getIssue() {
        return instance.getIssue();
      }
      /**
       * @param value The issue to set.
       * @return This builder for chaining.
       */
      public Builder setIssue(Issue value) {
        copyOnWrite();
        instance.setIssue(value);
        return this;
      }
      public Builder setIssue(
          Issue.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setIssue(builderForValue.build());
        return this;
      }
      public Builder mergeIssue(Issue value) {
        copyOnWrite();
        // Merges into any issue already set rather than replacing it.
        instance.mergeIssue(value);
        return this;
      }
      public Builder clearIssue() {
        copyOnWrite();
        instance.clearIssue();
        return this;
      }

      /**
       * @return Whether the sessionStart field is set.
       */
      @Override
      public boolean hasSessionStart() {
        return instance.hasSessionStart();
      }
      /**
       * @return The sessionStart.
       */
      @Override
      public SessionStart getSessionStart() {
        return instance.getSessionStart();
      }
      /**
       * @param value The sessionStart to set.
       * @return This builder for chaining.
       */
      public Builder setSessionStart(SessionStart value) {
        copyOnWrite();
        instance.setSessionStart(value);
        return this;
      }
      public Builder setSessionStart(
          SessionStart.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setSessionStart(builderForValue.build());
        return this;
      }
      public Builder mergeSessionStart(SessionStart value) {
        copyOnWrite();
        // Merges into any sessionStart already set rather than replacing it.
        instance.mergeSessionStart(value);
        return this;
      }
      public Builder clearSessionStart() {
        copyOnWrite();
        instance.clearSessionStart();
        return this;
      }

      /**
       * @return Whether the sessionEnd field is set.
       */
      @Override
      public boolean hasSessionEnd() {
        return instance.hasSessionEnd();
      }
      /**
       * @return The sessionEnd.
       */
      @Override
      public SessionEnd getSessionEnd() {
        return instance.getSessionEnd();
      }
      /**
       * @param value The sessionEnd to set.
       * @return This builder for chaining.
       */
      public Builder setSessionEnd(SessionEnd value) {
        copyOnWrite();
        instance.setSessionEnd(value);
        return this;
      }
      public Builder setSessionEnd(
          SessionEnd.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setSessionEnd(builderForValue.build());
        return this;
      }
      public Builder mergeSessionEnd(SessionEnd value) {
        copyOnWrite();
        // Merges into any sessionEnd already set rather than replacing it.
        instance.mergeSessionEnd(value);
        return this;
      }
      public Builder clearSessionEnd() {
        copyOnWrite();
        instance.clearSessionEnd();
        return this;
      }

      /**
       * @return Whether the sessionLog field is set.
       */
      @Override
      public boolean hasSessionLog() {
        return instance.hasSessionLog();
      }
      /**
       * @return The sessionLog.
       */
      @Override
      public SessionLog getSessionLog() {
        return instance.getSessionLog();
      }
      /**
       * @param value The sessionLog to set.
       * @return This builder for chaining.
       */
      public Builder setSessionLog(SessionLog value) {
        copyOnWrite();
        instance.setSessionLog(value);
        return this;
      }
      public Builder setSessionLog(
          SessionLog.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setSessionLog(builderForValue.build());
        return this;
      }
      public Builder mergeSessionLog(SessionLog value) {
        copyOnWrite();
        // Merges into any sessionLog already set rather than replacing it.
        instance.mergeSessionLog(value);
        return this;
      }
      public Builder clearSessionLog() {
        copyOnWrite();
        instance.clearSessionLog();
        return this;
      }

      /**
       * @return Whether the installation field is set.
       */
      @Override
      public boolean hasInstallation() {
        return instance.hasInstallation();
      }
      /**
       * @return The installation.
       */
      @Override
      public InstallationEvent getInstallation() {
        return instance.getInstallation();
      }
      /**
       * @param value The installation to set.
       * @return This builder for chaining.
       */
      public Builder setInstallation(InstallationEvent value) {
        copyOnWrite();
        instance.setInstallation(value);
        return this;
      }
      public Builder setInstallation(
          InstallationEvent.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setInstallation(builderForValue.build());
        return this;
      }
      public Builder mergeInstallation(InstallationEvent value) {
        copyOnWrite();
        // Merges into any installation already set rather than replacing it.
        instance.mergeInstallation(value);
        return this;
      }
      public Builder clearInstallation() {
        copyOnWrite();
        instance.clearInstallation();
        return this;
      }

      /**
       * @return Whether the feedback field is set.
       */
      @Override
      public boolean hasFeedback() {
        return instance.hasFeedback();
      }
      /**
       * @return The feedback.
       */
      @Override
      public Feedback getFeedback() {
        return instance.getFeedback();
      }
      /**
       * @param value The feedback to set.
       * @return This builder for chaining.
       */
      public Builder setFeedback(Feedback value) {
        copyOnWrite();
        instance.setFeedback(value);
        return this;
      }
      public Builder setFeedback(
          Feedback.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setFeedback(builderForValue.build());
        return this;
      }
      public Builder mergeFeedback(Feedback value) {
        copyOnWrite();
        // Merges into any feedback already set rather than replacing it.
        instance.mergeFeedback(value);
        return this;
      }
      public Builder clearFeedback() {
        copyOnWrite();
        instance.clearFeedback();
        return this;
      }

      /**
       * @return Whether the doubleValueEvent field is set.
       */
      @Override
      public boolean hasDoubleValueEvent() {
        return instance.hasDoubleValueEvent();
      }
      /**
       * @return The doubleValueEvent.
       */
      @Override
      public DoubleValueEvent getDoubleValueEvent() {
        return instance.getDoubleValueEvent();
      }
      /**
       * @param value The doubleValueEvent to set.
       * @return This builder for chaining.
       */
      public Builder setDoubleValueEvent(DoubleValueEvent value) {
        copyOnWrite();
        instance.setDoubleValueEvent(value);
        return this;
      }
      public Builder setDoubleValueEvent(
          DoubleValueEvent.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setDoubleValueEvent(builderForValue.build());
        return this;
      }
      public Builder mergeDoubleValueEvent(DoubleValueEvent value) {
        copyOnWrite();
        // Merges into any doubleValueEvent already set rather than replacing it.
        instance.mergeDoubleValueEvent(value);
        return this;
      }
      public Builder clearDoubleValueEvent() {
        copyOnWrite();
        instance.clearDoubleValueEvent();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:BaseMessage)
    }
  }

}
